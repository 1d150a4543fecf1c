/*
 * Mutable fund tag; every constructor parameter has an empty or zero default.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class FundTag(
    var fundCode: String = "",
    var chgPct: Double = 0.0,
    var chgPctStr: String = "",
    var securityId: String = "", var fundName: String = "",
) {

}
