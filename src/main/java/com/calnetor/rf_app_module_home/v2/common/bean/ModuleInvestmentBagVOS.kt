/*
 * Links a nullable InvestmentBagVO to its module and update time strings.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class ModuleInvestmentBagVOS(
    val investmentBagVO: InvestmentBagVO?,
    val module: String?,
    val updateTime: String?,
)
