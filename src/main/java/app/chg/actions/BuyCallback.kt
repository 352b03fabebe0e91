/*
 * Handles the two outcomes of a popup dialog for a VIP view model. Confirming shows a toast, and
 * both confirming and cancelling set the view model's cancelled flag to true.
 */
package app.chg.actions

import android.content.Context
import app.core.module.feature.CancelledException
import app.core.module.feature.dialog.PopupDialogCallback
import trade.cleanup.matrices.paidguide.ui.VipViewModel
import app.weather.core.base.download.Toasts
import lib.base.common.AppContextHolder

class BuyCallback(
    private val context: Context,
    private val viewModel: VipViewModel,
) : PopupDialogCallback {

    override fun onConfirm() {
        // The first string resource is the format pattern and the second fills it. Both are read
        // through the app-wide context, not the constructor's context.
        Toasts.showToast(
            context,
            String.format(AppContextHolder.context.getString(CancelledException.daytimeLabel), AppContextHolder.context.getString(CancelledException.nightLabel)),
        )
        viewModel.cancelled.value = true
    }

    override fun onCancel() {
        viewModel.cancelled.value = true
    }
}
