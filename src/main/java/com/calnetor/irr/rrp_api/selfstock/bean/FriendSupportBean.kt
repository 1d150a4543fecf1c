/*
 * Share data for a support request; qrcode is the only mutable field, and every value may be null.
 */
package com.calnetor.irr.rrp_api.selfstock.bean

data class FriendSupportBean(var qrcode: String?,//二维码图片地址
                             val miniProgram: String?,//小程序pagePath
                             val supportUrl: String?,//H5页面
                             val launchId: Int?,
                             val signature: String?)//分享签名
