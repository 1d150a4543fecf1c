/*
 * User points summary with all-nullable fields.
 */
package com.calnetor.irr.rrp_api.points

data class PointsInfoBean(
    val principal: String?,
    val rankPercent: Double?,
    val uncollectedPoints: Long?,
    val userId: Long?,
    val userPoints: Long?
) {
    /**
     * Body property, so excluded from equals, hashCode and copy.
     */
    var rankPercentStr: String? = null
}
