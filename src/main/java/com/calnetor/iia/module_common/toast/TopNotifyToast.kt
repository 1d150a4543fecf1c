/*
 * Shows one white notification view near the top of the last tracked activity, kept in the shared
 * companion field curToast so a later show call updates it instead of stacking another. show
 * builds the view, adds it to the activity's content frame, then fills in url, title and content.
 * The constructor inflates the layout, makes the whole view tappable and starts a 3.3 s timer. A
 * tap or the timer ending both go through removeFromParent, which detaches the view and clears
 * curToast so the next show creates a new toast.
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
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.ActivityLifecycle

/**
 * Notification toast shown near the top of the current activity; tapping it opens [url].
 */
@SuppressLint("ViewConstructor")
class TopNotifyToast(context: Context, var url: String) : FrameLayout(context) {
    init {
        View.inflate(context, R.layout.common_toast_white_top_notify, this)

        // The whole view is the tap target; it is removed first, then the current url is opened,
        // and any exception is only printed.
        setOnClickListener {
            try {
                removeFromParent()
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        startAnimator()
    }

    private var mAnimator: ValueAnimator? = null

    companion object {

        var curToast: TopNotifyToast? = null

        // Reuses the toast already on screen, only updating its url and texts.
        fun show(title: String, content: String, url: String) {
            try {
                // A new toast is created only when none is held, and only if the last activity
                // exists and is not finishing; otherwise the setters below do nothing on null.
                if (curToast == null) {
                    val activity = ActivityLifecycle.getLastActivity()
                    if (activity != null && !activity.isFinishing) {
                        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
                        curToast = TopNotifyToast(activity, url)
                        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        curToast?.layoutParams = params
                        // Offsets the top edge by the pixel value ScreenUtils.dp2px returns for
                        // 62, so the position does not depend on the frame's measured height.
                        curToast?.y = ScreenUtils.dp2px(62F).toFloat()
                        parent.addView(curToast)
                    }
                }
                // Runs for both new and reused toasts, so repeated calls only swap url and texts
                // while the first timer keeps running.
                curToast?.url = url
                curToast?.setTxtContent(content)
                curToast?.setTxtTitle(title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun setTxtContent(txt: String?) {
        findViewById<TextView>(R.id.tv_notify_content)?.text = txt
    }

    fun setTxtTitle(txt: String?) {
        findViewById<TextView>(R.id.tv_notify_title)?.text = txt
    }

    private fun startAnimator() {
        if (mAnimator == null) {
            // The animated value is never read; the animator only acts as a 3300 ms timer that
            // shows the view on start and removes it on end.
            mAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 3300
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
