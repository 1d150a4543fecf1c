/*
 * Holds one tool's catalogue entry read from JSON, with Gson matching each @SerializedName key to
 * a constructor property. The nested Price class describes each entry in the prices list.
 */
package com.calnetor.irr.rrp_api.balance.beans

import com.google.gson.annotations.SerializedName

/**
 * Only vendorUrl and subscriptionCount are declared nullable. minPriceId, minPrice and
 * minReferPrice are kept as received and are not worked out from prices here. Every property is
 * var, so any holder can change an instance after parsing.
 */
data class ToolInfoBean(
        @SerializedName("id") var id: Int,
        @SerializedName("name") var name: String,
        @SerializedName("symbol") var symbol: String,
        @SerializedName("summary") var summary: String,
        @SerializedName("logo") var logo: String,
        @SerializedName("cover") var cover: String,
        @SerializedName("coverVertical") var coverVertical: String,
        @SerializedName("details") var details: String,
        @SerializedName("status") var status: Int,
        @SerializedName("free") var free: Boolean,
        @SerializedName("ordered") var ordered: Boolean,
        @SerializedName("saleOnPc") var saleOnPc: Boolean,
        @SerializedName("vendorId") var vendorId: String,
        @SerializedName("goodsId") var goodsId: Int,
        @SerializedName("pcUrl") var pcUrl: String,
        @SerializedName("saleOnApp") var saleOnApp: Boolean,
        @SerializedName("appUrl") var appUrl: String,
        @SerializedName("vendorUrl") var vendorUrl: String?,
        @SerializedName("buttonText") var buttonText: String,
        @SerializedName("buttonLink") var buttonLink: String,
        @SerializedName("prices") var prices: List<Price>,
        @SerializedName("minPriceId") var minPriceId: Int,
        @SerializedName("minPrice") var minPrice: Int,
        @SerializedName("minReferPrice") var minReferPrice: Int,
        @SerializedName("subscriptionCount") var subscriptionCount: Int?,
        @SerializedName("createTime") var createTime: Long,
        @SerializedName("shelvesTime") var shelvesTime: String) {

    // status is typed Any, so Gson stores whatever JSON type arrives, such as a number as a Double
    // or a string as a String. goodsId here is a nullable Long, unlike the Int goodsId of the
    // outer class.
    data class Price(
            @SerializedName("id") var id: Int,
            @SerializedName("type") var type: String,
            @SerializedName("num") var num: Int,
            @SerializedName("timeUnit") var timeUnit: String,
            @SerializedName("price") var price: Int,
            @SerializedName("referPrice") var referPrice: Int,
            @SerializedName("goodsId") var goodsId: Long?,
            @SerializedName("status") var status: Any
    )
}
