/*
 * New-user record in which all six fields are nullable, so any of them can be missing from the
 * parsed data.
 */
package com.calnetor.irr.rrp_api.rookie.bean

import androidx.annotation.Keep

@Keep
data class AppRookieInfoBean(val isNew: Boolean?,
                             val deviceId: String?,
                             val registerTime: Long?,
                             val expireTime: Long?,
                             val userName: String?,
                             val days: Int?)
