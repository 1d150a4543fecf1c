/*
 * Holds one page of browse history read by Gson, with paging counters around a list of ItemBean
 * entries and JSON keys bound through @SerializedName. Each item's numeric type can be passed to
 * BrowseHistoryEnum.typeOf to get its kind.
 */
package com.calnetor.irr.rrp_api.history.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so the Kotlin non-null types here are not checked when a key is
 * missing. title is typed Any?, so Gson yields whatever JSON shape arrives: a String, a Double, a
 * map or a list.
 */
data class BrowseHistoryListBean(
    @SerializedName("title")
    var title: Any?,
    @SerializedName("list")
    var list: List<ItemBean>,
    @SerializedName("pageNow")
    var pageNow: Int,
    @SerializedName("pageCount")
    var pageCount: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("isFirstPage")
    var isFirstPage: Boolean,
    @SerializedName("isLastPage")
    var isLastPage: Boolean,
    @SerializedName("actualTotal")
    var actualTotal: Int
) {
    /**
     * A type code that none of BrowseHistoryEnum's four entries carries, such as 3, maps to null
     * through typeOf, so callers must handle that case.
     */
    data class ItemBean(
        @SerializedName("id")
        var id: Int,
        @SerializedName("userId")
        var userId: Int?,
        @SerializedName("userName")
        var userName: String?,
        @SerializedName("domain")
        var domain: String?,
        @SerializedName("type")
        var type: Int,
        @SerializedName("originId")
        var originId: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("sourceId")
        var sourceId: Long?,
        @SerializedName("sourceName")
        var sourceName: String,
        @SerializedName("imageUrl")
        var imageUrl: String?,
        @SerializedName("summary")
        var summary: String?,
        @SerializedName("publishTime")
        var publishTime: Long,
        @SerializedName("relatedTargetList")
        var relatedTargetList: Any?,
        @SerializedName("infoUrl")
        var infoUrl: String?,
        @SerializedName("copyrightLock")
        var copyrightLock: Boolean?
    )
}
