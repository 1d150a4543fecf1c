/*
 * Trade permission data for one product: status, risk level, subscription amount limits and
 * purchase status, with rateFee left untyped.
 */
package com.calnetor.irobot.common.net.bean

class RfCombAllowTradeBean {
    var rateFee: Any? = null
    var status: String? = ""
    var prodCode: String? = ""
    var updateTime: String? = ""
    var riskLevel: String? = ""
    var minSubsAmount : Int? = 0
    var leftSubsAmount : Int? = 0
    var maxSubsAmount : Int? = 0
    var purChaseStatus : String? = ""
    var isAdvancedProd: Boolean? = false
    var remarks: String? = ""
}
