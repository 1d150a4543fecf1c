/*
 * Immutable holder for an invest kits card: a required list of module bags plus display flags that
 * default to false.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class InvestKitsCardBean(
    val visited:Boolean = false,
    val visitUsers: List<String>? = null,
    val moduleInvestmentBagVOS: List<ModuleInvestmentBagVOS>,
    val isFirst: Boolean = false,
    val isShow: Boolean = false,
    val rawMaterialExperiment: Boolean = false
)
