/*
 * Response payload saying whether the account may be deregistered; null if absent.
 */
package com.calnetor.rf_app_module_mine.common.bean

data class AccountDeregisterResultBean(
    var enableLogout: Boolean?
)
