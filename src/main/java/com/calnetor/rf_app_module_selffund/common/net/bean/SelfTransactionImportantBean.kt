/*
 * Groups one day's event items under eventDate; the list is non-null.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

data class SelfTransactionImportantBean(
    val eventDate: String,
    val eventItemList: List<SelfTransactionImportantItemBean>
)
