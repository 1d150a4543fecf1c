/*
 * Registers the fund module under a fixed name and rewrites routes. The fund-info path is
 * redirected to the detail page, and a profit-change URL gets an account parameter appended when a
 * user is logged in. init is empty.
 */
package com.calnetor.rf_app_module_fund

import android.app.Application
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.IModule
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

enum class RfComb : IModule {
    INSTANCE;

    override fun getName(): String = "rf_comb_module"

    override fun init(application: Application?, env: Environment?, isDebug: Boolean) {}

    override fun replaceUrl(url: String): String? {
        val res = when (url) {
            "/fund/info" -> "/rf_fund/detail"
            else -> null
        }
        return res
    }

    override fun replaceUri(uri: Uri): Uri? {
        val res = when {
            uri.path == "/fund/info" -> {
                // Replaces every occurrence in the whole URI string, then reparses it, so the
                // query survives.
                uri.toString().replace("/fund/info", "/rf_fund/detail").let {
                    Uri.parse(it)
                }
            }

            // Matches only this exact query text in this order. account is empty when the trade
            // service or its channel info is null.
            uri.toString().contains("/profit/change?hideNavBar=1&dyNewVC=1") && User.isLogin() -> {
                val tradeUserService = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
                val channelsInfo = tradeUserService?.channelsInfo
                val account = if (channelsInfo != null) channelsInfo.tradeChannels else ""
                Uri.parse(uri.toString() + "&" + "account=$account")
            }
            else -> null
        }
        return res
    }
}
