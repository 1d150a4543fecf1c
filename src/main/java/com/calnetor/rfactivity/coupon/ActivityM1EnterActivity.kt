/*
 * Shows a web page in the X5 web view activity, taking the URL from an intent extra. On the first
 * visit only, it covers the page with a Lottie animation overlay. onCreate copies the extra into
 * "url" before the base class is created and then asks isFirstEnter whether a stored flag is still
 * unset. If so, checkAndShowAnim plays the animation, and onAnimStop tears the overlay down and
 * writes the flag so later visits skip it.
 */
package com.calnetor.rfactivity.coupon

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_storage.SPUtils
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.rfactivity.R
import com.calnetor.rfactivity.RfActivity

@Route(path = "/activity/coupon/rate/M1")
class ActivityM1EnterActivity : DefaultX5WebViewActivity() {
    private var animContainer: ViewGroup? = null
    private var animView: LottieAnimationView? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_activity_coupon_m1_enter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is copied into "url" before super.onCreate, so it is already in the intent
        // when the base class's creation runs.
        val stringExtra = intent.getStringExtra("NTeRQWvye18AkPd6G")
        intent.putExtra("url", stringExtra)
        super.onCreate(savedInstanceState)
        if (isFirstEnter()) {
            checkAndShowAnim()
        }
    }

    private fun checkAndShowAnim() {
        animContainer = findViewById(R.id.rl_anim_container)
        animContainer?.run {
            visibility = View.VISIBLE
        }
        // Swallow clicks while the animation overlay is shown
        animContainer?.also {
            it.setOnClickListener {
            }
        }
        animView = findViewById(R.id.animationView)
        animView?.run {
            // A repeatCount of 1 would play the animation twice, but the listener stops it at the
            // first repeat.
            repeatCount = 1
            setAnimation("activity_lottie_anim_coupon_m1.json")
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                // The first repeat fires exactly when the first pass ends, so onAnimStop dismisses
                // the overlay after one play.
                override fun onAnimationRepeat(animation: Animator?) {
                    onAnimStop()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }
            })
            playAnimation()
        }
    }

    private fun onAnimStop() {
        animView?.also {
            it.cancelAnimation()
        }
        animView?.clearAnimation()
        animContainer?.run {
            visibility = View.GONE
        }
        // The view is detached from its container so the finished animation does not stay in the
        // hierarchy.
        animContainer?.removeView(animView)
        // Storing 1 makes isFirstEnter return false on every later entry.
        SPUtils.getInstance().put(
            this,
            "ACTIVITY_COUPON_M1_IS_FIRST_SHOW_V2",
            1,
            RfActivity
        )
    }

    private fun isFirstEnter(): Boolean {
        val saveValue = SPUtils.getInstance().get(
            this,
            "ACTIVITY_COUPON_M1_IS_FIRST_SHOW_V2",
            0,
            RfActivity
        ) as Int
        // The read defaults to 0 when nothing is stored, so only a missing flag or a non-positive
        // value counts as a first visit.
        return saveValue <= 0
    }

    companion object
}
