/*
 * Describes one strategy record that Gson builds from JSON. Each @SerializedName key matches its
 * Kotlin property name, so renaming a property leaves the expected JSON key unchanged. The nested
 * "investAdviserDTO" JSON object is parsed into the inner adviser class, and "tags" becomes a list
 * of strings. The other values are plain String, Long, Int, Double and Boolean fields.
 */
package com.calnetor.irr.rrp_api.balance.beans

import com.google.gson.annotations.SerializedName

/**
 * Data class equals, hashCode and copy cover every constructor property. orderStatus is the only
 * var, so setting it after parsing changes what equals and hashCode return. Fields typed Any?,
 * such as details, prices and the three min-price fields, hold whatever Gson's untyped parsing
 * yields: numbers as Double, objects as maps, arrays as lists, or null.
 */
data class StrategyInfoBean(
        @SerializedName("advertising")
        val advertising: String,
        @SerializedName("appointment")
        val appointment: Boolean,
        @SerializedName("beyondHS300Pct")
        val beyondHS300Pct: Double,
        @SerializedName("buttonLink")
        val buttonLink: String,
        @SerializedName("buttonText")
        val buttonText: String,
        @SerializedName("cover")
        val cover: String,
        @SerializedName("createTime")
        val createTime: Long,
        @SerializedName("details")
        val details: Any?,
        @SerializedName("free")
        val free: Boolean,
        @SerializedName("goodsId")
        val goodsId: Long,
        @SerializedName("id")
        val id: Long,
        @SerializedName("investAdviserDTO")
        val investAdviserDTO: InvestAdviserDTO,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("minPrice")
        val minPrice: Any?,
        // 价格ID
        @SerializedName("minPriceId")
        val minPriceId: Any?,
        @SerializedName("minReferPrice")
        val minReferPrice: Any?,
        @SerializedName("name")
        val name: String,
        @SerializedName("orderStatus")
        var orderStatus: String,
        @SerializedName("payment")
        val payment: Int,
        // 组合创建时间
        @SerializedName("portfolioCreateTime")
        val portfolioCreateTime: Long,
        // 组合ID
        @SerializedName("portfolioId")
        val portfolioId: String,
        @SerializedName("prices")
        val prices: Any?,
        @SerializedName("riskRate")
        val riskRate: Int,
        @SerializedName("shelvesTime")
        val shelvesTime: Long,
        @SerializedName("status")
        val status: Int,
        @SerializedName("subscriptionCount")
        val subscriptionCount: Int,
        @SerializedName("summary")
        val summary: String,
        @SerializedName("tags")
        val tags: List<String>,
        @SerializedName("updateTime")
        val updateTime: Long,
        @SerializedName("yieldRate")
        val yieldRate: Double,
        @SerializedName("benchmark")
        val benchmark: String,
        @SerializedName("indicatorName")
        val indicatorName: String,
        @SerializedName("indicatorValue")
        val indicatorValue: Double,
        @SerializedName("indicatorValueOverBenchmark")
        val indicatorValueOverBenchmark: Double
) {

    // Adviser record nested inside each strategy. Only avatar, realName, occupationNo and profile
    // are declared nullable, and the other three properties are non-null types.
    data class InvestAdviserDTO(
            @SerializedName("avatar")
            val avatar: String?,
            @SerializedName("domain")
            val domain: String,
            @SerializedName("occupationNo")
            val occupationNo: Any?,
            @SerializedName("profile")
            val profile: Any?,
            @SerializedName("realName")
            val realName: String?,
            @SerializedName("userId")
            val userId: Long,
            @SerializedName("userName")
            val userName: String
    )
}
