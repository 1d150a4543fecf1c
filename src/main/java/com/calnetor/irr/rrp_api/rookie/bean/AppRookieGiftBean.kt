/*
 * Gift response that pairs optional new-user info with an optional list of gift goods. Every
 * GiftGoods field is nullable as well.
 */
package com.calnetor.irr.rrp_api.rookie.bean

import androidx.annotation.Keep

@Keep
data class AppRookieGiftBean(val newUserInfo: AppRookieInfoBean?,
                             val giftGoodsList: List<GiftGoods>?) {
    @Keep
    data class GiftGoods(val name: String?,
                         val describe: String?,
                         val type: String?,
                         val value: Double?,
                         val buttonDesc: String?,
                         val url: String?,
                         val code: String?,
                         val goodsOriginId: Int?,
                         val goodsId: Int?,
                         val taskId: Int?)
}
