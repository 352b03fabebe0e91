/*
 * Takes a purchase result string and publishes it as the view model's toast message, logging first
 * only in debug builds.
 */
package app.chg.actions

import android.util.Log
import app.init.weather.util.StringDecoder
import trade.cleanup.matrices.paidguide.Settings
import trade.cleanup.matrices.paidguide.ui.VipViewModel

class BuyResultConsumer(
    private val viewModel: VipViewModel,
) : (String) -> Unit {
    override fun invoke(p: String) {
        if (Settings.isDebug())
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        viewModel.toastMessage.value = p
    }
}
