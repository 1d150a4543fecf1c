/*
 * Loads the hot fund combinations for search, formats their return figures as percent strings and
 * publishes them through `list`, with failures posted to `fail`. It also checks, adds or removes a
 * combination in the user's self-selected list on IO coroutines, reporting back through callbacks.
 * A successful add sets `selfChange` and reloads the hot list. When the user is logged out, the
 * check answers false and add or remove navigate to a fixed ARouter path instead.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.branenix.base.BaseViewModel
import com.branenix.utils.RxUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHotCombViewModel : BaseViewModel() {

    /**
     * Resolved lazily and may be null; `addComb` then treats the outcome as -1, a failure.
     */
    internal val selfCombService: ISelfFundCombServiceV2? by lazy(SelfCombServiceLookup)

    val list = MutableLiveData<List<HotCombBean>>()
    val selfChange = MutableLiveData<Boolean>()
    /**
     * If this is null, the safe-call chain in `request()` does nothing and no value or error is
     * posted.
     */
    internal val request by lazy(SearchRequestFactory)
    /**
     * Cleared and refilled only when a response carries non-null data, so it holds the last good
     * page.
     */
    private val baseList = arrayListOf<HotCombBean>()

    fun visible() {
        request()
    }

    fun request() {
        request?.getSearchHotComb()
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.map {
                if (it.data != null) {
                    // A null `latestYearAnnualReturn` formats as 0.0. `yearlyChg` copies it, so
                    // `yearlyChgStr` always matches `latestYearAnnualReturnStr`.
                    it.data.forEach { info ->
                        info.latestYearAnnualReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(
                            info.latestYearAnnualReturn ?: 0.0, true)
                        info.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(
                            info.accumulateTotalReturn, true)

                        info.yearlyChg = info.latestYearAnnualReturn
                        info.yearlyChgStr = NumberFormatUtils.anyNumber2StringWithPercent(
                            info.yearlyChg ?: 0.0, true)

                        info.query = ""
                    }
                    baseList.clear()
                    baseList.addAll(it.data)
                }
                return@map it.data
            }?.subscribe(object : NextObserver<List<HotCombBean?>?>() {
                override fun onNext(result: List<HotCombBean?>) {
                    // Posts the shared `baseList` instance rather than `result`, so observers
                    // receive the same mutable list on every load.
                    list.postValue(baseList)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fail.postValue(e)
                }
            })
    }

    fun isSelfComb(code: String, callBack: ((Boolean) -> Unit)) {
        if (User.isLogin()) {
            // Logged-out users get false at once without any service call.
            viewModelScope.launch(Dispatchers.IO, block = IsSelfCombTask(this, code, callBack))
        } else {
            callBack(false)
        }
    }

    fun addComb(code: String, callBack: ((Boolean) -> Unit)) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Only a positive count counts as success; a null service yields -1.
                    val result = selfCombService?.addSelfComb(code, "") ?: -1
                    if (result > 0) {
                        withContext(Dispatchers.Main) {
                            callBack(true)
                            selfChange.postValue(true)
                            // Reloads the hot list after the add succeeds.
                            visible()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callBack(false)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callBack(false)
                    }
                }
            }
        } else {
            // The callback is not invoked on this path.
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
        }
    }

    fun removeComb(code: String, callBack: ((Boolean) -> Unit)) {
        if (User.isLogin()) {
            // When logged out, navigates like `addComb` and does not invoke the callback.
            viewModelScope.launch(Dispatchers.IO, block = RemoveSelfCombTask(this, code, callBack))
        } else {
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
        }
    }



}
