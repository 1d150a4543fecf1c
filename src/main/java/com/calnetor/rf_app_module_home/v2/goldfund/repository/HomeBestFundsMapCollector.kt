/*
 * Rewrites each emitted fund list in place before forwarding it: for POLICYTYPE items it sets the
 * self-selected flag on prod1 and reformats the recommendation date, then emits the same list
 * downstream.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.repository

import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.rf_app_module_home.v2.goldfund.EHomeGoldenFundType
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

internal class HomeBestFundsMapCollector(private val downstream: FlowCollector<List<HomeThemeRecFundBean>>) :
    FlowCollector<List<HomeThemeRecFundBean>> {
    override suspend fun emit(value: List<HomeThemeRecFundBean>) {
        for (item in value) {
            // A null template type becomes an empty string for the title lookup.
            val titleType = item.fundRecTemplateType ?: ""
            if (EHomeGoldenFundType.getTypeByTitle(titleType) == EHomeGoldenFundType.POLICYTYPE) {
                // Items without template B are skipped and left unchanged.
                val temB = item.fundRecTemplateB ?: continue
                //绑定自选标识
                temB.prod1?.apply {
                    // Stays false when prod1 has no fund code.
                    isSelf = temB.prod1?.fundCode?.let { SelfFundManager.isSelfFund(it) } ?: false
                }
                //推荐时间
                temB.recommendedDate = temB.recommendedDate?.formatTime(
                    Locale.CHINESE,
                    "yyyy-MM-dd",
                    "MM月dd日"
                ) ?: temB.recommendedDate
            }
        }
        // Forwards the same list instance, now mutated, after every item is processed.
        downstream.emit(value)
    }
}
