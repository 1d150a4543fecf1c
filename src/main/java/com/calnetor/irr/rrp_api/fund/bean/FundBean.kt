/*
 * A mutable fund holder that pairs a code with a name, both empty by default.
 */
package com.calnetor.irr.rrp_api.fund.bean

class FundBean {
    var fundCode: String = ""
    var fundName: String = ""
}
