/*
 * Wraps a list of Data entries, each pairing annualReturn with maxDrawdown.
 */
package com.branenix.bean.persaonl

data class CheckBean(
    val data: List<Data>
)
