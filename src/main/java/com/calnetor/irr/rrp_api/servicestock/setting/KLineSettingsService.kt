/*
 * Declares an ARouter provider contract for chart settings. It covers the current sub-chart type
 * for three chart views, the average-line settings, the ChufuquanEnum and CallAuctionEnum choices,
 * and an average-line on/off switch whose configuration can be reset or restored.
 */
package com.calnetor.irr.rrp_api.servicestock.setting

import com.alibaba.android.arouter.facade.template.IProvider

interface KLineSettingsService : IProvider {

    var curTimeSharingSubChartType: EKlineSubChart

    var cur5TimeSharingSubChartType: EKlineSubChart

    var curKlineSubChartType: EKlineSubChart

    /**
     * Keys are plain strings, not AvgLineEnum values, so callers must use the implementation's key
     * format.
     */
    fun getAvgLineSettings(): Map<String, AvgLineSettingsInfo>

    fun changeKlineSubChart(type: EKlineSubChart, record: Boolean): Boolean

    /**
     * 获取用户选择的K线指标设置
     */
    fun getKlineSubChartSettings(): List<EKlineSubChart>

    fun getChufuquanSettings(): ChufuquanEnum

    fun changeChufuquanSettings(settings: ChufuquanEnum)

    fun getCallAuctionSettings(): CallAuctionEnum

    fun changeCallAuctionSettings(settings: CallAuctionEnum)

    /**
     * 均线开关状态
     */
    fun avgLineEnable(): Boolean

    /**
     * 设置均线开关状态
     */
    fun setAvgLineEnable(enable: Boolean)

    /**
     * 重置均线的默认配置
     */
    fun resetAvgLineSettings()

    /**
     * 恢复均线之前的配置
     */
    fun restoreAvgLineSettings()
}
