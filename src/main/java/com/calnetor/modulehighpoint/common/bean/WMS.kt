/*
 * A Platform subtype whose appName defaults to "WMS" and becomes its platform value.
 */
package com.calnetor.modulehighpoint.common.bean

data class WMS(
        val appName: String = "WMS"
) : Platform(appName)
