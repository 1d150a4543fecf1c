/*
 * Carries message-center push settings: two nullable lists of per-type push switches and a
 * do-not-disturb tip that defaults to empty.
 */
package com.calnetor.rf_app_module_mine.common.bean

class MsgCenterSettingBean (var messagePushControlVOList : List<MessagePushControlVO>? = null,
                            var messagePushControlList: List<MessagePushControlVO>? = null,
                            var noDisturbTips: String? = ""){
    data class MessagePushControlVO(val isPush : Boolean?, val type : String? = "")
}
