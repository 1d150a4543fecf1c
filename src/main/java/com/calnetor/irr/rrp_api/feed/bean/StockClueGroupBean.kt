/*
 * Gson-mapped model for one group of clues: the group holds its ClueBean list, a hasMore flag and
 * type codes, and each clue nests a Params object. Every property is a nullable var, so absent
 * JSON keys leave null rather than failing.
 */
package com.calnetor.irr.rrp_api.feed.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StockClueGroupBean(
    @SerializedName("clues")
    var clues: List<ClueBean>?,
    @SerializedName("hasMore")
    var hasMore: Boolean?,
    @SerializedName("subName")
    var subName: String?,
    @SerializedName("subType")
    var subType: Int?,
    @SerializedName("type")
    var type: Int?
) {
    @Keep
    data class ClueBean(
        @SerializedName("landingType")
        var landingType: Int?,
        @SerializedName("originalId")
        var originalId: String?,
        @SerializedName("params")
        var params: Params?,
        @SerializedName("publishTime")
        var publishTime: Long?,
        @SerializedName("sentiment")
        var sentiment: Int?,
        @SerializedName("tagId")
        var tagId: String?,
        @SerializedName("tagName")
        var tagName: String?,
        @SerializedName("title")
        var title: String?,

        @SerializedName("infoUrl")
        var infoUrl: String?,
        @SerializedName("copyrightLock")
        var copyrightLock: Boolean?
    ) {
        /**
         * With no SerializedName, Gson matches JSON keys to these property names directly, so
         * renaming one changes the key it reads.
         */
        @Keep
        data class Params(
            var id: String?,
            var ticker: String?,
            var year: String?,
            var reportType: String?,
            var stockName: String?
        ) {
        }

        /**
         * These are declared in the body, not the constructor, so equals, hashCode, toString and
         * copy ignore them.
         */
        var formatTime: String? = null
        var formatDate: String? = null
        var formatMonth: String? = null
        var isToday: Boolean? = false
    }
}
