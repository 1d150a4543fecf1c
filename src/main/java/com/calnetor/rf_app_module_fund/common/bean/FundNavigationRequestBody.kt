/*
 * Carries an expected return and a type string; both are read-only and required.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class FundNavigationRequestBody(
    val expectedReturn: Double,
    val type: String,
)
