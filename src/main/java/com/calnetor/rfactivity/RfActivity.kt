/*
 * Registers an activity module under a fixed name, with no startup work and no URL or URI
 * rewriting.
 */
package com.calnetor.rfactivity

import android.app.Application
import android.net.Uri

import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

object RfActivity : IModule {

    override fun init(application: Application?, environment: Environment?, debug: Boolean) {
    }

    override fun getName(): String {
        return "rf_app_activity_module"
    }

    /**
     * Both replace methods return null for every input.
     */
    override fun replaceUrl(url: String): String? {
        return null
    }

    override fun replaceUri(uri: Uri): Uri? {
        return null
    }
}
