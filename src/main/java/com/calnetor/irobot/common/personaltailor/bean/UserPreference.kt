/*
 * Three string fields, each defaulting to empty, grouped into one value object.
 */
package com.calnetor.irobot.common.personaltailor.bean

data class UserPreference(
    val sceneEnName: String = "",
    val type: String = "",
    val strategy: String = ""
)
