/*
 * Holds industry graph data together with grouped description items.
 */
package com.calnetor.rf_app_module_fund.degrees.bean

data class DegreesBean(var graphList: List<Industry>? = null,
                       val descList: MutableList<DegreesBeanItem>? = null)
