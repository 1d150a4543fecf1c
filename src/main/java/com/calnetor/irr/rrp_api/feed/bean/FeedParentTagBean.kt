package com.calnetor.irr.rrp_api.feed.bean

/*
 * 推荐页一级标签
 */
data class FeedParentTagBean(
    val name: String? = "",
    var childrenTags: List<FeedTagBean>? = null,
    var category: FeedTagCategoryBean? = null
)
