/*
 * Wraps an account in a response envelope with code, message and mid.
 */
package com.calnetor.common_cloud.user.bean

data class AccountBeanV2NetBean(var code: Int?,
                                var content: AccountBeanV2?,
                                var message: String?,
                                var mid: String?) {
}
