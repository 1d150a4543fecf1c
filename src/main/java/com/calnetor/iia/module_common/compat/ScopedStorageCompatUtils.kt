/*
 * Saves a Bitmap into the shared DCIM album through MediaStore, choosing between the
 * scoped-storage and legacy column layouts by API level. Both methods build a display name from
 * IiaTimeManager's server timestamp and insert a row into the external images table. They then
 * compress the bitmap at quality 100 into the stream opened on the returned URI. One method
 * reports the outcome as a Boolean, and the other returns a filesystem path string it builds
 * alongside the insert.
 */
package com.calnetor.iia.module_common.compat

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import java.util.Locale

object ScopedStorageCompatUtils {
    /**
     * The result depends only on the insert returning a URI; the bitmap is written only when an
     * output stream also opens.
     */
    fun addBitmapToAlbum(context: Context, bitmap: Bitmap,
                         mimeType: String = "image/jpeg", compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): Boolean {
        var success = false
        // The name uses server time, not device time: IMG_ plus an eight-digit date, an
        // underscore, a six-digit time, then .jpg, so two saves within the same second share a
        // name.
        val fileName = "IMG_" +
                IiaTimeManager.safeFormat(
                    Locale.CHINA,
                    "yyyyMMdd_HHmmss",
                    IiaTimeManager.getServerTimeStamp()
                ) + ".jpg"
        val contentResolver = context.contentResolver

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        val fullPathName: String
        // API 29 is Android Q, where scoped storage takes RELATIVE_PATH; older releases need the
        // absolute file path in the DATA column.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            fullPathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        } else {
            values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + fileName)
            fullPathName = Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM
        }

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            val outputStream = contentResolver.openOutputStream(uri)
            if (outputStream != null) {
                // Quality 100 is the maximum, and PNG ignores this setting because it is lossless.
                bitmap.compress(compressFormat, 100, outputStream)
                outputStream.close()
            }
            success = true
        }
        return success
    }

    /**
     * 保存bitmap到系统相册路径，生成的图片路径为：存储/DCIM/"fileName".jpg
     * @param context
     * @param bitmap
     * @param mimeType
     * @param compressFormat
     * @return imagePath，插入失败时为null
     * */
    fun saveBitmapAndReturnPath(context: Context, bitmap: Bitmap,
                                mimeType: String = "image/jpeg", compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String? {
        var path: String? = null
        // 生成文件名
        val fileName = "IMG_" +
                IiaTimeManager.safeFormat(
                    Locale.CHINA,
                    "yyyyMMdd_HHmmss",
                    IiaTimeManager.getServerTimeStamp()
                ) + ".jpg"
        val contentResolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)

        // The branching matches addBitmapToAlbum, but here the returned path is assembled by hand
        // rather than read back from MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //适配 分区存储
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)

            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/" + fileName
        } else {
            //适配 传统存储
            values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + fileName)
            path = Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + fileName
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // A null URI means the insert failed and null is returned; once the insert succeeds, the
        // path is returned whether or not the stream opened.
        if (uri != null) {
            contentResolver.also { resolver ->
                resolver.openOutputStream(uri)?.also {
                    bitmap.compress(compressFormat, 100, it)
                    it.close()
                }
            }
            return path
        }
        return null
    }
}
