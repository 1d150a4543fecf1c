/*
 * Holds a feed target's tag, type, id and name, all nullable.
 */
package com.calnetor.irr.rrp_api.feed.bean

data class FeedTargetBean(

    var tag: Int?,
    var type: Int?,
    var targetId: String?, //目标id
    var targetName: String?
)
