package com.calnetor.irr.rrp_api.feed.bean

/*
 * 推荐页二级标签
 */
data class FeedTagBean(
    var id: Long = -1,
    val name: String? = "",
    val logo: String? = "",
    val feedCount: Int? = 0, // 发布的资讯数量
    val summary: String? = "",
    var category: FeedTagCategoryBean? = null,
    var parent: FeedParentTagBean? = null
)
