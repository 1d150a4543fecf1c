/*
 * Groups benchmark points, untyped childPortfolio entries and a nullable portfolio series.
 */
package com.branenix.bean.search.recommend

data class LatestYearNetValue(
    val benchmark: List<Benchmark>,
    val childPortfolio: List<Any>,
    val portfolio: List<Portfolio>?
)
