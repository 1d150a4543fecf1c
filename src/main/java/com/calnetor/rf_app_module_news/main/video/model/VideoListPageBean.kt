/*
 * Wraps a response's video list; only this class can set dataList.
 */
package com.calnetor.rf_app_module_news.main.video.model

class VideoListPageBean {
    var dataList: List<VideoDetail>? = null
        private set
}
