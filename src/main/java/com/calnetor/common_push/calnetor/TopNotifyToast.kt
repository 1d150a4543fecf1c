/*
 * Shows an in-app banner near the top of an activity for a push message. show() adds a single
 * TopNotifyToast to the activity's content view, 48dp down, or reuses the current one by updating
 * its url and texts. Each banner starts a 3.6-second animator on creation and is removed when it
 * ends. Tapping the banner removes it, routes to its url through ARouter and posts a
 * NotificationInsideEvent on the bus. The static curToast holds the showing banner, and
 * removeFromParent clears it so that the next show() builds a new one.
 */
package com.calnetor.common_push.calnetor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_push.R
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irr.rrp_api.notification.event.NotificationInsideEvent

@SuppressLint("ViewConstructor")
class TopNotifyToast constructor(context: Context, var url: String) :
    FrameLayout(context) {

    init {
        inflate(context, R.layout.push_toast_white_top_notify, this)
        setOnClickListener {
            try {
                // Removal comes first and cancels the animator and clears curToast, so a show()
                // triggered by the navigation creates a fresh banner.
                this.removeFromParent()
                ARouter.getInstance().build(Uri.parse(this.url)).navigation()
                // Despite the variable names, title is read from tv_notify_title and content from
                // tv_notify_content.
                val tvContent = findViewById<TextView>(R.id.tv_notify_title)
                val tvTitle = findViewById<TextView>(R.id.tv_notify_content)

                val title = tvContent?.text as String? ?: ""
                val content = tvTitle?.text as String? ?: ""
                BusManager.getBus().post(
                    NotificationInsideEvent(
                        title,
                        content,
                        this.url,
                        null
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        startAnimator()
    }

    private var mAnimator: ValueAnimator? = null

    fun setTxtContent(content: String?) {
        val view = findViewById<TextView>(R.id.tv_notify_content)
        view?.text = content
    }

    fun setTxtTitle(title: String?) {
        val view = findViewById<TextView>(R.id.tv_notify_title)
        view?.text = title
    }

    private fun startAnimator() {
        if (mAnimator == null) {
            // Only the start and end callbacks act: the banner becomes visible at start and is
            // removed 3600 ms later.
            mAnimator = ValueAnimator.ofFloat(0f, 5f).apply {
                duration = 3600L
                this?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        removeFromParent()
                    }
                })
            }
        }
        mAnimator!!.start()
    }

    private fun removeFromParent() {
        mAnimator?.cancel()
        mAnimator = null
        if (parent != null && parent is ViewGroup) {
            (parent as ViewGroup).removeView(this@TopNotifyToast)
        }
        curToast = null
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var curToast: TopNotifyToast? = null
        fun show(
            activity: Activity,
            title: String,
            content: String,
            url: String
        ) {
            try {
                // A finishing activity gets no new banner, but an existing banner, possibly in
                // another activity, still has its texts updated below.
                if (curToast == null && !activity.isFinishing) {
                    val group =
                        activity.findViewById<ViewGroup>(android.R.id.content)
                    curToast = TopNotifyToast(activity, url)
                    val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    curToast?.layoutParams = layoutParams
                    curToast?.y = ScreenUtils.dp2px(48f).toFloat()
                    group.addView(curToast)
                }
                // These lines run for new and reused banners alike, so a second message replaces
                // the text and url without restarting the 3.6-second timer.
                curToast?.url = url
                curToast?.setTxtContent(content)
                curToast?.setTxtTitle(title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
