/*
 * A view model for a list of combination search results. searchComb fetches results through
 * SearchRequest on an Rx chain, fills each HotCombBean with formatted return and ratio strings and
 * an exact-name-hit flag, and posts the list to searchCombData, or null on error. It registers
 * with the event bus when constructed and unregisters in onCleared, so self-combination add or
 * remove events re-post the current list for observers to redraw. isSelfComb, addComb and
 * removeComb call the self-combination service on the IO dispatcher and, for a logged-in user,
 * answer their callback on the main dispatcher.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fund.event.SelfCombAddOrRemoveEvent
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.calnetor.rf_app_module_search.common.net.SearchRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchAllCombViewModel : ViewModel() {

    /**
     * Resolved through ARouter on first use and may be null; every service call below then falls
     * back to false or -1.
     */
    private val selfCombService: ISelfFundCombServiceV2? by lazy {
        ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }

    private val request by lazy { SearchRequest() }

    val searchCombData = MutableLiveData<List<HotCombBean>>()

    /**
     * True when the response has no items, or exactly one item that is an exact name hit; it stays
     * false when the response carries no data list.
     */
    var combResultEmpty = false


    /**
     * This must stay paired with the unregister in onCleared, or the bus keeps a reference to a
     * cleared view model.
     */
    init {
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onSelfCombChanged(e: SelfCombAddOrRemoveEvent) {
        refreshCombList()
    }

    fun searchComb(input: String) {
        callNetwork {
            val list = searchCombData.value
            // Before any list has been posted, getMktListSafe runs ahead of the search; its return
            // value is not used here.
            if (list == null) {
                selfCombService?.getMktListSafe()
            }
            requestSearch(input)
        }

    }

    private fun requestSearch(query: String) {
        // Reset before each request so an earlier search's value cannot linger.
        combResultEmpty = false
        request.getCombSearch(query)
                .compose(RxJavaUtils.observableIoToMain())
                ?.map {
                    if (it.data?.data != null) {
                        it.data?.data?.forEach {bean->
                            bean.query = query
                            bean.yearlyChg = bean.latestYearAnnualReturn
                            bean.yearlyChgStr = NumberFormatUtils.anyNumber2StringWithPercent(bean.yearlyChg
                                ?: 0.0, true)
                            bean.sharpRatioStr = NumberFormatUtils.number2Round(bean.sharpRatio, 2)
                            bean.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(bean.accumulateTotalReturn, true)
                            // The match is exact and case-sensitive, so "abc" against a query of
                            // "ABC" leaves combHit false.
                            if (bean.robowmName == query) {
                                bean.combHit = true
                            }
                        }
                        // A single result counts as "empty" only when it is an exact name hit
                        combResultEmpty = when(it.data?.data?.size){
                            // For example, one item whose name equals the query gives true, one
                            // non-matching item gives false, two items give false and zero items
                            // give true.
                            1 -> {
                                it.data?.data!![0].combHit
                            }
                            else ->{
                                it.data?.data?.isNotEmpty() == false
                            }
                        }
                    }
                    return@map it.data?.data
                }
                ?.subscribe(object : NextObserver<List<HotCombBean>>() {
                    override fun onNext(t: List<HotCombBean>) {
                        searchCombData.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Observers receive null on failure, so the next searchComb also treats
                        // the list as absent and fetches the market list again.
                        searchCombData.postValue(null)
                    }
                })

    }

    fun refreshCombList() {
        // Re-posting the same list makes observers rebind it; before the first successful search
        // this does nothing.
        if (searchCombData.value != null) {
            searchCombData.postValue(searchCombData.value)
        }
    }

    fun isSelfComb(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A missing service counts as not self-selected.
                    val isSelf = selfCombService?.isSelfCombUnSafe(code)
                            ?: false
                    withContext(Dispatchers.Main) {
                        callBack.invoke(isSelf)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callBack.invoke(false)
                    }
                }
            }
        } else {
            // Logged-out users get false at once, on the caller's thread rather than the main
            // dispatcher.
            callBack.invoke(false)
        }
    }

    fun addComb(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Only a positive count reports success; zero, a negative count, or -1 from a
                    // missing service reports false.
                    val combCount = selfCombService?.addSelfComb(code, "") ?: -1
                    if (combCount > 0) {
                        withContext(Dispatchers.Main) {
                            callBack.invoke(true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callBack.invoke(false)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callBack.invoke(false)
                    }
                }
            }
        } else {
            // Logged-out users are routed to this path instead, and the callback is never invoked.
            ARouter.getInstance().build("/dycloud/mobile/input")
                    .navigation()
        }
    }

    fun removeComb(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Follows the same contract as addComb: only a positive count reports true.
                    val combCount = selfCombService?.removeSelfComb(code, "") ?: -1
                    if (combCount > 0) {
                        withContext(Dispatchers.Main) {
                            callBack.invoke(true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callBack.invoke(false)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callBack.invoke(false)
                    }
                }
            }
        } else {
            ARouter.getInstance().build("/dycloud/mobile/input")
                    .navigation()
        }
    }

}
