/*
 * Runs an index search for the current query and turns each returned IndexSearchDetail into
 * display-ready text for a paged list. search stores the query and calls onRefresh. startRequest
 * sends the query and page size, records the total and the empty flag, and formats every item
 * through refreshCellBean before handing the list to onNewDataList.
 */
package com.calnetor.rf_app_module_search.v2.result.index

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.EmSpannableString
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.IndexPostBean
import com.calnetor.rf_app_module_search.common.bean.IndexSearchDetail
import com.calnetor.rf_app_module_search.common.net.ISearchRequest
import kotlin.math.abs

class SearchAllIndexViewModel : BasePageViewModel<IndexSearchDetail>() {

    /**
     * True only after a successful response with no indexes; each new search and each failure
     * reset it to false.
     */
    var indexResultEmpty = false

    private var total = 0

    fun setTotal(total: Int) {
        this.total = total
    }

    private val request: ISearchRequest by lazy { ApiServiceGenerator.createService(ISearchRequest::class.java) }

    var pageSize = 20
        private set

    private val spanAble: EmSpannableString by lazy {
        val style = EmSpannableString.IRASpannableConfigs.searchResultSpannableStyles(
            Utils.getContext(), R.color.color_ff4040
        )
        EmSpannableString(style)
    }

    private var curInput = ""

    /**
     * Empty input is ignored, so curInput keeps the previous query and nothing is refreshed.
     */
    fun search(input: String) {
        if (input.isNotEmpty()) {
            curInput = input
            indexResultEmpty = false
            onRefresh()
        }
    }

    override fun startRequest(page: Int, isRefresh: Boolean) {
        // The loading state shows only for a first page with nothing listed, so a refresh leaves
        // existing results visible.
        if (page == 0 && list.isNullOrEmpty()) {
            loading()
        }
        callNetwork({
            val postBean = IndexPostBean(curInput, pageSize, null)
            val searchIndex = request.searchIndex(
                CommonConfig.INSTANCE.roboWmSubUrl, postBean
            )
            val data = searchIndex.data
            val secInfoBeans = data?.indexes ?: mutableListOf()
            setTotal(data?.total ?: 0)
            if (secInfoBeans.isEmpty()) {
                indexResultEmpty = true
            }
            secInfoBeans.forEach { refreshCellBean(it) }
            onNewDataList(secInfoBeans.toMutableList(), secInfoBeans.size)
        }, {
            // On failure an empty list is posted and the empty flag is cleared, so a failure is
            // not reported as an empty result.
            listData.postValue(mutableListOf())
            indexResultEmpty = false
            onFail()
        })
    }

    private fun refreshCellBean(bean: IndexSearchDetail) {
        // isHit is set only on an exact match with the query and is never cleared here.
        if (curInput == bean.secShortName) {
            bean.isHit = true
        }
        // Every occurrence of the query in the short name is wrapped in em tags, which the span
        // helper renders in its highlight color.
        val replaceHit = bean.secShortName?.replace(curInput, "<em>$curInput</em>") ?: ""
        bean.secShortNameStr = spanAble.getSpannableText(replaceHit)
        bean.chgPct1yStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(bean.chgPct1y, true)
        // For PB-valued indexes the PB figures are copied into the PE fields, so the value string
        // and the label below use PB.
        if (bean.valuationType == "PB") {
            bean.peValue = bean.pbValue
            bean.pePercentile = bean.pbPercentile
            bean.pePercentileStr = "PB(百分位" + NumberFormatUtils.anyNumber2StringWithPercentCheckNull(bean.pbPercentile, false) + ")"
        } else {
            bean.pePercentileStr = "PE(百分位" + NumberFormatUtils.anyNumber2StringWithPercentCheckNull(bean.pePercentile, false) + ")"
        }
        bean.roeStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(bean.roe, false)
        bean.divYieldStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(bean.divYield, false)
        // A missing percentile or value counts as 0.0. Example: percentile 0.25 with value 15
        // gives 低估. Percentile 0.8 with value -30 gives 高估, because the absolute value is
        // compared. Percentile 0.8 with value 15 gives 正常.
        val gu = bean.pePercentile ?: 0.0
        val peValue = bean.peValue ?: 0.0
        bean.peValueStr = NumberFormatUtils.number2RoundCheckNull(peValue)
        // Valuation label from the percentile and the absolute PE/PB value
        bean.peGu = when {
            gu < 0.3 && abs(peValue) < 20 -> "低估"
            gu > 0.7 && abs(peValue) > 20 -> "高估"
            else -> "正常"
        }
    }
}
