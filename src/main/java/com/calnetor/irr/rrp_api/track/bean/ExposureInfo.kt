/*
 * Mutable record of one exposure event: ids, timestamp, time spent and parameters; cTag and cName
 * go through explicit accessor methods.
 */
package com.calnetor.irr.rrp_api.track.bean

class ExposureInfo {
    var pageId: Long = 0
    var moduleId: Long = 0
    private var cTag: Long = 0
    var timestamp: Long = 0
    private var cName: String? = null
    var info: String? = null
    // 是否要马上上报
    var isNeedPostNow = false

    var params: MutableList<String?> = mutableListOf()
    var timeSpent: Long = 0

    fun getcTag(): Long = cTag

    fun setcTag(cTag: Long) {
        this.cTag = cTag
    }

    fun getcName(): String? = cName

    /**
     * Takes a non-null name, yet getcName can still return null before any call.
     */
    fun setcName(cName: String) {
        this.cName = cName
    }
}
