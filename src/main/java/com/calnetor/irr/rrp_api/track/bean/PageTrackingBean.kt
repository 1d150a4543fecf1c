/*
 * Page tracking data whose ids start at -1 until assigned.
 */
package com.calnetor.irr.rrp_api.track.bean

class PageTrackingBean {
    var moduleId: Long = -1L
    var pageId: Long = -1L
    var hasSubPage: Boolean = false
    var pageName: String = ""
}
