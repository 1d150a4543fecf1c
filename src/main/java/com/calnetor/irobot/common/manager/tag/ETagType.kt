/*
 * Lists the tags with the title drawn, the code matched against label data, a sort order (lower
 * first) and a level that decides which tags may sit side by side.
 */
package com.calnetor.irobot.common.manager.tag

enum class ETagType(val title: String, val tag: String, val sort: Int, val level: Int) {
    GOLDEN_SELECTED("金选", "GOLDEN_SELECTED", 1, 1),
    USER_HOLDING("持有", "USER_HOLDING", 2, 2),
    LATEST_MONTH_UP_MORE_THAN_TEN_PERCENT("近1月涨超10%", "LATEST_MONTH_UP_MORE_THAN_TEN_PERCENT", 3, 3),
    LATEST_YEAR_HIGHEST("创1年新高", "LATEST_YEAR_HIGHEST", 4, 3),
    LATEST_YEAR_TOP_TEN("近1年涨幅前10", "LATEST_YEAR_TOP_TEN", 5, 3),
    ANNUAL_POSITIVE_INCOME("年年正收益", "ANNUAL_POSITIVE_INCOME", 6, 3),
    RISING_FOR_DAYS("连涨X天","RISING_FOR_DAYS",7,3),
    COUPON_ENABLE("优享加息", "COUPON_ENABLE", 8, 3),
    UNKNOW("未知标签", "UNKNOW", Int.MAX_VALUE, 3);

    companion object {
        /**
         * Exact, case-sensitive match on the code; any other string, including an empty one,
         * yields UNKNOW.
         */
        fun findTagByTag(tag: String): ETagType {
            return values().firstOrNull { it.tag == tag } ?: UNKNOW
        }
    }
}
