/*
 * Fetched activity payload: an optional config with description and key strings.
 */
package com.calnetor.irobot.common.manager.activity

data class RobotActivityBean(
    val config: Config?,
    val description: String = "",
    val key: String = ""
)
