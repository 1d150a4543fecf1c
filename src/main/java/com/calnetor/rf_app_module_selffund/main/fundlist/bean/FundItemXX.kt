/*
 * Holds one fund's list data: code, name, themes, type, recent-year and latest performance,
 * optional kline points and trade date. Position, favourite and add-state fields are mutable, and
 * as data-class properties they all take part in equals, hashCode and copy.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.bean

import com.branenix.bean.search.recommend.KlineData

data class FundItemXX (
        val fundCode:String,
        val fundName:String,
        val fundTheme:List<String>,
        val fundType:String,
        var increaseRecentYear:Double,
        var increaseRecentYearStr:String,
        val isClassics:Boolean,
        var isFavorite:Boolean,
        val klineData:List<KlineData>?,
        val latestIncreaseValue:Double,
        val latestNetValue:Double,
        val tradeDate:String,

        var position: Int,
        var isAdd:String? = "",
        var alreadyAdd :Boolean = false
)
