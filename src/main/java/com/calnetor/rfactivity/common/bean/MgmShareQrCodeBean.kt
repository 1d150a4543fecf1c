/*
 * Holds Base64 image text and fills the bitmap by decoding it when formatImage is called.
 */
package com.calnetor.rfactivity.common.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

data class MgmShareQrCodeBean constructor(
    val content: String? = "",
    var bitmap: Bitmap? = null
) {

    fun formatImage() {
        // Null or empty content leaves bitmap unchanged.
        content?.takeIf { it.isNotEmpty() }?.let {
            val decode = Base64.decode(it, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        }
    }
}
