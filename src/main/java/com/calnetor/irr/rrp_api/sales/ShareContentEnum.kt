/*
 * Kinds of shared content, each with a numeric type code and a label.
 */
package com.calnetor.irr.rrp_api.sales

enum class ShareContentEnum(val type: Int, val intro: String) {
    CLUE(15, "线索"),
    NEWS(2, "信息"),
    REPORT(7, "研报")
}
