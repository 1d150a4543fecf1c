/*
 * Wraps a list of FundItemX entries together with the isPreciseMatch flag as one immutable result.
 */
package com.branenix.bean.search.recommend

data class SearchResult(
	val fundItems: List<FundItemX>,
	val isPreciseMatch: Boolean
)
