/*
 * Holds one fund's summary as a data class; fundTheme is an ArrayList, so its contents can still
 * change even though the property is val.
 */
package com.branenix.bean.search.recommend

import java.util.ArrayList

data class FundItem(
    val fundCode: String,
    val fundName: String,
    val fundTheme: ArrayList<String>,
    val fundType: String,
    val increaseRecentYear: Double,
    val isClassics: Boolean,
    val latestIncreaseValue: Double,
    val latestNetValue: Double,
    val tradeDate: String
)
