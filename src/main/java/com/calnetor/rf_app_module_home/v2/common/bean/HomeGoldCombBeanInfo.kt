/*
 * Wraps a required, non-null list of scenario detail entries.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class HomeGoldCombBeanInfo(
    val scenarioRecDetails: List<HomeGoldCombBean>
)
