/*
 * A Gson model for limit-up reminders, holding a list of entries that each carry a type and begin
 * and end times.
 */
package com.calnetor.irr.rrp_api.forecast.bean

import com.google.gson.annotations.SerializedName

data class LimitUpRemindBean(
    @SerializedName("dataList")
    val dataList: List<RemindBean>
) {
    data class RemindBean(
        @SerializedName("type")
        val type: Int,
        @SerializedName("beginTime")
        val beginTime: Long,
        @SerializedName("endTime")
        val endTime: Long
    ) {
        /**
         * Two entries are equal only when both are exactly RemindBean and their type, beginTime
         * and endTime all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RemindBean

            if (type != other.type) return false
            if (beginTime != other.beginTime) return false
            return endTime == other.endTime
        }

        /**
         * Computes 31*(31*type + beginTime hash) + endTime hash, so type 1 with both times 0 gives
         * 961.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + beginTime.hashCode()
            result = 31 * result + endTime.hashCode()
            return result
        }
    }
}
