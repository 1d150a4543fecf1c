/*
 * Saves images requested by a web page into the device album. doSaveToAblum parses a JSON payload
 * and picks one of three paths: download a foreground and a background image, draw the foreground
 * scaled onto the background and save the result; download a single URL; or decode an inline
 * base64 image. Each path asks for storage permission through RxPermissions, which happens only
 * when the view's context is a BaseActivity. Every path ends in saveBitmapToDisk, which writes to
 * the album, recycles the bitmap and shows a toast with the outcome. Only the two-image path
 * reports back to the page, using the request id.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnetor.common_utils.image.ImageUtils
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.compat.ScopedStorageCompatUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import org.json.JSONObject

/**
 * webView is used for its context and as the snapshot source when no image is supplied.
 * nativeToH5Helper may be null, in which case the two-image save still runs but nothing is
 * reported to the page.
 */
class X5JsCallBackImageWrapper(private val webView: View, private val nativeToH5Helper: X5NativeToH5Helper?) {

    private val context: Context = webView.context

    fun doSaveToAblum(dataStr: String?) {
        try {
            // A null payload becomes an empty object, which falls to the else branch and saves a
            // snapshot of the web view. Malformed JSON or a missing key throws, and the exception
            // is only printed.
            val data = JSONObject(dataStr?:"{}")
            // Branches are tried in order, so a payload with bgUrl, position and imgUrl takes the
            // two-image path even though it also matches the plain imgUrl case.
            when {
                // 当h5有背景图的时候
                data.has("bgUrl") && data.has("position") && data.has("imgUrl") -> {
                    val bgUrl = data.getString("bgUrl")
                    // The condition does not check _requestId, so a payload without it throws here
                    // and nothing is saved.
                    val requestId = data.getString("_requestId")
                    val position = data.getJSONObject("position")
                    val imgUrl = data.getString("imgUrl")
                    restoreTwoPicture(imgUrl, bgUrl, position, requestId)
                }
                // 当h5没有背景图的时候
                data.has("imgUrl") -> {
                    val imgUrl = data.getString("imgUrl")
                    restorePicture(imgUrl)
                }
                data.has("imgBase64") -> requestPermission(context) {
                    restorePictureBase64(data.getString("imgBase64"))
                }
                else -> restorePicture(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult", "InlinedApi")
    private fun restorePicture(imgUrl: String?) {
        if (context is BaseActivity) {
            // A context that is not a BaseActivity does nothing. The error and completion handlers
            // are empty, so a failed permission request stays silent.
            RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe({ granted ->
                if (granted) {
                    downloadAndSave(imgUrl)
                } else {
                    ToastUtils.showShortToast(context, "保存失败，未授权访问磁盘的权限")
                }
            }, { }, { })
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPermission(context: Context, callBack: () -> Unit) {
        if (context is BaseActivity) {
            RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe({ granted ->
                if (granted) {
                    callBack()
                } else {
                    ToastUtils.showShortToast(context, "保存失败，未授权访问磁盘的权限")
                }
            }, { }, { })
        }
    }

    private fun restorePictureBase64(imgBase64: String?) {
        // Splitting on commas strips a data-URL prefix: for "data:image/png;base64,XYZ" the second
        // piece is decoded, while a string with no comma gives one piece that is decoded as it is.
        val imgSplit = imgBase64?.split(",")?.takeIf { it.isNotEmpty() }
        val bitmap = imgSplit?.let {
            val base64 = if (it.size == 1) it[0] else it[1]
            val decodeBase64 = Base64.decode(base64, 0)
            BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.size)
        } ?: ImageUtils.view2Bitmap(webView)
        saveBitmapToDisk(bitmap, context)
    }

    private fun downloadAndSave(imgUrl: String?) {
        if (context is BaseActivity){
            if(imgUrl != null) {
                (context as BaseActivity).showProgress(true, "")
                Glide.with(context).download(imgUrl).into(object : CustomTarget<File?>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                        // The downloaded file is decoded into a new bitmap, which saveBitmapToDisk
                        // recycles after writing.
                        saveBitmapToDisk(BitmapFactory.decodeFile(resource.absolutePath), context)
                        (context as BaseActivity).hideProgress()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        (context as BaseActivity).hideProgress()
                        ToastUtils.showShortToast(context, "保存失败")
                    }

                })
            }else{
                // With no URL, the rendered web view itself is saved.
                saveBitmapToDisk(ImageUtils.view2Bitmap(webView), context)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun restoreTwoPicture(imgUrl: String?, bgUrl: String?, position: JSONObject, requestId: String) {
        // If either URL is null or empty, the method does nothing and gives no feedback.
        if (context is BaseActivity && !imgUrl.isNullOrEmpty() && !bgUrl.isNullOrEmpty()) {
            RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe({ granted ->
                if (granted) {
                    context.showProgress(true, "")
                    // The background is fetched only after the foreground arrives, so the
                    // downloads run one after the other. If either fails, the progress is hidden
                    // with no toast and no callback to the page.
                    downLoadBitmap(imgUrl) { imgBitmap ->
                        if (imgBitmap != null) {
                            downLoadBitmap(bgUrl) { bgBitmap ->
                                if (bgBitmap != null) {
                                    val combineBitmap = combineBitmap(bgBitmap, imgBitmap, position)
                                    saveBitmapToDisk(combineBitmap, context)
                                    // Reports true even when the album write failed, because
                                    // saveBitmapToDisk returns nothing.
                                    nativeToH5Helper?.nativeCallbackBoolean(requestId, true)
                                }
                                hideActivityProgress()
                            }
                        } else {
                            hideActivityProgress()
                        }
                    }
                } else {
                    ToastUtils.showShortToast(context, "保存失败，未授权访问磁盘的权限")
                }
            }, { }, { })
        }
    }

    private fun hideActivityProgress() {
        // Skipped while the activity is finishing, because download callbacks can arrive after it
        // has been closed.
        if (context is BaseActivity && !context.isFinishing) {
            context.hideProgress()
        }
    }

    private fun downLoadBitmap(imgUrl: String?, callBack: (Bitmap?) -> Unit) {
        // A failed load hands null to callBack, and callers treat that as the end of the chain.
        Glide.with(context).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                callBack.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callBack.invoke(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun combineBitmap(bgBitmap: Bitmap, imgBitmap: Bitmap, position: JSONObject): Bitmap {
        // The output has the background's size, so any part of the overlay beyond it is cropped.
        val combineBitmap = Bitmap.createBitmap(bgBitmap.width, bgBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combineBitmap)
        canvas.drawBitmap(bgBitmap, 0f, 0f, null)
        try {
            val x = position.getInt("x")
            val y = position.getInt("y")
            // For position {x:10, y:20, w:100, h:50}, w and h go to ImageUtils.scale, and the
            // result is drawn with its top-left corner at (10, 20). A missing key leaves only the
            // background in the output.
            val scale = ImageUtils.scale(imgBitmap, position.getInt("w"), position.getInt("h"), true)
            canvas.drawBitmap(scale, x.toFloat(), y.toFloat(), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        canvas.save()
        canvas.restore()
        return combineBitmap
    }

    private fun saveBitmapToDisk(bitmap: Bitmap?, context: Context) {
        var isSuccess = false
        // A null bitmap skips the write and is reported as a failure.
        bitmap?.let {
            isSuccess = ScopedStorageCompatUtils.addBitmapToAlbum(context, it)
        }
        // The bitmap is recycled after the write, so callers must not reuse it. For the combined
        // image, only the merged bitmap is recycled here, not the two downloaded ones.
        if (null != bitmap && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        if (isSuccess) {
            ToastUtils.showShortToast(context, "保存成功")
        } else {
            ToastUtils.showShortToast(context, "保存失败")
        }
    }

}
