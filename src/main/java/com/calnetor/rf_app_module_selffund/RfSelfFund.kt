/*
 * Registers the module under the name rf_app_self_fund. It rewrites no URIs or URLs, since both
 * return null, and its init does nothing.
 */
package com.calnetor.rf_app_module_selffund

import android.app.Application
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

object RfSelfFund : IModule {

    override fun replaceUri(uri: Uri): Uri? = null

    override fun replaceUrl(url: String): String? = null

    override fun getName() = "rf_app_self_fund"

    override fun init(application: Application, env: Environment, debug: Boolean) {
    }

}
