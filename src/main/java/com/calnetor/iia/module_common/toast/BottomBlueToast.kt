/*
 * Shows one blue toast view near the bottom of the last tracked activity, kept in the shared
 * companion field curToast so a later show call updates it instead of stacking another. show
 * builds the view, adds it to the activity's content frame, then fills in url and text. The
 * constructor inflates the layout, wires the close and content taps, and starts a 3.7 s timer. A
 * close tap, a content tap or the timer ending all go through removeFromParent, which detaches the
 * view and clears curToast so the next show creates a new toast.
 */
package com.calnetor.iia.module_common.toast

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.ActivityLifecycle

/**
 * Toast shown near the bottom of the current activity; tapping the text opens [url].
 */
@SuppressLint("ViewConstructor")
class BottomBlueToast(context: Context, var url: String, val extraBlock: (() -> Unit)? = null) : FrameLayout(context) {
    init {
        View.inflate(context, R.layout.common_toast_blue_bottom_cell, this)
        findViewById<View>(R.id.tv_right_top_close)?.setOnClickListener {
            removeFromParent()
        }
        // The toast is removed before navigating to the current url; if parsing or navigation
        // throws, extraBlock is skipped and the error is only printed.
        findViewById<View>(R.id.tv_toast_content)?.setOnClickListener {
            try {
                removeFromParent()
                ARouter.getInstance().build(Uri.parse(url)).navigation()
                extraBlock?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        startAnimator()
    }

    private var mAnimator: ValueAnimator? = null

    companion object {

        var curToast: BottomBlueToast? = null

        // Reuses the toast already on screen, only updating its url and text.
        fun show(content: String, url: String, extraBlock: (() -> Unit)? = null) {
            try {
                // A new toast is created only when none is held, and only if the last activity
                // exists and is not finishing; otherwise the calls below do nothing on null.
                if (curToast == null) {
                    val activity = ActivityLifecycle.getLastActivity()
                    if (activity != null && !activity.isFinishing) {
                        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                        curToast = BottomBlueToast(activity, url, extraBlock)
                        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        curToast?.layoutParams = params
                        // Puts the top edge at 80% of the content frame's measured height, e.g.
                        // 2000 px gives y = 1600; a frame not yet measured (height 0) puts it at
                        // the top.
                        curToast?.y = parent.measuredHeight * 0.8F
                        parent.addView(curToast)
                    }
                }
                // Runs for both new and reused toasts; a reused one keeps its first extraBlock,
                // and its timer is not restarted.
                curToast?.url = url
                curToast?.setTxtContent(content)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun setTxtContent(txt: String?) {
        findViewById<TextView>(R.id.tv_toast_content)?.text = txt
    }

    private fun startAnimator() {
        if (mAnimator == null) {
            // The animated value is never read; the animator only acts as a 3700 ms timer that
            // shows the view on start and removes it on end.
            mAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 3700
            }
            mAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    removeFromParent()
                }
            })
        }
        mAnimator!!.start()
    }

    private fun removeFromParent() {
        mAnimator?.cancel()
        mAnimator = null
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
        curToast = null
    }
}
