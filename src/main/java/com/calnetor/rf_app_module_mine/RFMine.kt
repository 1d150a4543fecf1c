/*
 * Provides the mine module as a single-instance IModule named rf_app_mine.
 */
package com.calnetor.rf_app_module_mine

import android.app.Application
import android.net.Uri

import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

enum class RFMine : IModule {

    INSTANCE
    ;

    override fun getName(): String {
        return "rf_app_mine"
    }

    /**
     * This method and replaceUri return null for every input.
     */
    override fun replaceUrl(url: String): String? {
        return null
    }

    override fun replaceUri(uri: Uri): Uri? {
        return null
    }

    /**
     * The body is empty, so init does nothing whatever the application, environment or debug flag.
     */
    override fun init(application: Application?, environment: Environment?, debug: Boolean) {

    }

}
