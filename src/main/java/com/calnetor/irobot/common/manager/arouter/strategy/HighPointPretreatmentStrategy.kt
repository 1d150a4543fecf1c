/*
 * Takes over /highend/main. It reports the route as supported and, on interception, returns false
 * after registering a login callback. After login, that callback asks IFundTradeUserService for
 * channel info. It then opens the risk guide page, or /highend/main_real when a DG account exists
 * and riskConfirm has its 2 bit set.
 */
package com.calnetor.irobot.common.manager.arouter.strategy

import android.net.Uri

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.arouter.strategy.inter.IPretreatmentStrategy
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

class HighPointPretreatmentStrategy : IPretreatmentStrategy {
    override fun onPretreatment(postcard: Postcard): Boolean? {
        return if (postcard.getPath() == "/highend/main") {
            true
        } else {
            null
        }
    }

    override fun isInterceptARouter(postcard: Postcard): Boolean? {
        return if (postcard.getPath() == "/highend/main") {
            RfLoginCallBack.setLoginListener {
                val service = ARouter.getInstance().navigation<IFundTradeUserService>(IFundTradeUserService::class.java)
                // When no service is found, ?. skips the query and no page opens.
                service?.queryChannel {
                    if (!it.hasDgAccount) {
                        startARouter(riskUrl)
                    } else {
                        // This parses as (riskConfirm and 2) == 0, because infix calls bind
                        // tighter than equality. A clear 2 bit leads to the risk page.
                        if (it.channelInfo.riskConfirm and 2 == 0) {
                            startARouter(riskUrl)
                        } else {
                            startARouter("/highend/main_real")
                        }
                    }
                }
            }
            // False reports the postcard as handled here. The page opens only from the callback.
            false
        } else {
            null
        }
    }

    /**
     * Rebuilt on each read from rfWebBaseUrl. The redirect parameter is the encoded
     * /highend/main_real deep link with isCloseH5=1.
     */
    private val riskUrl: String
        private get() = CommonConfig.rfWebBaseUrl + "/trade-guide?flag=18&riskAssessmentRedirect=" + Uri.encode("datayesirobotapp://m-wms.calnetor.com/highend/main_real?isCloseH5=1")
}
