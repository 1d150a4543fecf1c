/*
 * ARouter provider for feed interactions: it opens a target's detail page, tracks like state and
 * thumbs-up counts per feed id, fetches and updates thumbs-up remotely through suspending calls,
 * formats recent feeds as a string and records clue exposures.
 */
package com.calnetor.irr.rrp_api.feed

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.collection.bean.CollectionStateNetBean
import com.calnetor.irr.rrp_api.feed.bean.FeedTargetBean

interface IFeedService : IProvider {

    /**
     * 跳转到卡片详情页面
     */
    fun onTargetClick(target: FeedTargetBean)

    fun setLikeId(id: Long, isLike: Boolean, thumbsUpCount: Int)

    fun isLike(id: Long): Boolean

    fun getCachedCountById(id: Long): Int

    suspend fun fetchThumbsUpByFeeds(ids: String): List<CollectionStateNetBean>

    suspend fun putFeedThumbsUp(ids: String, isAdd: Boolean): Boolean

    fun formatRecentFeeds(limit: Int = 3): String

    /** 线索曝光 */
    fun recordClueExposure(feedId: Long)
    fun recordClueExposure(clueList: List<Long>)
}
