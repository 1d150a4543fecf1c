/*
 * Holds one points task as immutable data with generated equals, hashCode and copy; every property
 * is nullable, so callers must handle null for any field.
 */
package com.calnetor.irr.rrp_api.points

data class PointsTaskBean(
    val activityType: Int?,
    val executedCount: Int?,
    val extraData: String?,
    val extraInfo: ExtraInfoBean?,
    val hasUncollectedPoints: Boolean?,
    val maxTime: Int?,
    val name: String?,
    val point: Int?,
    val realId: String?,
    val realType: Int?,
    val rewardId: Long?,
    val rewardType: Int?,
    val taskId: Long?,
    val type: Int?,
    val validateType: Int?,
    val linkUrl: String?,
) {
        /**
         * Nested type whose only field is an optional description.
         */
        data class ExtraInfoBean(
        val desc: String?,
    )
}
