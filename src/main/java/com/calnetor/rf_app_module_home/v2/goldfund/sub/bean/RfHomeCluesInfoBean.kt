/*
 * Holds a clue's title and link; isEmpty is true when either is null or empty.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

import android.text.TextUtils

/**
 * Rf 首页金牌基金 线索实体
 */
class RfHomeCluesInfoBean(
    val clueTitle: String? = null,
    val linkUrl: String? = null
) {
    val isEmpty: Boolean
        get() = TextUtils.isEmpty(clueTitle) || TextUtils.isEmpty(linkUrl)
}
