/*
 * Groups strategy text and its link with up to three FundAInfoBean slots, each independently
 * nullable.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

data class FundRecTemplateABean (
    val strategy: String? = null,
    val strategyLink: String? = null,
    val prod1: FundAInfoBean? = null,
    val prod2: FundAInfoBean? = null,
    val prod3: FundAInfoBean? = null
)
