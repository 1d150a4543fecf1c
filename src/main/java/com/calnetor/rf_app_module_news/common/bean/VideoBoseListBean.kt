package com.calnetor.rf_app_module_news.common.bean

/**
 * One boss (大佬) with the videos open to everybody and those that need unlocking.
 */
class VideoBoseListBean {
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var message: String? = null
    var unlockedVideos: MutableList<VideoBoseListPageItemBean>? = null
    var lockedVideos: MutableList<VideoBoseListPageItemBean>? = null
}
