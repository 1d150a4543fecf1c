/*
 * Holds self-built portfolio items with the latest net value date label.
 */
package com.calnetor.irobot.common.fund.bean

/**
 * 自建组合数据实体类
 *
 */
class SelfCombListBean {
    var latestNetValueDateShow = ""
    var userPortfolioItemList: List<FundCombMktBeanV2>? = null
}
