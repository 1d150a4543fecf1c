/*
 * Tracking event message that needs only a timestamp at construction, and its other fields start
 * at zero or null and can be set afterwards.
 */
package com.calnetor.whoseyourdaddy_api.msg

class WydTrackingMsg(override var timestamp: Long) : IwydMsg {
    var eventId: Int = 0
    var pLevel: Int = 0
    var moduleId: Long = 0
    var pageId: Long = 0
    var cTag: Long = 0
    var cName: String? = null
    var timeSpent: Long = 0
    var cost: Long = 0
    var bTag: Long = 0
    var nxMId: Long = 0
    var nxPId: Long = 0
    var info: String? = null
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
}
