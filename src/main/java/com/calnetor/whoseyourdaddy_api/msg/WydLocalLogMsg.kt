/*
 * Local log message whose level defaults to INFO and whose timestamp defaults to creation time.
 */
package com.calnetor.whoseyourdaddy_api.msg

class WydLocalLogMsg(
    var tag: String,
    var message: String,
    var level: WydLocalLogLevelEnum = WydLocalLogLevelEnum.INFO,
    override var timestamp: Long = System.currentTimeMillis()
) : IwydMsg
