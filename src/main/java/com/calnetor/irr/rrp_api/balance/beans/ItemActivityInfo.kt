/*
 * Holds one activity entry as read by Gson, with its start and end times, display settings,
 * background image, optional jump link and an optional list of buttons. Each SerializedName key
 * matches its property name, so renaming a property keeps the JSON key.
 */
package com.calnetor.irr.rrp_api.balance.beans

import com.google.gson.annotations.SerializedName

data class ItemActivityInfo(
    @SerializedName("id") var id: String,
    @SerializedName("startTime") var startTime: Long,
    @SerializedName("endTime") var endTime: Long,
    @SerializedName("tag") var tag: String?,
    @SerializedName("showTimeType") var showTimeType: Int,
    @SerializedName("maxShowTimes") var maxShowTimes: Int?,
    @SerializedName("bgImgUrl") var bgImgUrl: String,
    @SerializedName("jumpUrl") var jumpUrl: String?,
    @SerializedName("buttons") var buttons: MutableList<ButtonBean>?
) {

    /**
     * One button of an activity; unlike the activity's own tag, link and buttons, every field here
     * is declared non-null.
     */
    data class ButtonBean(
        @SerializedName("bgImgUrl") var bgImgUrl: String,
        @SerializedName("title") var title: String,
        @SerializedName("titleFont") var titleFont: String,
        @SerializedName("titleColor") var titleColor: Int,
        @SerializedName("jumpUrl") var jumpUrl: String
    )
}
