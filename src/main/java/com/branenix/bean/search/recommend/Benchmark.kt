/*
 * One benchmark point: a date string with its numeric value.
 */
package com.branenix.bean.search.recommend

data class Benchmark(
    val date: String,
    val value: Double
)
