/*
 * One typed group of industries, with a flag for more entries.
 */
package com.calnetor.rf_app_module_fund.degrees.bean

data class DegreesBeanItem(val hasMore: Boolean,
                           val industries: List<Industry>,
                           val type: String)
