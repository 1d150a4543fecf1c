/*
 * Carries one push message's title, content, url and cloud send time from a push channel to the
 * click-handling activities, and is Serializable so it can be put into an Intent or Bundle.
 */
package com.calnetor.common_push.calnetor

import java.io.Serializable

/**
 * 推送Bean
 * receivedType 用 来设置 是厂商CompanyChannel 还是 AlYunChanel
 *
 */
class DyNotificationBean(
    var title: String? = null,
    var content: String? = null,
    var url: String? = null,
    var cloudSendTime: String? = "",
    var receivedType: Int
) : Serializable {
    override fun toString(): String {
        return "DyNotificationBean title=$title content:$content url:$url cloudSendTime=$cloudSendTime"
    }
}
