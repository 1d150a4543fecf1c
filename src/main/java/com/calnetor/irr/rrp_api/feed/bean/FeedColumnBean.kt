/*
 * Mutable holder for a feed column's fields, such as pricing, follow and subscription counts,
 * lecturer and timestamps. Every property has a default, so an instance can be built empty and
 * filled in field by field.
 */
package com.calnetor.irr.rrp_api.feed.bean

class FeedColumnBean {
    var active: Any? = null
    var cover: String? = null
    var createTime: Long = 0L
    var details: String? = null
    var follow = false            //是否关注
    var followCount: Int = 0  //关注的总数
    var followTime: Long = 0L
    var goodsCount: Int = 0
    var goodsId: Long? = null
    var id: Long = 0
    var isFree = false
    var latestFeedTitle: String? = null
    var lecturer: LecturerBean? = null
    var logo: String? = null
    var minPrice: Double? = null
    var minPriceId: Int? = null
    var minReferPrice: Double? = null
    var name: String? = null
    var needPush: Boolean = false
    var ordered: Boolean = false
    var prices: Any? = null
    var status = 0
    var subscriptionCount: Int = 0
    var summary: String? = null
    var thumbsUpCount: Int = 0
    var type: Int? = null
    var updated: Boolean = false
    var vendorId: Int? = null
    /**
     * These two fields are nullable but default to 0L, so readers must handle both null and zero.
     */
    var shelvesTime :Long? = 0L
    var feedPublishTime :Long? = 0L
}
