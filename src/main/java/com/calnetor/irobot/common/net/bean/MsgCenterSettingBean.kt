/*
 * Message-center settings: two nullable lists of per-type push switches and the do-not-disturb tip
 * text.
 */
package com.calnetor.irobot.common.net.bean

class MsgCenterSettingBean(var messagePushControlVOList : List<MessagePushControlVO>? = null,
                           var messagePushControlList: List<MessagePushControlVO>? = null,
                           var noDisturbTips: String? = "") {

    data class MessagePushControlVO(
        val isPush: Boolean?,
        val type: String? = ""
    )
}
