/*
 * Holds the list of items returned for similar funds; the list may be null.
 */
package com.calnetor.rf_app_module_fund.detail.similar

data class SimilarFundBean(
    val dateList: MutableList<Date>?
)
