/*
 * Captures a view or bitmap as an image and saves it to the shared Pictures collection through
 * MediaStore, returning the new content Uri or null. saveToAlbum first has insertMediaImage create
 * the media row, then opens an output stream on that Uri, compresses the bitmap into it and calls
 * finishPending to publish the entry. From Android Q on, the row is created with a relative path
 * and marked pending until the write ends. Below Q, a real file path under the public Pictures
 * directory is chosen, adding numbered suffixes until queryMediaImage28 finds no clash.
 * OutputFileTaker carries that chosen file from the insert step to finishPending.
 */
package com.calnetor.irobot.common.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream

object PictureUtils {

    /**
     * Root of every saved image: the Q+ relative path and the pre-Q public directory both start
     * here.
     */
    private val ALBUM_DIR = Environment.DIRECTORY_PICTURES

    fun saveToAlbum(context: Context, view: View,
                    fileName: String = System.currentTimeMillis().toString() + ".png", subDir: String? = null): Uri? {
        // The bitmap copies the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas()
        c.setBitmap(bmp)
        view.draw(c)
        return saveToAlbum(context, bmp, fileName, subDir)
    }

    fun saveToAlbum(context: Context, bmp: Bitmap, fileName: String, subDir: String? = null, quality: Int = 75): Uri? {
        var ostream: OutputStream?
        val contentResolver = context.contentResolver
        // Starts empty and is filled only on the pre-Q branch of insertMediaImage.
        val outputFileTaker = OutputFileTaker(null)
        val uri = insertMediaImage(contentResolver, fileName, subDir, outputFileTaker)
        ostream = if (uri == null) null else outputStream(uri, contentResolver)
        if (uri == null || ostream == null) {
            Log.w("BitmapUtils", "insert: error: uri == null")
            ostream = null
        } else {
            ostream.use {
                // Only a name ending exactly in ".png" gives lossless PNG, where quality has no
                // effect; any other name, such as "a.jpg" or "a.PNG", is written as JPEG at the
                // given quality.
                val format = if (fileName.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

                bmp.compress(format, quality, ostream!!)
                // Publishing happens only after compress has written the pixels, so a half-written
                // image is not marked finished.
                finishPending(uri, context, contentResolver, outputFileTaker.file)
            }
        }
        // ostream is null on the failure branch, so the Uri is returned only when a stream was
        // opened and written.
        return ostream?.let { uri }
    }

    /**
     * A missing target maps to null; any other exception from openOutputStream still propagates to
     * the caller.
     */
    private fun outputStream(newUri: Uri, resolver: ContentResolver): OutputStream? {
        return try {
            resolver.openOutputStream(newUri)
        } catch (e: FileNotFoundException) {
            Log.e("BitmapUtils", "save: open stream error: $e")
            null
        }
    }

    /**
     * Below Q, it stores the file size and broadcasts a media scan for the Uri; from Q on, it
     * clears IS_PENDING so other apps can see the image.
     */
    private fun finishPending(uri: Uri, context: Context, resolver: ContentResolver, srcFile: File?) {
        val values = ContentValues()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            srcFile?.let { values.put(MediaStore.MediaColumns.SIZE, it.length()) }
            resolver.update(uri, values, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } else {
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        }
    }

    /**
     * Mutable holder used as an out-parameter for the file picked by insertMediaImage.
     */
    private class OutputFileTaker(var file: File? = null)

    private fun insertMediaImage(resolver: ContentResolver,
                                 fileName: String, subDir: String?, outputFile: OutputFileTaker?): Uri? {
        val insertUri: Uri
        val values = ContentValues()
        /**
         * Uses the same ".png" suffix test as the compress format, so the MIME type and the
         * encoded bytes agree.
         */
        values.put(MediaStore.MediaColumns.MIME_TYPE, if (fileName.endsWith(".png")) "image/png" else "image/jpg")
        /**
         * MediaStore date columns are in seconds, hence the division of the millisecond clock.
         */
        val now = System.currentTimeMillis() / 1000
        values.put(MediaStore.MediaColumns.DATE_ADDED, now)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For example, subDir "robot" gives "Pictures/robot".
            val relativePath = if (subDir != null) "$ALBUM_DIR/$subDir" else ALBUM_DIR
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            insertUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            var imagesDir = Environment.getExternalStoragePublicDirectory(ALBUM_DIR)

            if (subDir != null) {
                imagesDir = File(imagesDir, subDir)
            }
            // A missing directory is created; if that fails, nothing is inserted and null is
            // returned.
            if (!imagesDir.exists() && !imagesDir.mkdirs()) {
                Log.e("BitmapUtils", "save: error: can't create Pictures directory")
                return null
            }
            var dstFile = File(imagesDir, fileName)

            val extension = dstFile.extension
            val prefixPath = dstFile.nameWithoutExtension
            var path: String = dstFile.absolutePath

            // Dedupes against both disk and MediaStore: if "a.png" is taken it tries "a(1).png",
            // then "a(2).png", always building the suffix from the base name.
            var existingUri = queryMediaImage28(resolver, path)

            var i = 1
            while (existingUri != null) {
                val newFileName = "$prefixPath($i).$extension"
                dstFile = File(imagesDir, newFileName)

                path = dstFile.absolutePath
                existingUri = queryMediaImage28(resolver, path)
                ++i
            }

            values.put(MediaStore.MediaColumns.DISPLAY_NAME, dstFile.name)
            Log.v("BitmapUtils", "save file: $path")
            values.put(MediaStore.MediaColumns.DATA, path)

            // Hands the final file to finishPending so its size can be recorded.
            outputFile?.let {
                it.file = dstFile
            }

            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        /**
         * The insert can return null, which saveToAlbum treats as failure.
         */
        return resolver.insert(insertUri, values)
    }

    /**
     * Checks the file on disk first and returns its file Uri if present. Otherwise it looks up a
     * MediaStore row whose DATA equals the path and returns that row's content Uri. From Q on it
     * returns null.
     */
    private fun queryMediaImage28(resolver: ContentResolver, path: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null
        }
        var uri: Uri? = null
        val srcFile = File(path)
        var exists = false
        // An unreadable or missing file skips the disk check and falls through to the MediaStore
        // query.
        if (srcFile.canRead()) {
            exists = srcFile.exists()
            if (exists) {
                uri = Uri.fromFile(srcFile)
                Log.v("BitmapUtils", "query: path: $path exists")
            }
        }
        if (!exists) {
            val querys = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA)

            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            resolver.query(contentUri, querys, MediaStore.Images.ImageColumns.DATA + " == ?", arrayOf(path), null)?.use {
                // Only the first matching row is used.
                if (it.moveToNext()) {
                    val index = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                    val id = it.getLong(index)
                    uri = ContentUris.withAppendedId(contentUri, id)
                    Log.v("BitmapUtils", "query: path: $path exists uri: $uri")
                }
            }
        }
        return uri
    }

}
