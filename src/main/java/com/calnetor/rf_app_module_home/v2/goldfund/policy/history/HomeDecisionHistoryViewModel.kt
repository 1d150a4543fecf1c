package com.calnetor.rf_app_module_home.v2.goldfund.policy.history

import androidx.lifecycle.MutableLiveData
import com.branenix.base.BaseViewModel
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_home.v2.common.bean.FundHistoryPerformance
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService

/**
 * 决策历史: the records in server order, with a year header before the first record of each
 * year (years taken from recommendedDate, "yyyy-MM-dd").
 */
class HomeDecisionHistoryViewModel : BaseViewModel() {

    private val service by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    val rows = MutableLiveData<List<FundHistoryPerformance>>()

    fun query() {
        callNetwork({
            val response = service.getDecisionHistoryList(CommonConfig.roboWmSubUrl)
            // Any code other than 1 goes to the failure branch with the server's message.
            if (response.code != 1) throw IllegalStateException(response.message)
            // A missing list gives empty rows, which the screen shows as no data.
            rows.postValue(buildRows(response.data?.fundHistoryPerformanceList))
        }, {
            fail.postValue(it)
        })
    }

    companion object {
        fun buildRows(list: List<FundHistoryPerformance>?): List<FundHistoryPerformance> {
            val rows = mutableListOf<FundHistoryPerformance>()
            var lastYear: String? = null
            list?.forEach { item ->
                val year = item.recommendedDate?.takeIf { it.length >= 4 }?.substring(0, 4)
                // A header is added only when the year differs from the previous record's. Records
                // must arrive grouped by year, or a repeated year gets a second header.
                if (year != null && year != lastYear) {
                    rows.add(FundHistoryPerformance().apply {
                        isHeader = true
                        recommendedDateYear = "${year}年"
                    })
                    lastYear = year
                }
                item.recommendedDateYear = year
                // Positive values get a leading "+", zero and negatives do not, and null gives
                // "--".
                item.maxReturnStr = item.maxReturn?.let {
                    (if (it > 0) "+" else "") + NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it)
                } ?: "--"
                rows.add(item)
            }
            return rows
        }
    }
}
