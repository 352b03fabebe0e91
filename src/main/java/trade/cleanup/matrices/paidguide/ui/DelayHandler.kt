/*
 * Handler on the supplied Looper that routes each message by arg1 to the VipViewModel: 1000
 * requests a rights check, 2000 advances the view model's counter, and any other code is ignored.
 */
package trade.cleanup.matrices.paidguide.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import trade.cleanup.matrices.paidguide.Settings
import app.init.weather.util.StringDecoder

class DelayHandler(private val viewModel: VipViewModel, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.arg1) {
            1000 -> {
                if (Settings.isDebug()) {
                    Log.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + msg.arg1)
                }
                // arg2 picks the flag: 1 passes true, 2 passes false, and any other value makes no
                // check.
                when (msg.arg2) {
                    1 -> {
                        this.viewModel.checkRights(true)
                    }
                    2 -> {
                        this.viewModel.checkRights(false)
                    }
                    else -> {}
                }
            }
            2000 -> {
                // The counter rises only while it is at most 5; starting from 0, the seventh 2000
                // message calls stopChecking, as do all later ones.
                if (this.viewModel.counter > 5) {
                    this.viewModel.stopChecking()
                } else {
                    this.viewModel.counter++
                }
            }
            else -> {}
        }
    }
}
