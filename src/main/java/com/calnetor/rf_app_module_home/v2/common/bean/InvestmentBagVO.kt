/*
 * Pairs an optional Article with an optional title; either may be null.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class InvestmentBagVO(
    val article: Article?,
    val title: String?,
)
