/*
 * Response wrapper holding a nullable list of similar-fund Date entries.
 */
package com.calnetor.rf_app_module_comb.detail

data class SimilarFundBean(
        val dateList: List<Date>?
)
