/*
 * Takes one rank value and spreads it across the model's holders: the raw rank, three text
 * descriptions from getSpanner and three progress infos from getProgressInfo, each with its own
 * colours.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.graphics.Color
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

class IndustryRankCollector(
    private val model: DegreesIndustryDetailModel
) : FlowCollector<DegreesDetailRank?> {
    override suspend fun emit(value: DegreesDetailRank?) {
        model.rankDetail.value = value
        // A null value still updates every field, because ranks and total fall back to 0. The
        // descriptions are then built from zeros rather than left stale.
        model.degreesRankDes.value = model.getSpanner("景气度", "营收能力", value?.prosperityRank ?: 0, value?.totalSize ?: 0)
        model.crowdRankDes.value = model.getSpanner("拥挤度", "风险", value?.crowdRank ?: 0, value?.totalSize ?: 0)
        model.trendRankDes.value = model.getSpanner("趋势", "趋势", value?.trendRank ?: 0, value?.totalSize ?: 0)
        // All three progress infos use the same first colour and differ only in the second and
        // third. getCurrent receives the raw nullable rank and total, not the zero fallbacks.
        model.degreesRank.value = model.getProgressInfo(
            "景气度",
            model.getCurrent(value?.prosperityRank, value?.totalSize),
            value?.totalSize ?: 0,
            Color.parseColor("#F3F3F3"),
            Color.parseColor("#FF4439"),
            Color.parseColor("#FFE8E7"),
        )
        model.crowdRank.value = model.getProgressInfo(
            "拥挤度",
            model.getCurrent(value?.crowdRank, value?.totalSize),
            value?.totalSize ?: 0,
            Color.parseColor("#F3F3F3"),
            Color.parseColor("#F29419"),
            Color.parseColor("#FFEDD5"),
        )
        model.trendRank.value = model.getProgressInfo(
            "趋势",
            model.getCurrent(value?.trendRank, value?.totalSize),
            value?.totalSize ?: 0,
            Color.parseColor("#F3F3F3"),
            Color.parseColor("#165987"),
            Color.parseColor("#DFF2FF"),
        )
    }
}
