/*
 * One entry pairing a nullable annualReturn with a non-null maxDrawdown.
 */
package com.branenix.bean.persaonl

data class Data(
    val annualReturn: Double?,
    val maxDrawdown: Double
)
