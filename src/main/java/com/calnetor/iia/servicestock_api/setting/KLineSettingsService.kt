package com.calnetor.iia.servicestock_api.setting

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Chart settings provider obtained through ARouter; the three sub-chart properties track separate
 * selections for time-sharing, five-day and other K-line charts.
 */
interface KLineSettingsService : IProvider {

    /**
     * 分时、日线K线 当前选中的子K线类型
     */
    var curTimeSharingSubChartType: EKlineSubChart

    /**
     * 5日线K线 当前选中的子K线类型
     */
    var cur5TimeSharingSubChartType: EKlineSubChart

    /**
     * 除1分钟、日线K线以外的所有K线 当前选中的子K线类型
     */
    var curKlineSubChartType: EKlineSubChart

    /**
     * 所有K线 均线 设置 是否开启
     */
    fun avgLineEnable(): Boolean

    /**
     * 所有K线 均线 设置
     */
    fun getAvgLineSettings(): Map<String, AvgLineSettingsInfo>

    /**
     * 所有K线 均线 只是mProvider示例保存
     */
    fun restoreAvgLineSettings()

    /**
     * 所有K线 均线 只是mProvider示例保存 恢复默认值
     */
    fun resetAvgLineSettings()

    /**
     * 分时相关-集合竞价 获取配置
     */
    fun getCallAuctionSettings(): CallAuctionEnum

    /**
     * 分时相关-集合竞价 修改配置
     */
    fun changeCallAuctionSettings(settings: CallAuctionEnum)

    /**
     * 复权 获取配置
     */
    fun getChufuquanSettings(): ChufuquanEnum

    /**
     * 复权 修改配置
     */
    fun changeChufuquanSettings(settings: ChufuquanEnum)

    /**
     * Returns the sub-charts currently selected; changeKlineSubChart returns a Boolean telling
     * whether the change was applied.
     */
    fun getKlineSubChartSettings(): List<EKlineSubChart>

    /**
     * 选中、取消选中 指定K线的子图
     */
    fun changeKlineSubChart(subChart: EKlineSubChart, isSelected: Boolean): Boolean

    /**
     * 设置是否开启 分时的均线 开关
     */
    fun setAvgLineEnable(isOpen: Boolean)
}
