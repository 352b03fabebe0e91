package app.chg.actions

import android.util.Log
import app.init.weather.util.StringDecoder
import app.core.module.feature.CityListAdapter
import app.core.module.feature.ui.VipViewModel

class BuyResultConsumer(
    private val viewModel: VipViewModel,
) : (String) -> Unit {
    override fun invoke(p: String) {
        if (CityListAdapter.isEnabled())
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        viewModel.buyResult.value = p
    }
}
