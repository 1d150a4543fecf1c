/*
 * Fetches the hot fund list once, turns each fund's return figures into display strings, and
 * publishes the result through `list`. It also checks, adds and removes funds in the user's own
 * fund list through SelfFundManager. `request()` starts the fetch through `callNetwork`, and the
 * overridable `getHotFundsList()` supplies the raw items. The check, add and remove calls run on
 * the IO dispatcher and report back to the caller on the main thread. A successful add or remove
 * re-emits `list` so observers redraw.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.common.net.ISearchRequest
import com.branenix.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SearchHotFundViewModel : BaseViewModel() {
    /**
     * Null until a fetch posts a value. `request()` fetches only while it is null, and
     * `refreshList()` does nothing while it is null.
     */
    val list = MutableLiveData<MutableList<FundItemBean>>()
    protected val request: ISearchRequest? by lazy(SearchRequestFactory)
    private val selfFundService: SelfFundManager? by lazy(SelfFundServiceProvider)

    fun request() {
        // Any posted value, even an empty list, stops later calls from fetching again.
        if (list.value == null) {
            callNetwork({
                val fundList = getHotFundsList()?.apply {
                    forEach {
                        // A null figure shows as "--". Otherwise it is formatted as a percentage,
                        // with null coalesced to 0.0 only to satisfy the type.
                        it.increaseRecentYearStr =
                            if (it.increaseRecentYear == null)
                                "--"
                            else
                                NumberFormatUtils.anyNumber2StringWithPercent(
                                    it.increaseRecentYear ?: 0.0,
                                    true
                                )//近一年涨幅

                        // A non-null `latestYear` overwrites `yearlyChg` before formatting. When
                        // `latestYear` is null, the existing `yearlyChg` is kept.
                        if (it.latestYear != null) {
                            it.yearlyChg = it.latestYear
                        }
                        it.yearlyChgStr =
                            if (it.yearlyChg == null)
                                "--"
                            else
                                NumberFormatUtils.anyNumber2StringWithPercent(
                                    it.yearlyChg ?: 0.0,
                                    true
                                )//今年以来涨幅

                        // Same override rule: `accumulateReturn`, when present, replaces
                        // `accumulateTotalReturn`.
                        if (it.accumulateReturn != null) {
                            it.accumulateTotalReturn = it.accumulateReturn
                        }
                        it.accumulateTotalReturnStr =
                            if (it.accumulateTotalReturn == null)
                                "--"
                            else
                                NumberFormatUtils.anyNumber2StringWithPercent(
                                    it.accumulateTotalReturn ?: 0.0, true
                                )//成立来涨幅
                    }
                }
                // A null result is posted as an empty list, so observers still receive a value and
                // `list` stops being null.
                list.postValue(fundList?.toMutableList() ?: arrayListOf())
            })
        }
    }

    /**
     * Returns null if the request object, the response or its data is null at any step. It is open
     * so a subclass can supply the list another way.
     */
    open suspend fun getHotFundsList(): List<FundItemBean>? {
        return request
            ?.getSearchHotFunds(
                CommonConfig.INSTANCE.roboWmFundSubUrl
            )?.data
            ?.fundItems
    }

    fun refreshList() {
        if (list.value == null) return
        // Re-assigning the same list makes LiveData notify observers again. This must run on the
        // main thread.
        list.value = list.value
    }

    fun isSelfFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A missing service counts as "not a self fund".
                    val b = selfFundService?.isSelfFund(code) ?: false
                    withContext(Dispatchers.Main, IsSelfFundResultCallback(callBack, b))
                } catch (e: Exception) {
                    // Any exception reaches the caller on the main thread instead of ending
                    // silently in the coroutine.
                    withContext(Dispatchers.Main, IsSelfFundErrorCallback(callBack))
                }
            }
        } else {
            // Logged-out users are answered immediately on the calling thread.
            callBack.invoke(false)
        }
    }

    fun addFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A missing service maps to -1, so it takes the same path as any result of 0
                    // or less, which counts as rejected.
                    val i = selfFundService?.addSelfFund(code, "") ?: -1
                    if (i <= 0) {
                        withContext(Dispatchers.Main, AddFundRejectedCallback(callBack))
                    } else {
                        // The caller hears of success before the list is re-emitted.
                        withContext(Dispatchers.Main, AddFundSuccessCallback(callBack))
                        // LiveData.setValue must run on the main thread
                        withContext(Dispatchers.Main) {
                            refreshList()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main, AddFundErrorCallback(callBack))
                }
            }
        } else {
            // When logged out, the callback is never invoked; the user is sent to this route
            // instead.
            ARouter.getInstance().build("/dycloud/mobile/input").navigation();
        }
    }

    fun removeFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Same rule as `addFund`: a missing service or a result of 0 or less is a
                    // rejection.
                    val i = selfFundService?.removeSelfFund(code, "") ?: -1
                    if (i <= 0) {
                        withContext(Dispatchers.Main, RemoveFundRejectedCallback(callBack))
                    } else {
                        withContext(Dispatchers.Main, RemoveFundSuccessCallback(callBack))
                        // LiveData.setValue must run on the main thread
                        withContext(Dispatchers.Main) {
                            refreshList()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main, RemoveFundErrorCallback(callBack))
                }
            }
        } else {
            // As in `addFund`, the callback is not invoked when logged out.
            ARouter.getInstance().build("/dycloud/mobile/input").navigation();
        }
    }
}
