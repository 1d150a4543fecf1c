/*
 * Wraps a portfolio's fund rows with two list-wide date labels; toString prints each row through
 * FundUserListItem.toString.
 */
package com.calnetor.irobot.common.fund.bean

/**
 * 基金投资组合列表的数据实体类
 *
 */
class FundUserListNewBean {
    var fundItems: List<FundUserListItem>? = null
    var latestNetValueDateShow = ""             // 最新的净值日期
    var navValuationDateShow = ""               // 今日的估值日期

    override fun toString(): String {
        return "FundUserListNewBean(fundItems=$fundItems, latestNetValueDateShow='$latestNetValueDateShow', " +
                "navValuationDateShow='$navValuationDateShow')"
    }
}
