package com.calnetor.rf_app_module_news.common.bean

/**
 * One video of a boss (大佬) list. showTry and unlock are set on the client from the lock state.
 */
class VideoBoseListPageItemBean {
    var id: String? = null
    var title: String? = null
    var author: String? = null
    var publishDate: String? = null
    var videoImageLink: String? = null
    /** The server marks videos that may be watched as a trial. */
    var tryView: Boolean? = null
    var showTry: Boolean? = null
    var unlock: Boolean? = null
    val isUnlock: Boolean?
        get() = unlock
}
