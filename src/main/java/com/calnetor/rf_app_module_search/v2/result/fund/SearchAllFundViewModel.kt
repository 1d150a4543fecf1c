/*
 * Runs a fund search through SearchRequest and publishes the resulting list in searchFundData, or
 * null when the request fails. On the way it formats every fund: missing numbers become "--",
 * changes become percent strings, and the matched part of the name is highlighted. It also sets
 * the fundHit and fundResultEmpty flags. The instance registers on the bus when created and
 * unregisters in onCleared. While registered, a self-fund add or remove event re-emits the current
 * list so observers redraw.
 */
package com.calnetor.rf_app_module_search.v2.result.fund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.EmSpannableString
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.irobot.common.fund.event.SelfFundAddOrRemoveEvent
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.FundSearchResult
import com.calnetor.rf_app_module_search.common.net.SearchRequest

class SearchAllFundViewModel : ViewModel() {
    val searchFundData = MutableLiveData<List<FundItemBean>>()

    private val request: SearchRequest by lazy { SearchRequest() }

    var fundResultEmpty = false

    private val spanAble: EmSpannableString by lazy {
        EmSpannableString(EmSpannableString.IRASpannableConfigs.searchResultSpannableStyles(Utils.getContext(), R.color.color_ff4040))
    }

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
     * The flag is cleared before each request, so a failed request leaves it false rather than
     * keeping the previous search's value.
     */
    fun searchFund(input: String) {
        fundResultEmpty = false
        request.getFundSearch(input)
            ?.compose(RxJavaUtils.observableIoToMain())
            ?.map { base ->
                if (base.data != null && base.data.funds != null) {
                    base.data.funds?.forEach { formatFund(it, input) }
                    val size = base.data.funds.size
                    // a single exact hit or no funds at all leaves no result list to show
                    fundResultEmpty = when {
                        // fundHit was set by formatFund only on an exact name or code match.
                        // Searching "000001" that returns one fund coded "000001" gives true; a
                        // single fund with any other code and name gives false.
                        size == 1 -> base.data.funds[0].fundHit
                        base.data.funds.isEmpty() -> true
                        else -> false
                    }
                }
                base.data
            }
            ?.subscribe(object : NextObserver<FundSearchResult>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The fragment's observer skips null, so on error the views keep what they
                    // last showed.
                    searchFundData.postValue(null)
                }

                override fun onNext(t: FundSearchResult) {
                    searchFundData.postValue(t.funds)
                }
            })
    }

    private fun formatFund(bean: FundItemBean, name: String) {
        // The null check already picks "--", so the ?: 0.0 only satisfies the nullable type.
        bean.yearlyChgStr = if (null == bean.yearlyChg) "--" else NumberFormatUtils.anyNumber2StringWithPercent(bean.yearlyChg ?: 0.0, true)
        bean.dailyChgStr = if (null == bean.dailyChg) "--" else NumberFormatUtils.anyNumber2StringWithPercent(bean.dailyChg ?: 0.0, true)
        bean.accumulateTotalReturnStr = if (null == bean.accumulateTotalReturn) "--" else NumberFormatUtils.anyNumber2StringWithPercent(
            bean.accumulateTotalReturn
                ?: 0.0, true
        )
        // The net value is rounded to four decimal places.
        bean.navStr = if (null == bean.nav) "--" else NumberFormatUtils.number2Round(bean.nav ?: 0.0, 4)

        // Each occurrence of the input is wrapped in em tags for spanAble to style. With the input
        // "Growth", "Alpha Growth" becomes "Alpha <em>Growth</em>". A null name gives empty text.
        bean.fundNameTag = spanAble.getSpannableText(bean.fundName?.replace(name, "<em>$name</em>") ?: "")
        if (bean.fundName == name || bean.fundCode == name) {
            bean.fundHit = true
        }
    }

    fun refreshList() {

        // Setting the held list again re-notifies observers without a new request; nothing happens
        // before the first result arrives.
        if (searchFundData.value != null) {
            searchFundData.value = searchFundData.value
        }

    }
}
