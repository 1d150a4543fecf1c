package com.calnetor.modulehighpoint.common.bean

/**
 * @ClassName AppChannelSwitchBean
 */
data class AppChannelSwitchBean(val success: Boolean = false)
