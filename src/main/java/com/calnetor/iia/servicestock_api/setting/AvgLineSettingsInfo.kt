package com.calnetor.iia.servicestock_api.setting

/**
 * 分时1、5日 K线通用
 */
data class AvgLineSettingsInfo(
        /**是否开启均线*/
        var settingsOff: Boolean,
        /**均线分钟数*/
        var settingsMinute: Int
)
