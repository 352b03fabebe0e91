/*
 * Runs a paid membership screen: it loads goods, checks the user's rights and starts purchases,
 * publishing each result to the UI through LiveData fields. loadGoodsList must finish before
 * purchase or findDefaultGoods give useful answers, because hasRights and findBindGoodsId search
 * only the cached vipGoods list and return false or an empty id while it is null. A failed or
 * throwing rights check feeds scheduleRetry, which posts delayed messages to delayHandler with
 * growing waits, and stopChecking drops them. The items list pairs label and icon providers with
 * Context actions for a menu.
 */
package trade.cleanup.matrices.paidguide.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import App.base.common.AppContextHolder
import app.chg.actions.ContextStringProvider
import app.chg.actions.IntChgNotifier
import app.chg.actions.IntChgNotifierAlt
import app.chg.actions.LoadGoodsListData
import app.guide.core.paid.ui.MainAction
import app.guide.core.paid.ui.PurchaseTask
import app.guide.core.paid.ui.ShowLinkLambda3
import app.guide.core.paid.ui.ShowRestoreLambda30
import app.guide.core.paid.ui.TrackChangeLambda28
import defPackage.VipPurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.weather.core.base.download.Toasts
import app.weather.core.common.StringUtil
import trade.cleanup.matrices.data.ProductCardAdapter
import trade.cleanup.matrices.paidguide.R
import trade.cleanup.matrices.paidguide.Settings
import trade.cleanup.matrices.paidguide.api.VipGoods
import trade.cleanup.matrices.paidguide.billing.Callback
import trade.cleanup.matrices.paidguide.billing.PaidGuideManager
import trade.cleanup.matrices.paidguide.model.BaseFragment
import trade.cleanup.matrices.paidguide.network.NetworkConfig
import trade.cleanup.matrices.paidguide.store.VipStore

@Suppress("TooManyFunctions")
class VipViewModel : ViewModel() {

    /**
     * Each public getter returns the same MutableLiveData object as its private backing field.
     */
    private val _vipStatus = MutableLiveData<Boolean>()
    val vipStatus: MutableLiveData<Boolean> get() = _vipStatus

    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: MutableLiveData<String> get() = _toastMessage

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: MutableLiveData<Boolean> get() = _loadingState

    private val _goodsList = MutableLiveData<List<VipGoods>>()
    val goodsList: MutableLiveData<List<VipGoods>> get() = _goodsList

    private val _goodsFailed = MutableLiveData<Boolean>()
    val goodsFailed: MutableLiveData<Boolean> get() = _goodsFailed

    /**
     * Holds the full, unfiltered goods list from the last successful load, including hidden goods,
     * so the lookups below can still see those.
     */
    private var vipGoods: List<VipGoods>? = null

    private val _rightsState = MutableLiveData<Boolean>()
    val rightsState: MutableLiveData<Boolean> get() = _rightsState

    private var lastCode: Int = 0
    /**
     * Counts consecutive failed rights checks. It selects the retry delay in scheduleRetry and is
     * reset to 0 on a successful check.
     */
    private var attempts = 0

    /**
     * Set only by setRightsExpiry and never cleared here. Once true, purchase refuses every
     * further attempt.
     */
    private var isLifetime = false

    var counter = 0

    val actionLiveData = MutableLiveData<MainAction>()

    /**
     * Bound to the main looper, so messages posted here, including delayed retries, are handled on
     * the main thread.
     */
    val delayHandler = DelayHandler(this, Looper.getMainLooper())

    val cancelled = MutableLiveData<Boolean>()

    /**
     * Each new instance installs JsonObjectSupplier as the network handler and registers its own
     * purchase callback with PaidGuideManager.
     */
    init {
        NetworkConfig.setHandler(JsonObjectSupplier)
        // Register the purchase listener
        PaidGuideManager.registerCallback(object : Callback {
            // The purchase is recorded in VipStore first, then a message with arg2 = 1 is sent at
            // once rather than delayed, and finally observers of vipStatus are told.
            override fun onSuccess() {
                VipStore.setVip(true)
                val message = Message.obtain()
                message.arg1 = 1000
                message.arg2 = 1
                delayHandler.sendMessage(message)
                _vipStatus.value = true

            }

            override fun onError(errorMessage: String) {
                _toastMessage.value = errorMessage
            }
        })
    }

    /**
     * The rights lookup runs synchronously against the cached goods. The bound id is looked up
     * only when rights exist, so goodsId is null otherwise.
     */
    fun purchase(context: Context, index: Int, name: String) {
        if (isLifetime) {
            // 如果已经是永久会员，直接返回
            Toasts.show(context, context.getString(R.string.already_lifetime_vip))
            return
        }
        val hasRight = hasRights(name)
        val goodsId = if (hasRight) findBindGoodsId(name) else null
        // PurchaseTask is built inside the ViewModel scope with this ViewModel passed in, so any
        // work it starts can be cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            PurchaseTask(context, this@VipViewModel, index, name,hasRight, goodsId)
        }
    }

    // 处理权益检查
    fun checkRights(reNotify: Boolean) {
        if (Settings.isDebug()) {
            Log.v(StringUtil.text(""),StringUtil.text(""))
        }
        viewModelScope.launch {
            try {

                // The request runs on the IO dispatcher, while the code after withContext resumes
                // on the main dispatcher, where setting LiveData values is allowed.
                val response = withContext(Dispatchers.IO) {
                    CheckRightsWorker()(this)
                }
                // Only status 1 counts as success. A null response or any other status takes the
                // failure branch.
                if (response?.status == 1) {
                    if (Settings.isDebug()) {
                        Log.v(StringUtil.text(""), StringUtil.text("") + response.status + StringUtil.text("") +response.expiry + StringUtil.text("") + attempts)
                    }
                    // update RightsExpiry
                    setRightsExpiry(response)
                    ProductCardAdapter.current()
                        .update(AppContextHolder.getContext(), true)
                    _rightsState.value = true
                    attempts = 0
                } else {
                    ProductCardAdapter.current()
                        .update(AppContextHolder.getContext(), false)
                    // The toast appears only on the first failure of a run, not on each retry.
                    if (attempts == 0) {
                        Toasts.show(AppContextHolder.getContext(), StringUtil.text(""))
                    }
                    scheduleRetry(reNotify)
                }




            } catch (t: Exception) {
                // An exception is handled like a failed status, except that no adapter update or
                // toast happens.
                scheduleRetry(reNotify)
            }
        }
    }
    /**
     * Example: an expiry 3650 days or more ahead exceeds 315360000000 ms (3650 × 86400000) and
     * sets isLifetime.
     */
    private fun setRightsExpiry(response: BaseFragment) {
        val map = HashMap<String, Int>()
        // more than ten years of remaining rights counts as lifetime
        if (response.expiry - System.currentTimeMillis() > 315360000000L) {
            isLifetime = true
            map[StringUtil.text("")] = 1
        } else {
            map[StringUtil.text("")] = 0
        }
    }

    // Load goods
    fun loadGoodsList() {


        // Only the first result is used. An empty result list, a first result with no goods, or
        // any exception all set goodsFailed.
        viewModelScope.launch {
            try {
                val results = withContext(Dispatchers.IO) {
                    LoadGoodsListData().invoke(this)
                }

                if (results.isNotEmpty() && results[0].goods.isNotEmpty()) {
                    //set newest goods
                    vipGoods= results[0].goods
                    // filter hidden goods
                    val visibleGoods = results[0].goods.filter { goods ->
                        goods.extra?.isHidden == StringUtil.text("")
                    }
                    // Observers receive only the filtered goods, while vipGoods keeps all of them.
                    _goodsList.value = visibleGoods
                } else {
                    _goodsFailed.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _goodsFailed.value = true
            }
        }
    }


    /**
     * A goods item matching the detainment check wins at once. Otherwise, because forEach keeps
     * overwriting, the last goods with rights and a non-empty bound id is returned, or null if
     * none qualifies or nothing is loaded.
     */
    fun findDefaultGoods(): VipGoods? {
        // first check if any goods have detainment
        val goodsWithDetainment = vipGoods?.find { goods ->
            goods.extra?.detainment == StringUtil.text("")
        }

        if (goodsWithDetainment != null) {
            return goodsWithDetainment
        }
        var defaultGoods: VipGoods? = null
        // second check if rights
        vipGoods?.forEach { goods ->
            val hasRight = hasRights(goods.goodsId)
            val goodsId = if (hasRight) findBindGoodsId(goods.goodsId) else null
            if (hasRight && !goodsId.isNullOrEmpty()) {
                // update default goods
                defaultGoods = goods
            }
        }
        return defaultGoods

    }

    fun resetState(state: Int) {
        counter = state
    }

    /**
     * Removes every pending message, including scheduled retries, but leaves attempts unchanged,
     * so a later check continues the delay sequence.
     */
    fun stopChecking() {
        delayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * arg2 is 1 or 2 depending on reNotify, so the retried check knows which way it was started.
     */
    private fun scheduleRetry(reNotify: Boolean) {
        val message = Message.obtain()
        message.arg1 = 1000
        message.arg2 = if (reNotify) 1 else 2
        // Example: failures in a row wait 10 s, 30 s and then 60 s, leaving attempts at 3. The
        // fourth failure sends nothing and resets attempts to 0, so the next failure starts again
        // at 10 s.
        attempts = when (attempts) {
            0 -> {
                delayHandler.sendMessageDelayed(message, 10000)
                attempts + 1
            }
            1 -> {
                delayHandler.sendMessageDelayed(message, 30000)
                attempts + 1
            }
            2 -> {
                delayHandler.sendMessageDelayed(message, 60000)
                attempts + 1
            }
            else -> 0
        }
    }

    /**
     * Returns true at the first goods item with this id whose payMode matches. A matching id with
     * another payMode keeps the search going, so duplicate ids are all checked.
     */
    fun hasRights(goodsId: String): Boolean {
        vipGoods?.let { goodsItems ->
            for (goods in goodsItems) {
                if (goods.goodsId == goodsId) {
                    if (goods.extra?.payMode == StringUtil.text("")) {
                        if (Settings.isDebug()) {
                            Log.e(StringUtil.text(""), StringUtil.text(""))
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the bindGoodsId of the first goods item with this id that has extra. A match whose
     * extra is null is skipped.
     */
    private fun findBindGoodsId(goodsId: String): String {
        // 在商品列表中查找对应的商品
        vipGoods?.let { goods ->
            for (good in goods) {
                if (good.goodsId == goodsId) {
                    good.extra?.let {
                        if (Settings.isDebug()) {
                        Log.e(StringUtil.text(""), StringUtil.text("") + it.bindGoodsId)
                    }
                        return it.bindGoodsId
                    }
                }
            }
        }
        // An empty string, rather than null, signals that nothing was found, which is why
        // findDefaultGoods tests with isNullOrEmpty.
        return ""
    }

    // item: label to display, icon, action when click
    data class CityLocation(
        val hardwareMap: Context.() -> String,
        val iconRes: Context.() -> Int,
        val action: Context.() -> Unit
    )

    /**
     * Each action has Context as its receiver, so this inside the lambdas is the caller's Context,
     * not the ViewModel.
     */
    val items = listOf(
        CityLocation(ContextStringAction10, ContextIntAction17) {
            PaidGuideManager.updatePricesAndSwitches(Settings.isDebug())
        },
        CityLocation(ContextStringAction12, ContextIntAction18) {
            // On API level O_MR1 only a toast is shown, and every other level shows the update
            // message.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.O_MR1 -> Toast.makeText(
                    this,
                    R.string.huawei_connectofd,
                    Toast.LENGTH_LONG
                ).show()
                else ->  Toast.makeText(
                    this,
                    R.string.update_mssage,
                    Toast.LENGTH_LONG
                ).show()
            }
        },
        CityLocation(ContextStringAction13, ContextIntAction19, ContextVoidAction2),
        CityLocation(ContextStringAction16, ContextIntAction20) {
            startActivity(Intent(this, VipPurchaseActivity::class.java))
        },
        CityLocation(ContextStringAction22, VipBannerBinder) {
            PaidGuideManager.filterHiddenGoods(false)
            // Hidden goods filtering is switched off before paying, and on O_MR1 a toast is shown
            // instead of starting the payment.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.O_MR1 ->  Toast.makeText(
                    this,
                    R.string.detainment,
                    Toast.LENGTH_LONG
                ).show()
                else -> PaidGuideManager.startPay(this, Settings.isDebug())
            }
        },
        CityLocation(ContextStringProvider, IntChgNotifier, ContextVoidAction14),
        CityLocation(ShowLinkLambda3, IntChgNotifierAlt) {
            // The same activity as the earlier entry is started, here with one boolean extra set
            // to true.
            val intent = Intent(this, VipPurchaseActivity::class.java).apply {
                putExtra(StringUtil.text(""), true)
            }
            startActivity(intent)
        },
        CityLocation(ShowRestoreLambda30, TrackChangeLambda28) {
            PaidGuideManager.startPayByHistory(this)
        },
    )


}
