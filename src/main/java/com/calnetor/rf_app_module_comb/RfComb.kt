/*
 * Registers a module singleton named rf_comb_module whose init does nothing. Its only route
 * rewrite sends /fund/info to /rf_fund/detail; every other input returns null.
 */
package com.calnetor.rf_app_module_comb

import android.app.Application
import android.net.Uri

import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

enum class RfComb : IModule {
    INSTANCE;

    override fun getName() = "rf_comb_module"

    override fun init(
            application: Application?,
            environment: Environment?,
            isDebug: Boolean
    ) {

    }

    override fun replaceUrl(url: String): String? {
        when (url) {
            "/fund/info" -> return "/rf_fund/detail"
        }
        return null
    }

    override fun replaceUri(uri: Uri): Uri? {
        val url = uri.toString()
        // Matching uses the path alone, but the replacement runs on the whole string, so the
        // scheme, host and query parameters are kept.
        when (uri.path) {
            "/fund/info" -> return Uri.parse(
                    url.replace("/fund/info", "/rf_fund/detail")
            )
        }
        return null
    }

}
