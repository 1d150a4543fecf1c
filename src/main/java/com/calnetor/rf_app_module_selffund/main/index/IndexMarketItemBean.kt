/*
 * Holds one index row for IndexMarketItemView: the name, ticker and price texts, the rise, flat
 * and fall counts drawn by IndexCompareView, and the text color and background animation colors.
 */
package com.calnetor.rf_app_module_selffund.main.index

/**
 * Every field is mutable and has a default, so an empty instance can be built and filled in later.
 */
data class IndexMarketItemBean(var change: String? = null,
                               var changePct: String? = null,
                               var lastPrice: String? = null,
                               var fall: Int = 0, // 下跌数
                               var flat: Int = 0,  // 平盘数
                               var rise: Int = 0,  // 上涨数
                               var name: String? = null,
                               var ticker: String? = null,  // 指数代码
                               var color: Int = 0, // lastPrice 和 change  的字体颜色
                               var defaultBackgroundColor: Int = 0, // 背景动画起始颜色
                               var backgroundColor: Int = 0, // 背景动画结束颜色
                               var stokebg: Int = 0
)
