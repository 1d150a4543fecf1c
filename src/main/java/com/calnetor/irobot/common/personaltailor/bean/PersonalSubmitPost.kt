/*
 * Holds a count, a post list, two sort strings and a UserPreference, all with defaults.
 */
package com.calnetor.irobot.common.personaltailor.bean

data class PersonalSubmitPost(
    val total: Int = 0,
    val list: List<PersonalPostBeanV2> = ArrayList(),
    val orderBy: String = "",
    val order: String = "",
    val userPreference: UserPreference = UserPreference()
)
