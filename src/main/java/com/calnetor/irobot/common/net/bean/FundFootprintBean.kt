/*
 * Holds one fund footprint entry. Code, name and record time come from the constructor, and the
 * quote, classification and selection fields start empty and are set afterwards.
 */
package com.calnetor.irobot.common.net.bean

class FundFootprintBean(fundCode : String?, fundName : String?, time : Long){
    var fundCode : String?= fundCode  //基金代码
    var fundName : String?= fundName  //基金名称
    var time : Long = time  //足迹记录时间
    var timeFormat : String= ""  // 时间格式转化 - 08.23

    var yearlyChg : Double?= null
    var accumulateTotalReturn : Double?= null     //成立以来收益率
    var dailyChg : Double?= null   //日涨跌幅
    var nav : String?= null   //净值
    var isSelect : Boolean = false    //是否已选中
    var goldenSelectedBull : String? = null    //金选
    var primaryType : String? = null   //基金分类
    var riskLever : String? = null   //风险等级
    var tags : List<String>? = null   //标签
    var theme : List<String>? = null  //震撼主题
    var latestNetValueDate : String? = null  //净值日期
    var securityId : String? = null  //基金ID
    var isHold : Boolean? = null   //是否持有
    var isMonetaryFund : Boolean? = null    //是否是货币基金
    var fundType : String? = null   // 基金类型

    var type :Int = 0

    /**
     * The no-argument form leaves code and name null and time 0.
     */
    constructor() : this(null, null, 0)

    /**
     * Falls back to accumulateTotalReturn only when yearlyChg is null, then multiplies by 100, so
     * 0.125 becomes 12.5; null when both are null.
     */
    val `return`: Double?
        get() {
            val yearlyChgTemp = if (yearlyChg == null) accumulateTotalReturn else yearlyChg
            return if (yearlyChgTemp != null) yearlyChgTemp * 100 else null
        }

    /**
     * Uses the same null check as return, so the label names the rate that return used.
     */
    val returnType: String
        get() = if (yearlyChg != null) "近一年涨跌幅" else "成立以来收益率"
}
