/*
 * Holds one average line's mutable off flag and minute count.
 */
package com.calnetor.irr.rrp_api.servicestock.setting

data class AvgLineSettingsInfo(var settingsOff: Boolean, var settingsMinute: Int)
