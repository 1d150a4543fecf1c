/*
 * Mutable record of an entry string, its position and a creation-time millisecond timestamp.
 */
package com.calnetor.irr.rrp_api.home.enter

class HomePosChangeBean {
    var pos: Int = 0
    var enter: String = ""
    var timeStamp: Long = System.currentTimeMillis()
}
