/*
 * A mutable trade-eligibility holder whose strings default to empty and whose minSubsAmount
 * defaults to zero.
 */
package com.calnetor.irr.rrp_api.fund.bean

class CombAllowTradeBean {

    var status = ""
    var prodCode = ""
    var updateTime = ""
    var riskLevel = ""
    var minSubsAmount = 0
}
