/*
 * Does nothing with the given context; it exists only to be passed where a Context-taking callback
 * is expected.
 */
package app.guide.core.paid.ui

import android.content.Context

object LogChangeLambda4 : (Context) -> Unit {
    override fun invoke(context: Context) {}
}
