/*
 * Shows a full-screen dialog with one image and a close button, taking the image from a preloaded
 * drawable, a URL or a resource. show(info) stores the SimpleInfo and attaches the fragment to the
 * last tracked activity. showByNet first downloads the URL with Glide, keeps the drawable in the
 * info and then calls show. After the views are bound, onActivityCreated fills the image. A tap on
 * the image may navigate through ARouter, calls the listener and closes the dialog.
 */
package com.calnetor.irobot.common.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.branenix.R

class IRobotCommonDialog : BaseFullScreenDialogFragment() {

    private var imContent: ImageView? = null
    private var btnClose: ImageView? = null
    private var simpleInfo: SimpleInfo? = null

    private var isCloseBlack = false
    fun setCloseBlack(isCloseBlack: Boolean){
        this.isCloseBlack = isCloseBlack
    }

    /**
     * Runs after any ARouter navigation and before the dialog is dismissed.
     */
    var contentClickListener : View.OnClickListener? = null

    override fun getLayoutResId(): Int =
        R.layout.rf_common_dialog_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imContent = view.findViewById(R.id.iv_content)
        btnClose = view.findViewById(R.id.iv_close)

        // content image keeps a 702:710 aspect ratio
        val windowWidth = ScreenUtils.getScreenWidth(context)
        val h = (windowWidth - ScreenUtils.dp2px(20f)) / 702 * 710
        // The height is written only when the view already has layout params, and requestLayout
        // then applies it.
        if (imContent?.layoutParams != null) {
            imContent?.layoutParams!!.height = h.toInt()
        }
        imContent?.requestLayout()
        imContent?.setOnClickListener { v: View ->
            try {
                // With an empty jumpUrl, no navigation happens, but the listener still runs and
                // the dialog still closes.
                val jumpUrl = simpleInfo?.jumpUrl ?: ""
                if (jumpUrl.isNotEmpty()) {
                    ARouter.getInstance().build(Uri.parse(jumpUrl)).navigation()
                }
                contentClickListener?.onClick(v)
                // The AllowingStateLoss variant avoids an exception if the host has already saved
                // its state.
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        btnClose?.setOnClickListener { v: View? ->
            try {
                // Closing is skipped once the host activity is finishing.
                if (activity != null && !activity!!.isFinishing) dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // isCloseBlack is read only here, so setCloseBlack must be called before the view is
        // created, or the layout's default icon stays.
        btnClose?.let{
            if(isCloseBlack){
                it?.setImageResource(R.drawable.rf_common_close_gray_0)
            }
        }
    }

    override  fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so imContent is already bound when the image is loaded.
        loadActivityView()
    }

    fun show(info: SimpleInfo) {
        try {
            simpleInfo = info
            // A null last activity makes the !! below throw; the catch swallows it, and nothing is
            // shown.
            val activity = ActivityLifecycle.getLastActivity() as FragmentActivity?
            if (!activity!!.isFinishing) show(activity.supportFragmentManager, "IRobotCommonDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showByNet(context: Context, info: SimpleInfo) {
        // With an empty imgUrl, no download starts and the dialog never appears.
        if (info.imgUrl.isNotEmpty()) {
            Glide.with(context).asDrawable().load(info.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // Storing the drawable lets loadActivityView show it without another Glide
                        // request.
                        info.drawable = resource
                        show(info)
                    }

                    // Nothing to release: the drawable has already been handed to info.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun loadActivityView() {
        // Returns early if the views are not bound, no info was set through show, or the fragment
        // is detached.
        if (imContent == null || simpleInfo == null || activity == null) return

        simpleInfo?.let {item->
            if (item.drawable != null) {
                imContent?.setImageDrawable(item.drawable)
            } else {
                var request = Glide.with(activity!!).asDrawable()
                // A non-empty imgUrl takes precedence over imageResource; 0 means no resource.
                if (item.imgUrl.isNotEmpty()) {
                    request.load(item.imgUrl)
                } else if (item.imageResource != 0) {
                    request = request.load(item.imageResource)
                }
                request.dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imContent!!)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The image comes from drawable first, then imgUrl, then imageResource. drawable is mutable so
     * showByNet can fill it in.
     */
    data class SimpleInfo(
        val imgUrl: String = "",
        val jumpUrl: String = "",
        val imageResource: Int = 0,
        var drawable: Drawable? = null)
}
