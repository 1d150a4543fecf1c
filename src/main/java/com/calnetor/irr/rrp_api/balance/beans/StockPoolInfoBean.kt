/*
 * Holds one stock pool product record read from JSON by Gson, with each property bound to its JSON
 * key through @SerializedName. The nested Price type describes one pricing option, and prices
 * holds the list of them. The class has no logic of its own, so callers read and change the
 * properties directly.
 */
package com.calnetor.irr.rrp_api.balance.beans

import com.google.gson.annotations.SerializedName

/**
 * Every property is a constructor parameter with no default, so this class has no no-argument
 * constructor. Gson then builds instances without running the constructor, and a key missing from
 * the JSON leaves its property null, zero or false even where the Kotlin type is non-null. details
 * is typed Any?, so Gson fills it with generic maps, lists, strings, numbers or booleans.
 */
data class StockPoolInfoBean(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("poolId")
    var poolId: Long,
    @SerializedName("tags")
    var tags: List<String>,
    @SerializedName("riskRate")
    var riskRate: Int,
    @SerializedName("summary")
    var summary: String,
    @SerializedName("logo")
    var logo: String,
    @SerializedName("cover")
    var cover: String,         // 横向封面图
    @SerializedName("coverVertical")
    var coverVertical: String,         // 纵向封面图
    @SerializedName("advertising")
    var advertising: String,         // 广告图
    @SerializedName("details")
    var details: Any?,
    @SerializedName("buttonText")
    var buttonText: String,
    @SerializedName("buttonLink")
    var buttonLink: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("free")
    var free: Boolean,
    @SerializedName("prices")
    var prices: List<Price>,
    @SerializedName("payment")
    var payment: Int,
    @SerializedName("appointment")
    var appointment: Boolean,
    @SerializedName("goodsId")
    var goodsId: Long,
    @SerializedName("minPriceId")
    var minPriceId: Long,
    @SerializedName("minPrice")
    var minPrice: Int,
    @SerializedName("minReferPrice")
    var minReferPrice: Int,
    @SerializedName("subscriptionCount")
    var subscriptionCount: Int,
    @SerializedName("shelvesTime")
    var shelvesTime: Long,
    @SerializedName("createTime")
    var createTime: Long,
    @SerializedName("updateTime")
    var updateTime: Long,
    @SerializedName("freq")
    var freq: String,
    @SerializedName("dateUpdateDate")
    var dateUpdateDate: Long,
    @SerializedName("orderStatus")
    var orderStatus: String,
    @SerializedName("userId")
    var userId: Long,
    @SerializedName("userName")
    var userName: String,
    @SerializedName("domain")
    var domain: String
) {
    // num and timeUnit are kept as two separate values. Here status is a Boolean, while the outer
    // status is an Int, so the two JSON fields are read with different types.
    data class Price(
        @SerializedName("id")
        var id: Long,
        @SerializedName("goodsId")
        var goodsId: Long,
        @SerializedName("type")
        var type: String,
        @SerializedName("num")
        var num: Int,
        @SerializedName("timeUnit")
        var timeUnit: String,
        @SerializedName("price")
        var price: Int,
        @SerializedName("referPrice")
        var referPrice: Int,
        @SerializedName("status")
        var status: Boolean
    )
}
