/*
 * Base type for all messages, each of which carries a mutable timestamp.
 */
package com.calnetor.whoseyourdaddy_api.msg

interface IwydMsg {
    /**
     * 消息时间戳
     */
    var timestamp: Long
}
