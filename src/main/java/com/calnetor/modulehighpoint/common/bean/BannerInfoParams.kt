/*
 * Mutable banner request parameters: app name, optional location and a countdown flag.
 */
package com.calnetor.modulehighpoint.common.bean

data class BannerInfoParams(
    var appName: String,
    var location: String? = null,
    var shouldShowCountDown: Boolean
)
