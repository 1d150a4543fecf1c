/*
 * Takes over /activity/mgm/detail. It marks the route as supported and, on interception, returns
 * false after registering a login callback. That callback asks InviteStatusManager whether the
 * user has invited anyone. It opens the mgm-new detail page if so, or the introduce page if not,
 * both under rfWebBaseUrl with dyNewVC=1 and hideNavBar=1.
 */
package com.calnetor.irobot.common.manager.arouter.strategy

import com.alibaba.android.arouter.facade.Postcard
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.InviteStatusManager
import com.calnetor.irobot.common.manager.arouter.strategy.inter.IPretreatmentStrategy
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.startARouter

/**
 * 邀请好友
 */
class InvitePretreatmentStrategy : IPretreatmentStrategy {
    override fun onPretreatment(postcard: Postcard): Boolean? {
        return if (postcard.getPath() == "/activity/mgm/detail") {
            true
        } else {
            null
        }
    }

    override fun isInterceptARouter(postcard: Postcard): Boolean? {
        return if (postcard.getPath() == "/activity/mgm/detail") {
            RfLoginCallBack.setLoginListener {
                // Errors from getting the manager or starting the query are printed and dropped,
                // so no page opens.
                try {
                    val statusObservableManager = InviteStatusManager.getInstance()
                    statusObservableManager.queryIsInvite { isInvite ->
                        if (isInvite) {
                            val h5Url = CommonConfig.rfWebBaseUrl + "/activity/mgm-new/detail?dyNewVC=1&hideNavBar=1"
                            startARouter(h5Url)
                        } else {
                            val h5Url = CommonConfig.rfWebBaseUrl + "/activity/mgm-new/introduce?dyNewVC=1&hideNavBar=1"
                            startARouter(h5Url)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // False tells the manager the postcard was handled here. Navigation happens only
            // inside the login callback.
            false
        } else {
            null
        }
    }
}
