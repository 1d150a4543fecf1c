/*
 * Holds the account's mobile number and WeChat nickname.
 */
package com.calnetor.common_cloud.user.bean

data class Passport(var mobile: String?,
                    var wechatNickname: String?) {

}
