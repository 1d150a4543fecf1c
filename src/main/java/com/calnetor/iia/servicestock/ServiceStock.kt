package com.calnetor.iia.servicestock

import android.app.Application
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.IModule

/**
 * The stock service module: holds the gateway sub paths of the stock calls and names the storage
 * of the module's preferences.
 */
object ServiceStock : IModule {
    /** Sub path of the robo-wm stock calls, set by the app before the module is registered. */
    var subUrl: String = ""
        /**
         * Only setServiceSubPath writes this. It stays empty until that call.
         */
        private set

    /** Sub path of the rrp market calls, chosen by environment when the module starts. */
    var rrpMarketSubUrl: String = "rrp_market"
        /**
         * Holds "rrp_market" until init runs.
         */
        private set

    fun setServiceSubPath(path: String) {
        subUrl = path
    }

    override fun init(app: Application, environment: Environment, isDebug: Boolean) {
        // Every environment except STG gets the production path.
        rrpMarketSubUrl = if (environment == Environment.STG) "rrp_market_stg" else "rrp_market"
    }

    override fun getName(): String = "service_stock"

    override fun replaceUrl(oldUrl: String): String? = null

    override fun replaceUri(oldUri: Uri): Uri? = null
}
