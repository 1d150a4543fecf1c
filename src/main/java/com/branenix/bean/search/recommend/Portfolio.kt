/*
 * One portfolio point: a date string with its numeric value.
 */
package com.branenix.bean.search.recommend

data class Portfolio(
    val date: String,
    val value: Double
)
