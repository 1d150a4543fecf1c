/*
 * Runs a fund-manager search over the network, turns each returned manager and its funds into
 * display strings and highlighted spans, and publishes the result through LiveData. search stores
 * the query in curInput at the start of the request block, so reSearch can repeat it with another
 * page size. The view model registers on the event bus when constructed and unregisters in
 * onCleared. A self-fund add or remove event re-emits the current value so observers redraw.
 * managerResultEmpty is set when the list comes back empty or the call fails; a failure also posts
 * null.
 */
package com.calnetor.rf_app_module_search.v2.result.fundmanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.EmSpannableString
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.fund.event.SelfFundAddOrRemoveEvent
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchManagerBean
import com.calnetor.rf_app_module_search.common.net.ISearchRequest

import java.math.BigDecimal

class SearchFundManagerViewModel : ViewModel() {

    private val mService by lazy {
        ApiServiceGenerator.createService(ISearchRequest::class.java)
    }

    private val _data by lazy {
        MutableLiveData<SearchManagerBean>()
    }
    val data: MutableLiveData<SearchManagerBean>
        get() = _data

    /**
     * Reset to false at the start of each request and set to true on an empty list or a failure.
     */
    var managerResultEmpty = false

    init {
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onSelfFundChanged(e: SelfFundAddOrRemoveEvent) {
        refreshList()
    }

    /**
     * Built lazily on first use, so the context and color resource are read only when a result is
     * formatted.
     */
    private val spanAble by lazy {
        EmSpannableString(EmSpannableString.IRASpannableConfigs.searchResultSpannableStyles(Utils.getContext(), R.color.color_ff4040))
    }

    var curInput: String = ""

    fun reSearch(pageSize: Int) {
        search(curInput, pageSize)
    }

    fun search(input: String?, pageSize: Int) {
        // Null or empty input sends no request and leaves data and flags unchanged.
        input?.takeIf { it.isNotEmpty() }?.run {
            callNetwork({
                // Set before the request, so highlighting below uses this query and reSearch
                // repeats it even if the call then fails.
                curInput = this
                managerResultEmpty = false
                val result = mService.searchFundManager(RobotCommon.wmManagerSubUrl, this, pageSize)
                val searchManagerBean = result.data as SearchManagerBean
                var fundManagers = searchManagerBean.fundManagers
                // A missing list is treated as empty, so the loop is skipped and
                // managerResultEmpty becomes true.
                fundManagers = fundManagers ?: emptyList()
                val managerTotal = fundManagers.size
                fundManagers.forEachIndexed { index, fundManager ->
                    fundManager.properties?.run {
                        pos = index
                    }
                    //最后一个
                    if (index == managerTotal - 1) {
                        fundManager.properties?.run {
                            isLastPos = true
                        }
                    }
                    // Working days become whole years by truncation: 800 days gives 800 / 365 =
                    // 2.19, shown as "2". A missing value gives 1.0, shown as "0".
                    val childrenDay = (fundManager.properties?.workingDay?.toDouble() ?: 1.0)
                    fundManager.properties?.run {
                        workingDayStr = (childrenDay / 365).toInt().toString()
                    }
                    // The return is divided by 100 before percent formatting; null stays null for
                    // the null-checking formatter.
                    val returnA = if (fundManager.properties?.returnManA == null) null else fundManager.properties?.returnManA?.div(100)
                    fundManager.properties?.run {
                        returnManAStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(returnA)
                    }
                    val managingProductScale = BigDecimal(
                            fundManager.properties?.managingProductScale ?: "0").toDouble()
                    fundManager.properties?.run {
                        managingProductScaleVal = NumberFormatUtils.number2StringWithUnit(managingProductScale)
                    }
                    // Every case-sensitive match of the query is wrapped in em tags for spanAble
                    // to style; for example, query "Li" turns "Li Ming" into "<em>Li</em> Ming".
                    val loginNameStr = fundManager.properties?.name?.replace(curInput, "<em>$curInput</em>") ?: ""
                    fundManager.properties?.run {
                        nameStr = spanAble.getSpannableText(loginNameStr)
                    }
                    fundManager.properties?.managerFunds?.forEach {
                        it?.run {
                            // Missing fund figures default to 0 before they are formatted as
                            // percentages.
                            val accrualTotalReturn = (accumulateTotalReturn ?: 0).toDouble()
                            val income = (yearlyChg ?: 0).toDouble()
                            val dayProfit = (dailyChg ?: 0).toDouble()
                            accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(accrualTotalReturn, true)
                            yearlyChgStr = NumberFormatUtils.anyNumber2StringWithPercent(income, true)
                            dailyChgStr = NumberFormatUtils.anyNumber2StringWithPercent(dayProfit, true)
                            val fundNameStr = fundName?.replace(curInput, "<em>$curInput</em>") ?: ""
                            fundNameTag = spanAble.getSpannableText(fundNameStr)
                        }
                    }
                }


                if (fundManagers.isNullOrEmpty()) {
                    managerResultEmpty = true
                }
                // postValue may be called from any thread.
                _data.postValue(searchManagerBean)
            }, {
                managerResultEmpty = true
                // Observers get null rather than the previous result.
                _data.postValue(null)
            })
        }
    }

    fun refreshList() {
        if (data.value != null) {
            // Assigning the same value notifies observers again without a new request; setValue
            // must run on the main thread.
            data.value = data.value
        }
    }

}
