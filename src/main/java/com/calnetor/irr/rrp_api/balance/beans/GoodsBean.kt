/*
 * Maps a goods item that Gson decodes from JSON, each field reading the key named in its
 * SerializedName annotation, with nested price entries and optional extra data.
 */
package com.calnetor.irr.rrp_api.balance.beans

import com.google.gson.annotations.SerializedName

/**
 * Of the top-level fields, only otherData is declared nullable.
 */
data class GoodsBean(
    @SerializedName("appVisible") //是否APP内可充值
    val appVisible: Boolean,
    @SerializedName("description") //描述
    val description: String,
    @SerializedName("id") // 唯一标识
    val id: Long,
    @SerializedName("imgUrl") // 封面图片
    val imgUrl: String,
    @SerializedName("minPrice") //最低价格
    val minPrice: Int,
    @SerializedName("minReferPrice") //最低参考价格
    val minReferPrice: Int,
    @SerializedName("name") //商品名
    val name: String,
    @SerializedName("otherData") //其他可配置数据
    val otherData: OtherData?,
    @SerializedName("pcVisible") //是否PC可充值显示
    val pcVisible: Boolean,
    @SerializedName("prices") //价格列表
    val prices: List<Price>,
    @SerializedName("type") //类型
    val type: String,
    @SerializedName("vendorId") //销售方
    val vendorId: String
) {
    /**
     * Here symbol is declared non-null, while both URLs are nullable.
     */
    data class OtherData(
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("vendorUrl")
        val vendorUrl: String?,
        @SerializedName("appUrl")
        val appUrl: String?
    )

    /**
     * The fields goodsId and status are typed Any, so Gson keeps whatever JSON type it finds: a
     * number such as 7 becomes the Double 7.0, and a string stays a String.
     */
    data class Price(
        @SerializedName("goodsId")
        val goodsId: Any,
        @SerializedName("id")
        val id: Long,
        @SerializedName("num")
        val num: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("referPrice")
        val referPrice: Int,
        @SerializedName("status")
        val status: Any,
        @SerializedName("timeUnit")
        val timeUnit: String,
        @SerializedName("type")
        val type: String
    )
}
