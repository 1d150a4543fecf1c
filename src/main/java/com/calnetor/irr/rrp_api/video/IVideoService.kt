/*
 * Video operations that other modules look up as an ARouter IProvider: suspend calls for video
 * info, full-screen lists, live shows and live subscriptions, plus per-video playback progress
 * keyed by id and mobile-data playback checks.
 */
package com.calnetor.irr.rrp_api.video

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.feed.bean.FeedListBean
import com.calnetor.irr.rrp_api.video.bean.LiveShowsResponse

interface IVideoService : IProvider {
    suspend fun fetchVideoInfo(articleId: String): FeedListBean.DataBean.ListBean
    /**
     * page and size default to 1 and 20, so passing only the first three arguments fetches the
     * first page of twenty.
     */
    suspend fun fetchFullScreenVideoList(
        apiKey: String,
        articleId: Long,
        isContain: Boolean,
        page: Int = 1,
        size: Int = 20
    ): FeedListBean.DataBean
    fun recordVideoPlay(videoId: String)
    fun getVideoProgress(videoId: String): Long
    fun setVideoProgress(videoId: String, progress: Long)
    fun removeVideoProgress(videoId: String)
    fun clearVideoProgress()
    suspend fun fetchLiveShows(videoId: Int?): LiveShowsResponse?
    suspend fun putLiveSubscribe(id: String): Boolean
    suspend fun cancelLiveSubscribe(id: String): Boolean

    fun showMobileNetToast(onPlayDone: () -> Unit)
    fun checkMobileDataPlay(): Boolean
    fun restoreMobileDataStatus(cacheStatus: Boolean)
}
