/*
 * Both methods are abstract, so an implementer must supply both answers.
 */
package app.core.module.feature.dialog

/** The two answers of a purchase popup (app.chg.actions.BuyCallback). */
interface PopupDialogCallback {
    fun onConfirm()

    fun onCancel()
}
