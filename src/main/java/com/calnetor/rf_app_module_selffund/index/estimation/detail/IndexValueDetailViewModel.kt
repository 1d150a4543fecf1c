/*
 * Loads an index's valuation detail and the list of funds that track it, fills their display
 * fields, and lets the user add, remove or buy those funds. Both loaders run an Rx stream from the
 * request object, set display fields on the beans inside map, and post the result to detailData or
 * list; errors go to fail. Add and remove run on viewModelScope's IO dispatcher and answer through
 * the caller's callback on Main. When the user is logged out, they store the code and callback and
 * navigate to an ARouter route, and a later LoginEvent retries a pending add. mTickerSymbol links
 * the parts: addFund reloads the fund list for the symbol loaded last.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.IndexValueRequest
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailFundBean
import com.branenix.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class IndexValueDetailViewModel : BaseViewModel() {
    /**
     * Resolved on first use and may be null; then isSelffFund and isSelfFund answer false, and
     * addFund and removeFund treat the result as -1, which counts as a failure.
     */
    private val selfFundService: SelfFundManager? by lazy(SelfFundManagerLookup)
    /**
     * If this resolves to null, both loaders return without subscribing, so nothing is posted and
     * loadState never changes.
     */
    private val request: IndexValueRequest? by lazy(IndexValueRequestFactory)
    val list = MutableLiveData<List<IndexValueDetailFundBean.TrackFundListDTO>>()
    val detailData = MutableLiveData<IndexValueDetailBean>()
    /**
     * Set to 1 only when the track-fund stream completes, not after the detail load.
     */
    val loadState = MutableLiveData<Int>()
    /**
     * Holds the fund code of an add that is waiting for login. It is cleared when addFund runs
     * while logged in or on logout.
     */
    var addCode = ""
    var removeCode = ""
    var buyCode = ""

    private var mActivity: Activity? = null
    /**
     * Holds the last symbol passed to either loader. addFund reloads the fund list with it, so
     * each row's isAllowedAdd flag picks up the change.
     */
    private var mTickerSymbol: String = ""
    /**
     * Assigned only in addFund's logged-out branch, together with a non-empty addCode. onLogin
     * reads it only when addCode is non-empty.
     */
    lateinit var addCallBack: (result: Boolean) -> Unit
    lateinit var removeCallBack: (result: Boolean) -> Unit

    init {
        BusManager.getBus().register(this)
    }


    override fun onCleared() {
        BusManager.getBus().unregister(this)
        super.onCleared()
    }

    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    /**
     * Replays the add that addFund stored while the user was logged out. Because addFund now sees
     * a logged-in user, it clears addCode, so the same add is not replayed twice.
     */
    @Subscribe
    fun onLogin(event: LoginEvent) {
        if (!TextUtils.isEmpty(addCode)) {
            addFund(addCode, addCallBack)
        }
    }

    /**
     * Drops pending codes, so a later login does not replay a request made before logout.
     */
    @Subscribe
    fun onLogout(event: LogoutEvent) {
        addCode = ""
        removeCode = ""
    }

    /**
     * Formats the valuation bean inside map and delivers it to detailData. Each bean falls into
     * one of three bands, and every display field (bar colours, progress, weights, label and
     * background) uses the same band.
     */
    fun getIndexDetailValuation(tickerSymbol: String) {
        mTickerSymbol = tickerSymbol
        request?.getIndexDetailValuation(tickerSymbol)?.map {
            (it.data as? IndexValueDetailBean)?.let { bean ->
                bean.peValueStr = NumberFormatUtils.number2ValueString(bean.peValue,true)
                bean.pePercentileStr =
                    NumberFormatUtils.number2StringWithPercent(bean.pePercentile)

                // Bands for the PE branch: pePercentile below 0.3 with |peValue| below 20 is green
                // (progress 30); above 0.7 with |peValue| above 20 is red (progress 90); anything
                // else is orange (progress 60). For example, 0.2 and 15 give green, and 0.5 and 30
                // give orange, because both conditions must hold.
                if ("PE" == bean.valuationType) {
                    if (bean.pePercentile < 0.3 &&
                        abs(bean.peValue) < 20.0
                    ) {
                        bean.proColors =
                            intArrayOf(
                                Color.parseColor("#17B449"),
                                Color.parseColor("#D1F0DB")
                            )
                        bean.progress = 30f

                    } else if (bean.pePercentile >
                        0.7 &&
                        abs(bean.peValue) > 20.0
                    ) {
                        bean.proColors =
                            intArrayOf(
                                Color.parseColor("#FF4439"),
                                Color.parseColor("#FFD8D6")
                            )
                        bean.progress = 90f

                    } else {
                        bean.proColors =
                            intArrayOf(
                                Color.parseColor("#F29419"),
                                Color.parseColor("#F6E3CE")
                            )
                        bean.progress = 60f
                    }

                    // first weight: filled part of the 90-wide bar, second: the rest up to progress
                    bean.weights = floatArrayOf(
                        (bean.pePercentile * 90).toFloat(),
                        (bean.progress - bean.pePercentile * 90).let { high ->
                            if (high <= 0.0) 90f
                            else high.toFloat()
                        }
                    )
                } else {
                    // Same three bands and weight rule as the PE branch, with pbPercentile in
                    // place of pePercentile. The PB strings are formatted only in this branch.
                    bean.pbValueStr = NumberFormatUtils.number2ValueString(bean.pbValue,true)
                    bean.pbPercentileStr =
                        NumberFormatUtils.number2StringWithPercent(bean.pbPercentile)

                    if (bean.pbPercentile < 0.3 &&
                        abs(bean.peValue) < 20.0
                    ) {
                        bean.proColors = intArrayOf(
                            Color.parseColor("#17B449"),
                            Color.parseColor("#D1F0DB")
                        )
                        bean.progress = 30f
                    } else if (bean.pbPercentile >
                        0.7 && abs(bean.peValue) >
                        20.0
                    ) {
                        bean.proColors = intArrayOf(
                            Color.parseColor("#FF4439"),
                            Color.parseColor("#FFD8D6")
                        )
                        bean.progress = 90f
                    } else {
                        bean.proColors = intArrayOf(
                            Color.parseColor("#F29419"),
                            Color.parseColor("#F6E3CE")
                        )
                        bean.progress = 60f
                    }

                    // The second weight falls back to 90 when the filled part reaches progress.
                    // For example, percentile 0.8 with |peValue| 10 lands in the orange band
                    // (progress 60). Then 60 - 72 = -12, so the weights become 72 and 90.
                    bean.weights = floatArrayOf(
                        (bean.pbPercentile * 90).toFloat(),
                        (bean.progress - bean.pbPercentile * 90).let { high ->
                            if (high <= 0.0) 90f
                            else high.toFloat()
                        }
                    )
                }

                if ("PE" == bean.valuationType) {
                    // The label repeats the band test above (undervalued, overvalued, normal), so
                    // the text always matches the bar colour chosen earlier.
                    bean.statusStr = when {
                        bean.pePercentile < 0.3 &&
                                abs(bean.peValue) < 20.0 -> {
                            "低估"
                        }

                        bean.pePercentile > 0.7 &&
                                abs(bean.peValue) > 20.0 -> {
                            "高估"
                        }

                        else -> {
                            "正常"
                        }
                    }

                    // The green, red and yellow panel backgrounds follow the same band order as
                    // the label and bar colours.
                    bean.statusBg = when {
                        bean.pePercentile < 0.3 &&
                                abs(bean.peValue) < 20.0 -> {
                            R.drawable.rf_add_index_value_panel_g_bg
                        }

                        bean.pePercentile > 0.7 &&
                                abs(bean.peValue) > 20.0 -> {
                            R.drawable.rf_add_index_value_panel_r_bg
                        }

                        else -> {
                            R.drawable.rf_add_index_value_panel_y_bg
                        }
                    }
                } else {
                    bean.statusStr = when {
                        bean.pbPercentile < 0.3 &&
                                abs(bean.peValue) < 20.0 -> {
                            "低估"
                        }

                        bean.pbPercentile > 0.7 &&
                                abs(bean.peValue) > 20.0 -> {
                            "高估"
                        }

                        else -> {
                            "正常"
                        }
                    }

                    bean.statusBg = when {
                        bean.pbPercentile < 0.3 &&
                                abs(bean.peValue) < 20.0 -> {
                            R.drawable.rf_add_index_value_panel_g_bg
                        }

                        bean.pbPercentile > 0.7 &&
                                abs(bean.peValue) > 20.0 -> {
                            R.drawable.rf_add_index_value_panel_r_bg
                        }

                        else -> {
                            R.drawable.rf_add_index_value_panel_y_bg
                        }
                    }
                }
            }

            (it.data as? IndexValueDetailBean)
        }?.compose(RxJavaUtils.observableIoToMain())
            ?.subscribe(object : NextObserver<IndexValueDetailBean>() {
                override fun onNext(t: IndexValueDetailBean) {
                    detailData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fail.postValue(e)
                }
            })
    }

    fun getTrackFundList(tickerSymbol: String) {
        mTickerSymbol = tickerSymbol
        // Marks each tracking fund's add state and return text and colour inside map, then posts
        // the list.
        request?.getTrackFundList(tickerSymbol)?.map {
            // A null payload is replaced with an empty list. Without it, reading the list below
            // would throw and onNext would get nothing. The observer therefore receives an empty
            // list rather than an error.
            if (it.data == null) {
                it.data = IndexValueDetailFundBean().also { d ->
                    d.trackFundList = arrayListOf()
                }
            } else {
                it.data.trackFundList?.let { d ->
                    for (item in d) {
                        // Reads self-fund membership synchronously through isSelffFund. When
                        // logged out, every row is marked false.
                        item.isAllowedAdd = isSelffFund(item.fundCode)
                        item.latestYearlyReturnStr = NumberFormatUtils
                            .anyNumber2StringWithPercent(
                                item.latestYearlyReturn,true
                            )
                        // The colour follows the sign of the raw return: 0.05 gives red, -0.02
                        // gives green, and exactly 0 gives grey.
                        item.latestYearlyReturnColor = if (item.latestYearlyReturn > 0)
                            R.color.rf_app_self_fund_red
                        else if (item.latestYearlyReturn < 0)
                            R.color.rf_app_self_fund_green
                        else
                            R.color.rf_app_self_fund_grey
                    }
                }
            }

            // After the null branch above, this is the empty list. Otherwise it is the server
            // list, which may itself be null if the payload lacked it.
            it.data.trackFundList
        }?.compose(RxJavaUtils.observableIoToMain())
            ?.subscribe(object :
                NextObserver<List<IndexValueDetailFundBean.TrackFundListDTO>>() {
                override fun onNext(t: List<IndexValueDetailFundBean.TrackFundListDTO>) {
                    list.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fail.postValue(e)
                }

                override fun onComplete() {
                    loadState.value = 1
                }
            })
    }

    /**
     * This is the blocking membership check, used while building list rows. It answers false when
     * logged out or when the service is missing.
     */
    fun isSelffFund(code: String): Boolean {
        return if (User.isLogin()) {
            selfFundService?.isSelfFundUnSafe(code) ?: false
        } else {
            false
        }
    }

    /**
     * mActivity only guards the call. The buy page is opened through the trade router with the
     * BUY_FUND flag and the given code and channel.
     */
    fun gotoBuy(code: String, fundChannel: String) {
        if (mActivity != null) {
            AppTradeRouterManager.INSTANCE.goPage(
                ERfTradePageFlag.BUY_FUND.value, "", code, fundChannel
            )
        }
    }

    /**
     * This is the asynchronous membership check. When logged in, the lookup runs on IO and the
     * result or error is handed back on Main. When logged out, callBack(false) runs at once on the
     * caller's thread.
     */
    fun isSelfFund(code: String, callBack: (result: Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val result = selfFundService?.isSelfFund(code) ?: false;
                    withContext(Dispatchers.Main, IsSelfFundResultCallback(callBack, result))
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main, IsSelfFundErrorCallback(callBack))
                }
            }
        } else {
            callBack(false)
        }
    }

    /**
     * When logged in, calls the service on IO. A positive return counts as success. A missing
     * service gives -1, and any exception goes to the error callback without a reload.
     */
    fun addFund(code: String, callBack: (result: Boolean) -> Unit) {
        if (User.isLogin()) {
            // Clearing before launch keeps onLogin from repeating an add that has already started.
            addCode = ""
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val success = selfFundService?.addSelfFund(code, "") ?: -1
                    if (success > 0) {
                        // The list is reloaded on both success and failure, so each row's add flag
                        // is recomputed from the service's current state.
                        getTrackFundList(mTickerSymbol)
                        withContext(Dispatchers.Main, AddFundSuccessCallback(callBack))
                    } else {
                        getTrackFundList(mTickerSymbol)
                        withContext(Dispatchers.Main, AddFundFailureCallback(callBack))
                    }
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main, AddFundErrorCallback(callBack))
                }
            }
        } else {
            // remember the request and retry it in onLogin
            addCode = code
            addCallBack = callBack
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
        }
    }

    /**
     * Mirrors addFund, except that the fund list is not reloaded after a removal.
     */
    fun removeFund(code: String, callBack: (result: Boolean) -> Unit) {
        if (User.isLogin()) {
            removeCode = ""
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val success = selfFundService?.removeSelfFund(code, "") ?: -1
                    if (success > 0) {
                        withContext(Dispatchers.Main, RemoveFundSuccessCallback(callBack))
                    } else {
                        withContext(Dispatchers.Main, RemoveFundFailureCallback(callBack))
                    }
                } catch (e: java.lang.Exception) {
                    withContext(Dispatchers.Main, RemoveFundErrorCallback(callBack))
                }
            }
        } else {
            // removeCode and removeCallBack are stored the way addFund stores its pending add.
            // onLogin only checks addCode.
            removeCode = code
            removeCallBack = callBack
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
        }
    }
}
