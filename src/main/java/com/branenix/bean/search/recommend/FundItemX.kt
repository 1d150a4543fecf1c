/*
 * Holds the same fund fields as FundItem plus isFavorite and klineData, which is typed Any and
 * must be cast by readers; both flags default to false.
 */
package com.branenix.bean.search.recommend

data class FundItemX(
	val fundCode: String,
	val fundName: String,
	val fundTheme: List<String>,
	val fundType: String,
	val increaseRecentYear: Double,
	val isClassics: Boolean = false,
	val isFavorite: Boolean = false,
	val klineData: Any,
	val latestIncreaseValue: Double,
	val latestNetValue: Double,
	val tradeDate: String
)
