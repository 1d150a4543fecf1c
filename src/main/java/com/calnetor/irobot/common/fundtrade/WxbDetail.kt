/*
 * Mutable holder of a fund's code and name, registration flag, total asset and return figures;
 * every field starts null.
 */
package com.calnetor.irobot.common.fundtrade

class WxbDetail {
    var fundCode: String? = null
    var fundName: String? = null
    var hasRegistered: Boolean? = null
    var latestReturn: Double? = null
    var latestReturnDate: String? = null
    var totalAsset: Double? = null
    var totalReturn: Double? = null
    var weeklyAnnualReturn: Double? = null
}
