/*
 * Writes one industry rank into the detail model: the raw rank, three description texts, and three
 * progress bars for prosperity, crowding and trend. All three bars use the same grey first colour,
 * and each has its own other two colours.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.graphics.Color
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

class IndustryRankCollector(private val model: DegreesIndustryDetailModel) :
    FlowCollector<DegreesDetailRank?> {

    /**
     * A null rank still updates everything: ranks and total fall back to 0, and getCurrent gets
     * nulls.
     */
    override suspend fun emit(rank: DegreesDetailRank?) {
        model.rankDetail.value = rank
        model.degreesRankDes.value = model.getSpanner("景气度", "营收能力", rank?.prosperityRank ?: 0, rank?.totalSize ?: 0)
        model.crowdRankDes.value = model.getSpanner("拥挤度", "风险", rank?.crowdRank ?: 0, rank?.totalSize ?: 0)
        model.trendRankDes.value = model.getSpanner("趋势", "趋势", rank?.trendRank ?: 0, rank?.totalSize ?: 0)

        model.degreesRank.value = model.getProgressInfo("景气度", model.getCurrent(rank?.prosperityRank, rank?.totalSize),
            rank?.totalSize ?: 0, Color.parseColor("#F3F3F3"), Color.parseColor("#FF4439"), Color.parseColor("#FFE8E7"))
        model.crowdRank.value = model.getProgressInfo("拥挤度", model.getCurrent(rank?.crowdRank, rank?.totalSize),
            rank?.totalSize ?: 0, Color.parseColor("#F3F3F3"), Color.parseColor("#F29419"), Color.parseColor("#FFEDD5"))

        model.trendRank.value = model.getProgressInfo("趋势", model.getCurrent(rank?.trendRank, rank?.totalSize),
            rank?.totalSize ?: 0, Color.parseColor("#F3F3F3"), Color.parseColor("#165987"), Color.parseColor("#DFF2FF"))
    }
}
