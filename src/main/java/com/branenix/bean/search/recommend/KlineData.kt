/*
 * Pairs a trade date string with a Double value as one immutable record.
 */
package com.branenix.bean.search.recommend

data class KlineData(
	val tradeDate: String,
	val value: Double
)
