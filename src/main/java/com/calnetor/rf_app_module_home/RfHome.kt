/*
 * Registers the home module as rf_app_home. A URI whose path is exactly /rate-coupon is rebuilt
 * with /ratecoupon/user; any other URI, and every URL, gets null.
 */
package com.calnetor.rf_app_module_home

import android.app.Application
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

/**
 * desc   : Home 模块
 */
enum class RfHome : IModule {
    INSTANCE;

    override fun getName() = "rf_app_home"

    override fun init(context: Application?, environment: Environment?, isDebug: Boolean) {

    }

    override fun replaceUri(uri: Uri): Uri? {
        return if ((uri?.path ?: "") == "/rate-coupon") {
            // The replacement runs over the whole URI string, so every occurrence of /rate-coupon
            // changes.
            Uri.parse(("$uri").replace("/rate-coupon", "/ratecoupon/user"))
        } else {
            null
        }
    }

    override fun replaceUrl(url: String): String? {
        return null
    }

}
