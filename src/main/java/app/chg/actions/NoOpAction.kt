/*
 * A no-argument callback whose invocation has no effect, usable wherever an action is required.
 */
package app.chg.actions

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
