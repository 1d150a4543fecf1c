/*
 * Holds the QR code image URL from queryQrCode, nullable.
 */
package com.calnetor.rf_app_module_mine.common.bean

data class RfMineWechatQrCodeBean(
    val imageUrl: String?
)
