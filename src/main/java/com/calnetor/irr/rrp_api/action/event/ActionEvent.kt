package com.calnetor.irr.rrp_api.action.event

import com.calnetor.common_bus.IEvent

import java.util.HashMap

/**
 * 业务 event 事件
 * @param actionName  Action的名字
 * @param extra 附带参数内容
 */
class ActionEvent(val actionName: String, val extra: HashMap<String, String>? = null) : IEvent
