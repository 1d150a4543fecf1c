/*
 * Backs a hot-fund search screen. request() loads the hot-fund list once through searchRequest,
 * formats three return figures as percent strings, stores the items in baseList and publishes that
 * cache through list; later calls republish the cache without a new request. When User.isLogin()
 * is true, isSelfFund, addFund and removeFund run their fund checks and changes in coroutines on
 * Dispatchers.IO. Otherwise isSelfFund answers false, and the other two open a router path. A
 * successful add posts selfChange and then calls request(), which republishes the cached list.
 */
package com.calnetor.rf_app_module_search.v2.hotfund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.common.bean.HotFundsItemBean
import com.calnetor.rf_app_module_search.common.net.SearchRequest
import com.branenix.base.BaseViewModel
import com.branenix.utils.RxUtil

import io.reactivex.functions.Function

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHotFundViewModel : BaseViewModel() {
    val list = MutableLiveData<List<FundItemBean>>()
    val selfChange = MutableLiveData<Boolean>()

    //<editor-fold desc="Service">
    internal val selfFundService: SelfFundManager? by lazy(SelfFundServiceProvider)

    /**
     * Nullable: when it is null, the whole safe-call chain in request() ends early, so nothing is
     * posted to list or fail and baseList stays empty.
     */
    private val searchRequest: SearchRequest? by lazy(SearchRequestFactory)
    //</editor-fold>

    // Loaded hot funds, reused instead of requesting again
    private val baseList = mutableListOf<FundItemBean>()

    fun visible() {
        request()
    }

    fun request() {
        // Only an empty cache starts a network load; once it is filled, every call just reposts
        // baseList. A response with no items leaves the cache empty, so the next call requests
        // again.
        if (baseList.size == 0) {
            searchRequest?.searchHotFunds
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.map(Function<BaseRrpBean<HotFundsItemBean>, List<FundItemBean>> {
                    if (it.data != null && it.data.fundItems != null) {
                        for (fundItemBean in it.data.fundItems.orEmpty()) {
                            // A null figure shows as "--", and a non-null one goes through
                            // anyNumber2StringWithPercent with true. The ?: 0.0 only satisfies the
                            // type, since the null case was handled by the branch above.
                            val increaseRecentYearStr =
                                if (fundItemBean.increaseRecentYear == null) {
                                    "--"
                                } else {
                                    NumberFormatUtils.anyNumber2StringWithPercent(
                                        fundItemBean.increaseRecentYear ?: 0.0,
                                        true
                                    )
                                }
                            val yearlyChgStr = if (fundItemBean.yearlyChg == null) {
                                "--"
                            } else {
                                NumberFormatUtils.anyNumber2StringWithPercent(
                                    fundItemBean.yearlyChg ?: 0.0,
                                    true
                                )
                            }
                            val accumulateTotalReturnStr =
                                if (fundItemBean.accumulateTotalReturn == null) {
                                    "--"
                                } else {
                                    NumberFormatUtils.anyNumber2StringWithPercent(
                                        fundItemBean.accumulateTotalReturn ?: 0.0,
                                        true
                                    )
                                }
                            fundItemBean.increaseRecentYearStr = increaseRecentYearStr
                            fundItemBean.yearlyChgStr = yearlyChgStr
                            fundItemBean.accumulateTotalReturnStr = accumulateTotalReturnStr
                        }
                        // The cache is replaced only when both data and fundItems are present, and
                        // only after every item's three strings have been set.
                        baseList.clear()
                        baseList.addAll(it.data.fundItems.orEmpty())
                    }
                    return@Function it.data.fundItems
                })?.subscribe(object : NextObserver<List<FundItemBean>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fail.postValue(e)
                    }

                    override fun onNext(t: List<FundItemBean>) {
                        // This posts the cached baseList rather than t, so observers receive the
                        // same mutable instance that a later clear() in the map step would change.
                        list.postValue(baseList)
                    }
                })
        } else {
            list.postValue(baseList)
        }
    }

    /**
     * A logged-out user gets false right away on the calling thread; otherwise IsSelfFundTask runs
     * as the coroutine block on IO.
     */
    fun isSelfFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin())
            viewModelScope.launch(
                Dispatchers.IO,
                block = IsSelfFundTask(this, code, callBack)
            ) else
            callBack(false)
    }

    fun addFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin())
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A null service maps to -1, so it counts as a failure, as does any result of
                    // zero or less.
                    val success = (selfFundService?.addSelfFund(code, "") ?: -1) > 0
                    if (!success) {
                        withContext(Dispatchers.Main) {
                            callBack(false)
                        }
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        callBack(true)
                    }
                    // This is posted after the success callback has run on Main. request() then
                    // reposts the cached list, or fetches the list when the cache is still empty.
                    selfChange.postValue(true)
                    request()
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callBack(false)
                    }
                }
            }
        else
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
    }

    fun removeFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin())
            // Mirrors isSelfFund, with RemoveSelfFundTask as the block, but a logged-out user is
            // sent to the same router path as in addFund instead of getting a callback.
            viewModelScope.launch(
                Dispatchers.IO,
                block = RemoveSelfFundTask(this, code, callBack)
            ) else
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
    }
}
