/*
 * A mutable combination holder that pairs a scenarioId with a name, both empty by default.
 */
package com.calnetor.irr.rrp_api.fund.bean

class FundCombBean {
    var scenarioId: String = ""
    var name: String = ""
}
