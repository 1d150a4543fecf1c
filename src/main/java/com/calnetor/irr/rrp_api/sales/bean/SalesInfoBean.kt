/*
 * Read-only profile of a sales person, the type the sales service fetches and caches.
 */
package com.calnetor.irr.rrp_api.sales.bean

/**
 * Every field is non-null, and as a data class, equals, hashCode and copy cover all twelve of
 * them.
 */
data class SalesInfoBean(val avatar: String,
                         val company: String,
                         val id: Long,
                         val introduction: String,
                         val mobile: String,
                         val nickname: String,
                         val position: String,
                         val realName: String,
                         val serviceKey: String,
                         val wxName: String,
                         val wxQrCode: String,
                         val wxWorkType: Int)
