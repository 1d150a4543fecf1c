package com.calnetor.irr.rrp_api.rrpvip.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Description: 报告阅读权限
 */
@Keep
data class VipReportCountBean(
    /**
     * 是否会员
     */
    @SerializedName("member")
    var member: Boolean?,
    /**
     * 已阅读数量
     */
    @SerializedName("readCount")
    var readCount: Int?,
    /**
     * 是否具备阅读权限
     */
    @SerializedName("readAuth")
    var readAuth: Boolean?
)
