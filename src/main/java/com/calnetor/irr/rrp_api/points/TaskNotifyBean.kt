/*
 * Holds a nullable point amount and a nullable validation flag.
 */
package com.calnetor.irr.rrp_api.points

data class TaskNotifyBean(
    val point: Int?,
    val validate: Boolean?,
)
