/*
 * Loads a paged fund list from FundMapRequest, turns each item's numbers into display strings, and
 * exposes the result to the screen through LiveData. getFundMapList sends the request and formats
 * the items in the Rx mapping step. It then merges the page into baseData and posts the merged
 * snapshot on the main thread, to either list or noLoadMoreData. The sort fields record which
 * column is sorted and in which direction. doSort updates them and returns the order text.
 * getSortDrawable reads the same state to pick each column's icon.
 */
package com.calnetor.rf_app_module_fund.fundmap

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.fundmap.common.FundMapRequest
import com.calnetor.rf_app_module_fund.fundmap.common.bean.FundMapBean
import com.calnetor.rf_app_module_fund.fundmap.common.bean.FundMapDTO
import com.calnetor.rf_app_module_fund.fundmap.common.bean.Item
import com.calnetor.rf_app_module_fund.fundmap.common.bean.TradeTime
import com.branenix.base.BaseViewModel
import com.branenix.utils.NumberFormatUtil

class FundMapViewModel : BaseViewModel() {
    // 列表数据，已拼好的数据
    val list = MutableLiveData<List<Item>>()
    // 列表基础数据
    var baseData: MutableList<Item> = mutableListOf()
        private set
    /**
     * Gets the merged items instead of list once the server's total count is reached, so the view
     * can show the rows and stop paging.
     */
    var noLoadMoreData: MutableLiveData<List<Item>> = MutableLiveData()
        private set
    // 净值日期
    val tradeTime = MutableLiveData<TradeTime>()
    private val request by lazy {
        FundMapRequest()
    }
    // 当前排序的key值，-1 表示默认排序（navPct 降序）
    private var curSortKey = -1
    // 排序状态，0 默认，1 降序，-1 升序
    private var curSortType = 0
    // 上次请求的标签
    private var assetTab = "" + "全部"
    // 上次请求的分页参数
    private var pageNo = 1

    /**
     * Asks for one page for a tab and sort order. The page is appended only when the tab matches
     * the last request and the page number differs. A new tab, or the same page asked for again,
     * replaces the list. Example: tab 全部 page 1 returns 20 items and page 2 returns 20 more, so
     * baseData holds 40. Switching to 偏债型 page 1 then leaves only that page's items.
     */
    fun getFundMapList(assetTab: String, orderField: String, orderType: String, platform: String, pageNo: Int) {
        request
            ?.getFundMapList(getFundMapDTO(assetTab, orderField, orderType, platform, pageNo))
            ?.map {
                // Formatting runs in the mapping step, before the switch to the main thread, so
                // observers only read prepared strings.
                it.data?.itemList?.forEach { item ->
                    // 单位净值
                    item.navStr = NumberFormatUtils.number2RoundCheckNull(item.nav, 4)
                    // 日涨幅
                    item.navPctStr = NumberFormatUtil.anyNumber2StringWithPercent(item.navPct, true)
                    // 近一个月
                    item.monthReturnStr = NumberFormatUtil.anyNumber2StringWithPercent(item.monthReturn, true)
                    // 近一季度
                    item.seasonReturnStr = NumberFormatUtil.anyNumber2StringWithPercent(item.seasonReturn, true)
                    // 近一年
                    item.yearReturnStr = NumberFormatUtil.anyNumber2StringWithPercent(item.yearReturn, true)
                    // 成立以来
                    item.otdReturnStr = NumberFormatUtil.anyNumber2StringWithPercent(item.otdReturn, true)
                    // 夏普
                    item.otdSharpRateStr = NumberFormatUtils.number2RoundCheckNull(item.otdSharpRate, 2)
                    // 最大回撤
                    item.otdMaxDrawDownStr = NumberFormatUtil.anyNumber2StringWithPercent(item.otdMaxDrawDown, false)
                    // 规模（为null时显示--）
                    item.netAssetStr = if (item.netAsset == null) "--" else NumberFormatUtils.anyNumber2StringWithUnitCheckNull(item.netAsset)
                    item.dailyProfitStr = NumberFormatUtils.number2RoundCheckNull(item.dailyProfit, 4)
                    item.weeklyYieldStr = NumberFormatUtil.anyNumber2StringWithPercent(item.weeklyYield, true)
                    // The response-level date is copied onto every item, keeping what follows the
                    // fifth character. A null value, or one of five characters or fewer, becomes
                    // "--".
                    item.navDateShow = if (it.data?.navDateShow != null && it.data?.navDateShow!!.length > 5) it.data?.navDateShow!!.substring(5) else "--"
                    item.navDateStr = if (item.navDate != null && item.navDate!!.length > 5) item.navDate!!.substring(5) else "--"
                }
                if (it.data?.itemList?.isNotEmpty()!!) {
                    val time = TradeTime(
                        if (it.data?.navDateShow != null && it.data?.navDateShow!!.length > 5) it.data?.navDateShow!!.substring(5) else "--",
                        if (it.data?.navDateShow != null && it.data?.navDateShow!!.length > 5) it.data?.navDateShow!!.substring(5) else "--"
                    )
                    // postValue is used because the mapping step runs off the main thread.
                    tradeTime.postValue(time)
                }
                // 拼装数据
                // 如果上次请求的标签相同，但是分页不同，需要拼接在一起
                if (this.assetTab == assetTab && this.pageNo != pageNo) {
                    // 第一页需要清楚数据，重新设置
                    if (pageNo == 1) {
                        // Going back to page 1 of the same tab from a later page drops the earlier
                        // pages before the new one is added.
                        baseData.clear()
                    }
                    if (it.data?.itemList != null) {
                        baseData.addAll(it.data?.itemList!!)
                    }
                } else {
                    baseData.clear()
                    if (it.data?.itemList != null) {
                        baseData.addAll(it.data?.itemList!!)
                    }
                }

                // 更新上次请求的标签和分页信息
                this.assetTab = assetTab
                // Recorded only after merging, so the comparison above always sees the previous
                // request.
                this.pageNo = pageNo

                // 赋值 (a copy, as the next request refills baseData while this list is shown)
                it.data?.itemList = baseData.toList()
                // A response without data throws here, and the error goes to onError rather than
                // onNext.
                it.data!!
            }
            ?.compose(RxJavaUtils.observableIoToMain())
            ?.subscribe(object : NextErrorObserver<FundMapBean>() {
                override fun onNext(data: FundMapBean) {
                    // totalCount is compared with the merged size, not the page size. With 35 in
                    // total and 40 items held, 35 <= 40 sends the list to noLoadMoreData.
                    if (data.totalCount <= data.itemList.size) {
                        noLoadMoreData.postValue(data.itemList)
                    } else {
                        list.postValue(data.itemList)
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures from the request and from the mapping step are both posted to fail.
                    fail.postValue(e)
                }
            })
    }

    /**
     * Turns the shown tab label into the category code sent in the request. Any label not listed
     * is sent as OTHER, and every page asks for 20 items.
     */
    private fun getFundMapDTO(assetTab: String, orderField: String, orderType: String, platForm: String, pageNo: Int): FundMapDTO {
        return when (assetTab) {
            // 全部
            "" + "全部" -> FundMapDTO(arrayListOf("ALL"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            // FOF
            "FOF型" -> FundMapDTO(arrayListOf("FOF"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            // 偏债型
            "偏债型" -> FundMapDTO(arrayListOf("BOND"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            // 偏股型
            "偏股型" -> FundMapDTO(arrayListOf("STOCK"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            // 混合型
            "混合型" -> FundMapDTO(arrayListOf("MIX"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            // 货币型
            "货币型" -> FundMapDTO(arrayListOf("MONETARY"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            // QDII
            "QDII型" -> FundMapDTO(arrayListOf("QDII"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            else -> {
                FundMapDTO(arrayListOf("OTHER"), orderField, orderType, pageNo = pageNo, pageSize = 20, platform = platForm)
            }
        }
    }


    // 恢复默认排序
    fun setDefualtSortKey() {
        // Resets only the local sort state; the next request must pass the default order itself.
        curSortKey = -1
        curSortType = 0
    }

    // 同一个key依次切换：默认 -> 降序 -> 升序 -> 默认
    fun doSort(curSortKey: Int): String {
        // Tapping the sorted column cycles it, and tapping another column starts at descending.
        // Example: key 3 tapped three times returns DESC, then ASC, then navPct|DESC, and the key
        // goes back to -1.
        if (this.curSortKey == curSortKey) {
            if (curSortType == 1) {
                curSortType = -1
            } else if (curSortType == -1) {
                curSortType = 0
                this.curSortKey = -1
            } else if (curSortType == 0) {
                curSortType = 1
            }
        } else {
            this.curSortKey = curSortKey
            curSortType = 1
        }
        // Only the default result names a field; the descending and ascending results hold just
        // the direction.
        return when (curSortType) {
            1 -> { // 降序
                "DESC"
            }
            0 -> {
                "navPct|DESC"
            }
            else -> { // 升序
                "ASC"
            }
        }
    }

    /**
     * Picks the icon for a column: up for ascending, down for descending, and the neutral icon for
     * any column that is not the current sort key.
     */
    fun getSortDrawable(sortKey: Int): Drawable? {
        var drawable: Drawable? = null
        if (curSortKey == sortKey) {
            when (curSortType) {
                -1 -> {
                    drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.rf_app_self_up)
                }
                1 -> {
                    drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.rf_app_self_down)
                }
                else -> {
                    drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
                }
            }
        } else {
            drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
        }

        // A drawable's bounds are empty until set, so they are sized to its minimum dimensions
        // here. Without this it would draw at zero size wherever the caller does not set bounds.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        return drawable
    }
}
