/*
 * ARouter contract for new-user data. The first three calls suspend and must run inside a
 * coroutine, but jumpActivityPage is a plain call.
 */
package com.calnetor.irr.rrp_api.rookie

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.rookie.bean.AppRookieGiftBean
import com.calnetor.irr.rrp_api.rookie.bean.AppRookieInfoBean

interface IRookieService : IProvider {

    suspend fun fetchIfNewUserInfoV2(isMultiDesc: Boolean): AppRookieInfoBean?

    suspend fun fetchNewGiftInfoV2(isMultiDesc: Boolean): AppRookieGiftBean?

    suspend fun recordUserVisit(): Boolean

    fun jumpActivityPage()
}
