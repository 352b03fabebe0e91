/*
 * Sealed, so a when over it needs just the SendMessage and SetBuyDisplay branches.
 */
package app.guide.core.paid.ui

/** What the purchase flow asks the paywall to do. */
sealed class MainAction {
    data class SendMessage(val message: String) : MainAction()
    data class SetBuyDisplay(val show: Boolean) : MainAction()
}
