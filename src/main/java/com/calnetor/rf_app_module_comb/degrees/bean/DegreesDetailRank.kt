package com.calnetor.rf_app_module_comb.degrees.bean

/**
 * Each rank is presumably out of totalSize industries.
 */
data class DegreesDetailRank(
        //crowd           拥挤度
        //crowdRank       拥挤度排名
        //prosperity      景气度
        //prosperityRank  景气度排名
        //totalSize       行业数量
        //trend           趋势度
        //trendRank       趋势度排名
        val crowd: Double,
        val crowdRank: Int,
        val prosperity: Double,
        val prosperityRank: Int,
        val totalSize: Int,
        val trend: Double,
        val trendRank: Int
)
