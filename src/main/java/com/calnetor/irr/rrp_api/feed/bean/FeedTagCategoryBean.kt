package com.calnetor.irr.rrp_api.feed.bean

/*
 * 推荐页标签分类
 */
data class FeedTagCategoryBean(
    var category: String? = "",
    var tags: List<FeedParentTagBean>? = null
)
