/*
 * Marks the user as VIP in the store and posts a message with arg1 1000 and arg2 2 to the view
 * model's delay handler. It then sets the observable VIP status to true, after the message is
 * queued.
 */
package app.chg.actions

import android.os.Message
import android.util.Log
import app.init.weather.util.StringDecoder
import trade.cleanup.matrices.paidguide.Settings
import trade.cleanup.matrices.paidguide.store.VipStore
import trade.cleanup.matrices.paidguide.ui.VipViewModel

class BuySendMessage(private val viewModel: VipViewModel) : () -> Unit {
    override fun invoke() {
        if (Settings.isDebug()) Log.e(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        VipStore.setVip(true)
        val message = Message.obtain()
        message.arg1 = 1000
        message.arg2 = 2
        viewModel.delayHandler.sendMessage(message)
        viewModel.vipStatus.value = true
    }
}
