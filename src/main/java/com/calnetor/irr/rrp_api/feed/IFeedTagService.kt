/*
 * ARouter provider for feed tags: it loads tag categories, reads the user's tags, follows or
 * unfollows a tag by a plain call or a suspending one returning Boolean, syncs tags, and checks
 * follow state and whether data needs updating.
 */
package com.calnetor.irr.rrp_api.feed

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.feed.bean.FeedTagBean
import com.calnetor.irr.rrp_api.feed.bean.FeedTagCategoryBean

interface IFeedTagService : IProvider {

    suspend fun getTagCategorys(): List<FeedTagCategoryBean>

    fun getUserTags(): List<FeedTagBean>?

    suspend fun getUserTagsSafe(): List<FeedTagBean>?

    fun setTagFolow(tagId: Long, follow: Boolean, source: String = "", remark: String = "")

    suspend fun setTagFollowAsync(tagId: Long, follow: Boolean, source: String = "", remark: String = ""): Boolean

    suspend fun syncTags()

    fun isTagFollow(tagId: Long): Boolean

    fun needToUpdateData(): Boolean
}
