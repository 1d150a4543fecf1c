/*
 * Gson model for one page of news, holding paging counters and flags plus the items in list. Every
 * field is a nullable var, so readers must null-check. The title field is typed Any, so it takes
 * whatever JSON value arrives. @Keep stops code shrinking from removing or renaming these classes.
 */
package com.calnetor.irr.rrp_api.news.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 资讯列表数据类(分页)
 */
@Keep
data class NewsPlateBean(
    @SerializedName("title") var title: Any?,
    @SerializedName("list") var list: List<NewsInfoBean>?,
    @SerializedName("pageNow") var pageNow: Int?,
    @SerializedName("pageCount") var pageCount: Int?,
    @SerializedName("pageSize") var pageSize: Int?,
    @SerializedName("total") var total: Int?,
    @SerializedName("isFirstPage") var isFirstPage: Boolean?,
    @SerializedName("isLastPage") var isLastPage: Boolean?,
    @SerializedName("actualTotal") var actualTotal: Int?
) {
    /**
     * One news item; timestamp is a raw Long whose unit this model does not fix.
     */
    @Keep
    data class NewsInfoBean(
        @SerializedName("id") var id: Long?,
        @SerializedName("title") var title: String?,
        @SerializedName("timestamp") var timestamp: Long?,
        @SerializedName("siteName") var siteName: String?,
        @SerializedName("sourceName") var sourceName: String?,
        @SerializedName("infoUrl") var infoUrl: String?,
        @SerializedName("copyrightLock") var copyrightLock: Boolean?
    )
}
