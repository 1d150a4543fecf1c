/*
 * Supplies the content the share dialog reads on demand; each getter may return null.
 */
package com.calnetor.iia.module_common.view.dialog.bottom

import android.graphics.Bitmap

interface IShare {
     fun getShareTitle(): String?

     fun getShareDesc(): String?

     fun getShareUrl(): String?

     fun getShareBitmap(): Bitmap?

     fun getCopyLink(): String?
      fun isMiniProgram(): Boolean?
}
