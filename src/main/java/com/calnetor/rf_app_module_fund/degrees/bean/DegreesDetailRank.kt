/*
 * Holds one item's crowd, prosperity and trend scores, their ranks, and a total size.
 */
package com.calnetor.rf_app_module_fund.degrees.bean

data class DegreesDetailRank(
    val crowd: Double,
    val crowdRank: Int,
    val prosperity: Double,
    val prosperityRank: Int,
    val totalSize: Int,
    val trend: Double,
    val trendRank: Int
)
