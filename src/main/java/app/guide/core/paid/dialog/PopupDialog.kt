/*
 * Shows the order with two buttons. Pay checks PaidGuideManager.isPaid at tap time and runs
 * onSuccess or onFail; cancel runs onClose. Closing with back or an outside tap runs none of the
 * three.
 */
package app.guide.core.paid.dialog

import android.app.Activity
import android.app.AlertDialog
import app.guide.core.paid.R
import trade.cleanup.matrices.paidguide.billing.PaidGuideManager

/** The pay sheet of an order: paying asks the billing server for the order's state. */
object PopupDialog {
    fun show(activity: Activity, order: String, onSuccess: () -> Unit, onFail: () -> Unit, onClose: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.vip_pay_order, order))
            .setPositiveButton(R.string.vip_pay) { _, _ -> if (PaidGuideManager.isPaid(order)) onSuccess() else onFail() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onClose() }
            .show()
    }
}
