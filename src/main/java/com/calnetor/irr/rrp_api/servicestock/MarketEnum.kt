/*
 * Lists four market categories, each keyed by a lowercase type string.
 */
package com.calnetor.irr.rrp_api.servicestock

enum class MarketEnum(val type: String, label: String) {
    STOCK("stock", "个股"),
    INDEX("index", "指数"),
    THEME("theme", "概念板块"),
    INDUSTRY("industry", "行业板块");

    companion object {
        /**
         * Matching is case-sensitive, and an unknown string returns null.
         */
        fun typeOf(type: String): MarketEnum? = values().find { type == it.type }
    }
}
