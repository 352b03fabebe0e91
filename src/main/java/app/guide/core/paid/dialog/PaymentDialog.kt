/*
 * Shows the order inside the vip_pay_order text. Tapping pay asks PaidGuideManager.isPaid at that
 * moment and passes either the paid or the unpaid string to onMessage. There is no cancel button,
 * and closing with back sends no message.
 */
package app.guide.core.paid.dialog

import android.app.AlertDialog
import android.content.Context
import app.guide.core.paid.R
import trade.cleanup.matrices.paidguide.billing.PaidGuideManager

/** The pay sheet of channel 43: paying asks the billing server and hands back its message. */
object PaymentDialog {
    fun show(context: Context, info: DrawableIds, onMessage: (String) -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.vip_pay_order, info.order))
            .setPositiveButton(R.string.vip_pay) { _, _ ->
                onMessage(context.getString(if (PaidGuideManager.isPaid(info.order)) R.string.vip_paid else R.string.vip_unpaid))
            }
            .show()
    }
}
