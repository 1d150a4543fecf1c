/*
 * A Platform subtype whose appName defaults to "RRP" and is passed up as platform.
 */
package com.calnetor.modulehighpoint.common.bean

data class PRR(
        val appName: String = "RRP"
) : Platform(appName)
