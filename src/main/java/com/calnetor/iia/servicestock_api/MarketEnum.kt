/*
 * Enumerates four market kinds, each keyed by a string type code; typeOf maps a code back to its
 * constant.
 */
package com.calnetor.iia.servicestock_api

enum class MarketEnum(val type: String, label: String) {
    STOCK("stock", "个股"),
    INDEX("index", "指数"),
    THEME("theme", "概念板块"),
    INDUSTRY("industry", "行业板块")
    ;

    companion object {
        fun typeOf(type: String): MarketEnum? {
            var rtn: MarketEnum? = null
            for (enum in MarketEnum.values()) {
                // The match is exact and case-sensitive, so an unknown code leaves rtn null.
                if (type == enum.type) {
                    rtn = enum
                }
            }
            return rtn
        }
    }
}
