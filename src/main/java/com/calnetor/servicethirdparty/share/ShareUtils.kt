/*
 * Saves a bitmap as a new image in the shared DCIM collection through MediaStore and reports
 * whether the media row was created. It builds a timestamped display name, fills ContentValues
 * differently before and from Android Q, inserts the row, then writes the compressed bitmap to the
 * returned URI.
 */
package com.calnetor.servicethirdparty.share

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ShareUtils {
    fun addBitmapToAlbum(
        context: Context,
        bitmap: Bitmap,
        mimeType: String = "image/jpeg",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Boolean {
        // The name is IMG_ followed by eight date digits, an underscore, six time digits and .jpg;
        // the .jpg suffix stays fixed even when mimeType or compressFormat pick another type.
        val name = StringBuilder().apply {
            append("IMG_")
            append(SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()))
            append(".jpg")
        }.toString()

        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // From Q on, RELATIVE_PATH places the file under DCIM; older releases get an absolute
            // DATA path built from external storage instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM
                )
            } else {
                put(
                    MediaStore.MediaColumns.DATA,
                    Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + name
                )
            }
        }
        val url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        url?.let {
            val outputStream = resolver.openOutputStream(it)
            outputStream?.let { o ->
                bitmap.compress(compressFormat, 100, o)
                o.close()
            }
        }
        // Success means only that insert returned a URI; a null output stream still yields true.
        return url != null
    }
}
