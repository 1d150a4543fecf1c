/*
 * Holds a home-page promotion config. Its deepStyle flag picks light or dark icon resources, and
 * its fill color string is parsed into a color int. Gson fills the private fillColorStr from the
 * JSON key fillColor.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

import com.google.gson.annotations.SerializedName

import android.graphics.Color

import com.calnetor.rf_app_module_home.R

class HomeAssetsConfigBean {
    // 是否展示，默认 false
    var showPromotion = false

    // 是否深色
    var deepStyle = false

    // 填充色
    @SerializedName("fillColor")
    private var fillColorStr: String? = null

    // 图片Url
    var imageUrl: String? = null

    var imageJson: String? = null

    /**
     * DYNAMIC 动画
     */
    var imageType: String? = null

    // 图片跳转Url
    var jumpUrl: String? = null

    // 营销卡片名称
    var name: String? = null

    // 展示顺序
    var order: Int? = null

    /**
     * Each icon getter returns the white variant only when deepStyle is true.
     */
    val msgIcon get() = if (deepStyle) R.drawable.rf_commmon_msg_msg_icon_white else R.drawable.rf_common_msg_msg_icon

    val robotIcon get() = if (deepStyle) R.drawable.rf_common_icon_robot_white else R.drawable.rf_common_icon_robot

    val signIcon get() = if (deepStyle) R.drawable.rf_home_sign_icon_white else R.drawable.rf_home_sign_icon

    /**
     * Returns 0 when the promotion is hidden, and null when the string is missing or
     * Color.parseColor throws. Otherwise it returns the parsed ARGB int, so "#FF0000" gives
     * 0xFFFF0000.
     */
    val fillColor: Int? get() = if (!showPromotion) 0 else fillColorStr?.let {
        try {
            Color.parseColor(it)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val isJsonImg get() = imageType == "DYNAMIC"

    /**
     * Prints fillColorStr under the name fillColor and deepStyle under the name isDeepStyle.
     */
    override fun toString(): String {
        return "HomeAssetsConfigBean(showPromotion=$showPromotion, isDeepStyle=$deepStyle, fillColor=$fillColorStr, imageUrl=$imageUrl, imageJson=$imageJson, imageType=$imageType, jumpUrl=$jumpUrl, name=$name, order=$order)"
    }
}
