/*
 * Loads a paged fund list for one asset category and sort order, turns each row's numbers and
 * dates into display strings, and publishes the rows through LiveData. getFundMapList builds the
 * request DTO from the tab label, formats every row, and posts a TradeTime from the response's
 * navDateShow. It then merges the page into baseData and posts the whole accumulated list to
 * either list or noLoadMoreData, depending on whether totalCount has been reached. doSort and
 * getSortDrawable share curSortKey and curSortType, so doSort must run before icons are redrawn
 * for the new state.
 */
package com.calnetor.rf_app_module_comb.fundmap

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.fundmap.common.FundMapRequest
import com.calnetor.rf_app_module_comb.fundmap.common.bean.FundMapBean
import com.calnetor.rf_app_module_comb.fundmap.common.bean.FundMapDTO
import com.calnetor.rf_app_module_comb.fundmap.common.bean.Item
import com.calnetor.rf_app_module_comb.fundmap.common.bean.TradeTime
import com.branenix.base.BaseViewModel
import com.branenix.utils.NumberFormatUtil
import com.branenix.utils.RxUtil

class FundMapViewModel : BaseViewModel(){

    /**
     * Receives the accumulated rows only while more rows remain on the server; the last page goes
     * to noLoadMoreData instead.
     */
    val list : MutableLiveData<List<Item>> = MutableLiveData<List<Item>>()
    /**
     * Sort direction for curSortKey: 1 means descending, -1 ascending and 0 unsorted, as mapped in
     * doSort and getSortDrawable.
     */
    private var curSortType : Int = 0

    /**
     * 当前分类下已加载的全部数据，翻页时追加，切换分类或刷新时清空
     */
    var baseData : MutableList<Item> = mutableListOf()
        private set
    /**
     * Receives the accumulated rows instead of list once totalCount is reached, so observers must
     * watch both to see every load.
     */
    var noLoadMoreData : MutableLiveData<List<Item>> = MutableLiveData<List<Item>>()
        private set
    /**
     * Posted only for non-empty pages, so an empty page leaves the previous value in place.
     */
    val tradeTime : MutableLiveData<TradeTime> = MutableLiveData<TradeTime>()
    private val request : FundMapRequest by lazy { FundMapRequest() }
    /**
     * -1 means no column is selected for sorting.
     */
    private var curSortKey: Int = -1
    /**
     * assetTab and pageNo hold the last loaded request; the next response compares against them to
     * decide whether baseData is cleared.
     */
    private var assetTab = "全部"
    private var pageNo = 1


    fun getFundMapList(assetTab: String, orderField: String, orderType: String, platform: String, pageNo: Int) {
        request?.getFundMapList(getFundMapDTO(assetTab, orderField, orderType, platform = platform, pageNo = pageNo))
                ?.map { response ->

                    response.data?.itemList?.let {
                        it.forEach {
                            // nav and dailyProfit are rounded to four places and the Sharpe value
                            // to two; most return fields go through the percent formatter with
                            // true, while max drawdown passes false.
                            it?.navStr                = NumberFormatUtils.number2RoundCheckNull(it?.nav, 4)
                            it?.navPctStr             = NumberFormatUtil.anyNumber2StringWithPercent(it?.navPct, true)
                            it?.monthReturnStr        = NumberFormatUtil.anyNumber2StringWithPercent(it?.monthReturn, true)
                            it?.seasonReturnStr       = NumberFormatUtil.anyNumber2StringWithPercent(it?.seasonReturn, true)
                            it?.yearReturnStr         = NumberFormatUtil.anyNumber2StringWithPercent(it?.yearReturn, true)
                            it?.otdReturnStr          = NumberFormatUtil.anyNumber2StringWithPercent(it?.otdReturn, true)
                            it?.otdSharpRateStr       = NumberFormatUtils.number2RoundCheckNull(it?.otdSharpRate, 2)
                            it?.otdMaxDrawDownStr     = NumberFormatUtil.anyNumber2StringWithPercent(it?.otdMaxDrawDown, false)
                            // A null netAsset is turned into "--" here rather than being handed to
                            // the unit formatter.
                            it?.netAssetStr           = if (it?.netAsset == null) "--" else NumberFormatUtils.anyNumber2StringWithUnitCheckNull(it?.netAsset)
                            it?.dailyProfitStr        = NumberFormatUtils.number2RoundCheckNull(it?.dailyProfit, 4)
                            it?.weeklyYieldStr        = NumberFormatUtil.anyNumber2StringWithPercent(it?.weeklyYield, true)
                            // Every row gets the same response-level navDateShow; substring(5)
                            // drops the first five characters, so a ten-character value keeps its
                            // last five, and anything of five characters or fewer becomes "--".
                            it?.navDateShow           = if (response.data.navDateShow == null || response.data.navDateShow!!.length <= 5)  "--" else response.data.navDateShow!!.substring(5)
                            // The row's own navDate follows the same five-character rule as
                            // navDateShow.
                            it?.navDateStr            = if (it?.navDate == null || it?.navDate!!.length <= 5) "--" else it?.navDate!!.substring(5)
                        }
                    }

                    var tradeTimeStart = "--"
                    var tradeTimeEnd = "--"

                    if(response.data.itemList.isNotEmpty()){
                        // Start and end come from the same navDateShow, so both fields always hold
                        // the same text.
                        tradeTimeStart  = if (response.data.navDateShow == null || response.data.navDateShow!!.length <= 5)  "--" else response.data.navDateShow!!.substring(5)
                        tradeTimeEnd    = if (response.data.navDateShow == null || response.data.navDateShow!!.length <= 5)  "--" else response.data.navDateShow!!.substring(5)

                        var time = TradeTime(tradeTimeStart, tradeTimeEnd)
                        tradeTime.postValue(time)
                    }

                    // Example: same tab, pageNo 1 then 2 appends page 2 to page 1. Requesting page
                    // 2 again matches this.pageNo, so baseData is cleared and holds only that
                    // page. Any tab change or page 1 also starts from empty.
                    if (this.assetTab != assetTab || this.pageNo == pageNo || pageNo == 1) baseData.clear()
                    response.data?.itemList?.let {
                        baseData.addAll(it)
                    }
                    // Updated only after the merge, so the clear check above always compares
                    // against the previous response.
                    this.assetTab = assetTab
                    this.pageNo = pageNo

                    // The response list is swapped for the whole accumulated list, so observers
                    // always get every row loaded so far, not just this page; a copy, as the next
                    // request refills baseData while this list is shown.
                    response.data.itemList = baseData.toList()

                    response.data
                }
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribe(object: NextErrorObserver<FundMapBean>(){
                    override fun onNext(data: FundMapBean) {
                        // Example: totalCount 45 with pages of 20 gives 40 rows after page 2,
                        // which goes to list, and 45 after page 3, which goes to noLoadMoreData.
                        if(data.totalCount <= data.itemList.size){
                            noLoadMoreData.postValue(data.itemList)
                        }else{
                            list.postValue(data.itemList)
                        }

                    }

                    override fun onError(e: Throwable) {
                        // fail is inherited from BaseViewModel; no list value is posted on error.
                        fail.postValue(e)
                    }
                })
    }

    /**
     * Maps the tab label to a category code with a fixed page size of 20; any label not listed
     * falls through to "OTHER".
     */
    private fun getFundMapDTO(assetTab: String, orderField: String, orderType: String, platform: String , pageNo: Int): FundMapDTO = when(assetTab){
        "全部" -> FundMapDTO(arrayListOf("ALL"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        "FOF型" -> FundMapDTO(arrayListOf("FOF"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        "偏股型" -> FundMapDTO(arrayListOf("STOCK"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        "偏债型" -> FundMapDTO(arrayListOf("BOND"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        "混合型" -> FundMapDTO(arrayListOf("MIX"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        "货币型" -> FundMapDTO(arrayListOf("MONETARY"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        "QDII型" -> FundMapDTO(arrayListOf("QDII"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
        else -> FundMapDTO(arrayListOf("OTHER"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform)
    }

    /**
     * Clears the sort state only; no request is made.
     */
    fun setDefualtSortKey(){
        curSortKey = -1
        curSortType = 0
    }

    /**
     * Tapping one key three times gives "DESC", then "ASC", then "navPct|DESC" with the key reset
     * to -1. A different key restarts at "DESC". Only the default string also names a field.
     */
    fun doSort(key: Int): String{

        if (curSortKey == key){
            curSortType = when(curSortType){
                0 -> 1
                1 -> -1
                else -> {
                    curSortKey = -1
                    0
                }
            }
        }else{
            curSortKey = key
            curSortType = 1
        }

        return when(curSortType){
            1 ->    "DESC"
            -1 ->   "ASC"
            else -> "navPct|DESC"
        }
    }

    /**
     * After doSort resets curSortKey to -1, no column matches, so every column shows the neutral
     * icon.
     */
    fun getSortDrawable(key: Int): Drawable? {
        val drawable = if (curSortKey == key) {
            ContextCompat.getDrawable(Utils.getContext(),
                    when (curSortType) {
                        1 -> R.drawable.rf_app_self_down
                        -1 -> R.drawable.rf_app_self_up
                        else -> R.drawable.common_ic_sort_normal_light
                    })
        } else {
            ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
        }

        // A drawable from getDrawable has empty bounds, so it is sized to its minimum width and
        // height here.
        drawable?.setBounds(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)

        return drawable
    }




}
