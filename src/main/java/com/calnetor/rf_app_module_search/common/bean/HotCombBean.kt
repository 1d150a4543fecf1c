/*
 * Holds one hot portfolio entry for search results. Each return or ratio comes as a raw number
 * paired with a ready-made display string, alongside net value, scene and list-state fields.
 */
package com.calnetor.rf_app_module_search.common.bean

import com.branenix.bean.search.recommend.LatestYearNetValue

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, including the
 * mutable isAdd, position and query. Changing any of these therefore changes equality. The
 * nullable numbers keep non-null string twins.
 */
data class HotCombBean(


        var latestYearAnnualReturn: Double? = null,

        var latestYearAnnualReturnStr: String,
        /**
         * 至今相对起点净值收益率
         */
        var accumulateTotalReturn: Double,
        var accumulateTotalReturnStr: String,

        /**
         * 最新涨跌幅
         */
        var yearlyChg: Double? = null,
        var yearlyChgStr: String,
        /**
         * 累计单位净值
         */
        val latestYearNetValue: LatestYearNetValue,
        /**
         * 雷达图名称
         */
        val robowmName: String,
        /**
         * 上线时间插值 天数
         */
        val runningDays: Int,

        val scenarioId: String,

        /**
         * 推荐：专注创新
         */
        val scene: String,
        val sceneEnName: String,

        var isAdd: Boolean,
        var position: Int,
        var query: String = "",
        /**
         * 组合命中
         */
        var combHit: Boolean,
        /**
         * 夏普比率
         */
        var sharpRatio: Double,
        var sharpRatioStr: String,

        /**
         * 推荐持有时长
         */
        var recommendHoldingPeriod: Int
)
