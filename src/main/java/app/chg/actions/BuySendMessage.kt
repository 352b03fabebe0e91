package app.chg.actions

import android.os.Message
import android.util.Log
import app.init.weather.util.StringDecoder
import app.core.module.feature.CityListAdapter
import app.core.module.feature.state.PurchaseState
import app.core.module.feature.ui.VipViewModel

class BuySendMessage(private val viewModel: VipViewModel) : () -> Unit {
    override fun invoke() {
        if (CityListAdapter.isEnabled()) Log.e(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PurchaseState.setPurchased(true)
        val message = Message.obtain()
        message.arg1 = 1000
        message.arg2 = 2
        viewModel.handler.sendMessage(message)
        viewModel.buyDone.value = true
    }
}
