/*
 * Holds the profile fields that AccountBeanV2 reads for nickname, gender and avatar.
 */
package com.calnetor.common_cloud.user.bean

data class Profile(var avatar: String?,
                   var description: String?,
                   var gender: String?,
                   var mobile: String?,
                   var nickname: String?) {
}
