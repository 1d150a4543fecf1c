/*
 * Maps the numeric browse-history type codes, which are sparse (1, 2, 7 and 15), to enum entries.
 */
package com.calnetor.irr.rrp_api.history

enum class BrowseHistoryEnum(val type: Int, val intro: String) {
    ANNOUNCE(1, "公告"),
    NEWS(2, "信息"),
    REPORT(7, "研报"),
    CLUE(15, "线索");

    companion object {
        /**
         * Linear search over the entries, returning null for unknown codes; for example, typeOf(3)
         * gives null.
         */
        fun typeOf(type: Int): BrowseHistoryEnum? = BrowseHistoryEnum.values().firstOrNull { type == it.type }
    }
}
