/*
 * Full-screen dialog fragment that shows one image and, optionally, a "no hint" text, and closes
 * itself on any of its taps. Callers must open it through show(fm, info): this stores simpleInfo
 * before the fragment runs its lifecycle, and loadActivityView later reads it to load the image
 * with Glide and set the hint text's visibility. Image and no-hint taps run their callbacks and
 * then dismiss. The close button only dismisses.
 */
package com.calnetor.iia.module_common.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment

class CommonSimpleDialog : BaseFullScreenDialogFragment() {

    //简易弹窗内容
    private lateinit var simpleInfo: SimpleInfo

    //点击图片回调
    var onContentClickListener: (View) -> Unit = { }

    //点击不再提示回调
    var onNoHintClickListener: (View) -> Unit = { }

    override fun getLayoutResId(): Int {
        return R.layout.common_simple_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismissAllowingStateLoss, so the listener still receives the
        // attached view.
        view.findViewById<ImageView>(R.id.iv_content)?.setOnClickListener {
            onContentClickListener(it)
            dismissAllowingStateLoss()
        }
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            try {
                // Dismisses only while a host activity exists and is not finishing. Any exception
                // from dismissing is printed rather than thrown.
                if (activity != null && !activity!!.isFinishing) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        view.findViewById<TextView>(R.id.tv_no_hint)?.setOnClickListener {
            onNoHintClickListener(it)
            dismissAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point onViewCreated has already run, so view!! in loadActivityView has a view to
        // return.
        loadActivityView()
    }

    fun show(fm: FragmentManager, info: SimpleInfo) {
        // If the inherited show(fm, tag) is called instead, simpleInfo stays uninitialized, and
        // loadActivityView returns without loading an image.
        simpleInfo = info
        show(fm, TAG)
    }

    private fun loadActivityView() {
        if (!::simpleInfo.isInitialized || activity == null) {
            return
        }
        // The image may be cached on disk, but skipMemoryCache(true) keeps the decoded bitmap out
        // of Glide's memory cache.
        Glide.with(activity!!)
            .asBitmap()
            .load(simpleInfo.imageResource)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(view!!.findViewById(R.id.iv_content))

        // The null check lets layouts without tv_no_hint work. With the default hasNoHint = false,
        // the text is set to GONE.
        if (view!!.findViewById<TextView>(R.id.tv_no_hint) != null) {
            if (simpleInfo.hasNoHint) {
                view!!.findViewById<TextView>(R.id.tv_no_hint).visibility = View.VISIBLE
            } else {
                view!!.findViewById<TextView>(R.id.tv_no_hint).visibility = View.GONE
            }
        }

    }

    data class SimpleInfo(var imageResource: Int, var hasNoHint: Boolean = false)

    companion object {
        private const val TAG = "CommonSimpleDialog"
    }

}
