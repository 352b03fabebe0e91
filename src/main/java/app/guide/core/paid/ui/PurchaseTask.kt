/*
 * Runs one purchase attempt: it checks the network, requests purchase data on the IO dispatcher,
 * then hands a non-empty result to a dialog. When c is 43 the result goes to PaymentDialog;
 * otherwise it goes to PopupDialog if the context is an Activity. A null or empty result shows the
 * critical error toast and posts true to loadingState.
 */
package app.guide.core.paid.ui

import android.content.Context
import android.util.Log
import app.chg.actions.BuyDataCoroutine
import app.guide.core.common.widget.ToastUtils
import app.guide.core.paid.CityListAdapter
import app.guide.core.paid.CityLocation
import app.guide.core.paid.R
import app.guide.core.paid.dialog.DrawableIds
import app.guide.core.paid.dialog.PaymentDialog
import app.guide.core.paid.dialog.PopupDialog
import app.guide.core.paid.net.FileDownloader
import app.guide.core.paid.net.ServiceException
import app.weather.main.util.StringUtil
import kotlinx.coroutines.launch
import App.base.common.AppContextHolder
import trade.cleanup.matrices.paidguide.ui.VipViewModel

/**
 * Purchase flow started by the buy action of [VipViewModel].
 */
suspend fun PurchaseTask(context: Context, vm: VipViewModel, c: Int, currencyCode: String, amountEligible: Boolean, origin: String?) {
    try {
        // With no network it shows a toast and returns before any state is reset or request is
        // made.
        val isNet = FileDownloader.isNetworkAvailable(context)
        if (!isNet) {
            if (CityListAdapter.isDebug()) Log.e(
                StringUtil.decode(""),
                StringUtil.decode("")
            )
            ToastUtils.showToast(context, context.getString(R.string.no_internet_connection))
            return
        }

        vm.resetState(0)
        // BuyDataCoroutine runs on Dispatchers.IO with this coroutine scope, and a null or empty
        // result counts as failure.
        val s = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            BuyDataCoroutine(currencyCode, c, amountEligible, origin).invoke(this)
        }
        if (!s.isNullOrEmpty()) {
            // code 43 goes through the separate payment dialog
            if (c==43){
                // The callback acts only when context is an Activity. It posts SendMessage with
                // the dialog's message, then posts SetBuyDisplay(true) from a new main-scope
                // coroutine.
                PaymentDialog.show(context, DrawableIds(CityLocation.deviceId(), CityLocation.userId(), CityLocation.token(), s)
                ) {message ->
                    val activityContext = context as? android.app.Activity
                    activityContext?.let { activity ->
                        vm.actionLiveData.postValue(MainAction.SendMessage(message))
                        kotlinx.coroutines.MainScope().launch {
                            vm.actionLiveData.postValue(MainAction.SetBuyDisplay(true))
                        }
                    }
                }
                return
            }
            val activityContext = context as? android.app.Activity
            if (activityContext != null) {
                // onSuccess posts SetBuyDisplay(true), the second callback posts true to
                // loadingState, and the trailing callback does nothing.
                PopupDialog.show(activityContext, s, onSuccess = {
                    kotlinx.coroutines.MainScope().launch {
                        vm.actionLiveData.postValue(MainAction.SetBuyDisplay(true))
                    }
                }, {
                    vm.loadingState.postValue(true)
                }) {
                }
                return
            } else {
                // Without an Activity no dialog is shown, so loadingState receives true and
                // nothing else happens.
                vm.loadingState.postValue(true)
                return
            }
        } else {
            if (CityListAdapter.isDebug()) Log.e(
                StringUtil.decode(""),
                StringUtil.decode("")
            )
            ToastUtils.showToast(context, context.getString(R.string.critical_error_message))
            vm.loadingState.postValue(true)
            return
        }
    } catch (e: ServiceException) {
        if (CityListAdapter.isDebug()) Log.e(
            StringUtil.decode(""),
            StringUtil.decode("") + e.printStackTrace()
        )
    } catch (e: Exception) {
        if (CityListAdapter.isDebug()) Log.e(
            StringUtil.decode(""),
            StringUtil.decode("") + e.message
        )
    }
    // This line runs only after an exception is caught, because every path through the try block
    // returns; loadingState is not posted here.
    ToastUtils.showToast(context, AppContextHolder.getContext().getString(R.string.critical_error_message))
}
