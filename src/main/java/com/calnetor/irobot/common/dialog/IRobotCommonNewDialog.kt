/*
 * Shows a full-screen dialog with an image, a close icon and a text button, all styled from a
 * SimpleInfo. Callers pass the info through show(info), which stores it and shows the dialog on
 * ActivityLifecycle.lastActivity, or through showByNet, which loads imgUrl with Glide first and
 * shows the dialog only once the drawable is ready. onViewCreated binds the views, then
 * onActivityCreated fills them through loadActivityView. A button tap routes jumpUrl through
 * ARouter, calls the optional listener, and dismisses the dialog unless the listener was set with
 * dimissDefault false.
 */
package com.calnetor.irobot.common.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.calnetor.irobot.common.drawable.RoundColorDrawable
import com.branenix.R

/**
 * 用来展示新的弹窗
 */
class IRobotCommonNewDialog : BaseFullScreenDialogFragment() {

    private var imContent: ImageView? = null
    private var btnClose: ImageView? = null
    private var ivJump: TextView? = null
    private var simpleInfo:SimpleInfo ? = null
    private var contentClickListener: View.OnClickListener? = null
    /**
     * Decides whether the jump button closes the dialog after the listener runs; it changes only
     * through setOnContentClickListener.
     */
    private var dimissDefault:Boolean = true

    override fun getLayoutResId(): Int =
        R.layout.rf_common_new_dialog_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imContent = view.findViewById(R.id.iv_content)
        btnClose = view.findViewById(R.id.iv_close)
        ivJump = view.findViewById(R.id.iv_jump)
        // Sizes the image height from the screen width left after a 60dp inset, scaled by 300/315,
        // before the first layout pass.
        val width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(60f))/315 *300
        imContent?.layoutParams?.height = width.toInt()
        imContent?.requestLayout()
        // Steps run in order: navigate, then the listener, then dismiss; an exception in any step
        // is printed and the later steps are skipped.
        ivJump?.setOnClickListener {
            try {
                // An empty jumpUrl only skips navigation, so the listener and the dismissal still
                // run.
                val url = simpleInfo?.jumpUrl?:""
                if(url.isNotEmpty()){
                    ARouter.getInstance().build(Uri.parse(url)).navigation()
                }
                contentClickListener?.onClick(it)
                if(dimissDefault){
                    dismissAllowingStateLoss()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        btnClose?.setOnClickListener {
            try {
                // Dismisses only while the host activity exists and is not finishing;
                // dismissAllowingStateLoss also works after the host state is saved.
                if (activity != null && !activity!!.isFinishing) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With dimissDefault false the dialog stays open after a button tap, so the listener has to
     * dismiss it.
     */
    fun setOnContentClickListener(listener: View.OnClickListener, dimissDefault:Boolean = true){
        this.dimissDefault = dimissDefault
        contentClickListener = listener
    }


    /**
     * Runs after onViewCreated, so the views are already bound when loadActivityView fills them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadActivityView()
    }

    fun show(info: SimpleInfo) {
        try {
            simpleInfo = info
            // If the last activity is null or not a FragmentActivity, the cast throws and the
            // catch only prints it, so nothing is shown, although simpleInfo is still stored.
            val activity = ActivityLifecycle.lastActivity as FragmentActivity
            if (!activity.isFinishing) {
                show(activity.supportFragmentManager, "IRobotCommonNewDialog")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 先从网络加载图片，加载完成后再展示弹窗
     */
    fun showByNet(context: Context, info: SimpleInfo){
        // Nothing happens for an empty imgUrl or a context that is not an unfinished Activity;
        // imageResource is not used here.
        if(info.imgUrl.isNotEmpty() && context is Activity && !context.isFinishing){
            Glide.with(context)
                .asDrawable()
                .load(info.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Keeps the loaded drawable on the info so that loadActivityView sets it
                        // directly instead of loading the image again.
                        info.drawable = resource
                        show(info)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }
    }

    private fun loadActivityView() {
        // Leaves the views empty when the info was never set, for example when the dialog is shown
        // through the base show method.
        if (imContent == null || simpleInfo == null) return
        if (activity == null) {
            return
        }
        val selector = RoundColorDrawable()
        // An empty string keeps the default color; a malformed one makes Color.parseColor throw,
        // and nothing here catches it.
        if (simpleInfo?.buttonColor != "") {
            selector.setColor(Color.parseColor(simpleInfo?.buttonColor))
        }
        ivJump?.background = selector
        ivJump?.text = simpleInfo?.buttonCopy
        if (simpleInfo?.buttonCopyColor != "") {
            ivJump?.setTextColor(Color.parseColor(simpleInfo?.buttonCopyColor))
        }
        // Picks the image source in this order: a preloaded drawable, then imgUrl, then a non-zero
        // imageResource.
        if(simpleInfo?.drawable != null){
            imContent?.setImageDrawable(simpleInfo?.drawable)
        }else{
            val url = simpleInfo?.imgUrl ?: ""
            val imageResource = simpleInfo?.imageResource ?: 0
            var builder = Glide.with(activity!!).asDrawable()
            if (url.isNotEmpty()) {
                builder = builder.load(url)
            } else if (imageResource != 0) {
                builder = builder.load(imageResource)
            }
            builder
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存策略
                .skipMemoryCache(true)
                .into(imContent!!)
        }
    }


    /**
     * Empty strings and a zero imageResource count as unset; drawable is a var so showByNet can
     * fill it in.
     */
    data class SimpleInfo(
            val imgUrl:String = "",
            val jumpUrl:String = "",
            val buttonCopy:String = "",
            val buttonColor:String = "",
            val buttonCopyColor:String = "",
            val imageResource: Int = 0,
            var drawable: Drawable? = null
    )

    companion object {
    }
}
