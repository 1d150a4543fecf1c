package com.calnetor.rf_app_module_selffund

import android.app.Application
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

enum class RfSelfFund : IModule {
    INSTANCE;

    /**
     * Returns null for both URI and URL, so this module never rewrites routes.
     */
    override fun replaceUri(uri: Uri?) = null

    override fun replaceUrl(url: String?) = null

    override fun getName() = "rf_app_self_fund"

    /**
     * Nothing is set up at start, so environment and debug flags are ignored here.
     */
    override fun init(application: Application, env: Environment, debug: Boolean) {
    }

}
