/*
 * Dialog anchored to the bottom centre of the screen, as wide as the shorter screen side. On show
 * it slides its content up while fading it in. On dismiss it slides the content down while fading
 * it out, and closes only when that animation ends. Every setContentView overload records the view
 * in contentView, which gives both animations their target. The real Dialog.dismiss runs from the
 * exit animation's end listener, and isAnimating makes dismiss calls during that animation do
 * nothing.
 */
package com.calnetor.iia.module_common.view.dialog.bottom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.R

class BottomDialog(context: Context) : Dialog(context, R.style.BottomDialog) {

    var contentView: View? = null
        private set
    var onBottomDialogShowListener: () -> Unit = { }
    var onBottomDialogDismissListener: () -> Unit = { }

    private var isAnimating: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            // Width example: a 1080×2340 portrait screen keeps 1080. A 2340×1080 landscape screen
            // is capped to 1080, so the dialog never spans a wide screen.
            var width = ScreenUtils.getScreenWidth(context).toInt()
            val height = ScreenUtils.getScreenHeight(context).toInt()
            if (width >= height) {
                width = height
            }
            lp.width = width
            window.attributes = lp
        }

        setCanceledOnTouchOutside(true)
    }

    override fun setContentView(layoutResID: Int) {
        // The view is inflated with a null parent, so the root element's layout_* attributes are
        // not applied.
        contentView = LayoutInflater.from(context).inflate(layoutResID, null)
        super.setContentView(contentView!!)
    }

    override fun setContentView(view: View) {
        contentView = view
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        contentView = view
        super.setContentView(view, params)
    }

    private fun animateUp() {
        val contentView = contentView ?: return
        // With RELATIVE_TO_SELF, Y goes from 1.0 to 0.0. The content starts one full height of
        // itself below its resting place and rises into it.
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        val set = AnimationSet(true).apply {
            addAnimation(translate)
            addAnimation(AlphaAnimation(0.0f, 1.0f))
            interpolator = DecelerateInterpolator()
            duration = ANIMATION_DURATION
            // fillAfter keeps the content at its final position and opacity once the animation
            // ends.
            fillAfter = true
        }
        contentView.startAnimation(set)
    }

    private fun animateDown() {
        val contentView = contentView ?: return
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        val set = AnimationSet(true).apply {
            addAnimation(translate)
            addAnimation(AlphaAnimation(1.0f, 0.0f))
            interpolator = DecelerateInterpolator()
            duration = ANIMATION_DURATION
            fillAfter = true
        }
        // This listener is what finishes a dismiss. Without it, the overridden dismiss would only
        // animate.
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                isAnimating = false
                contentView.post {
                    try {
                        super@BottomDialog.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onAnimationStart(animation: Animation) {
                // The flag is set when the animation starts, and onAnimationEnd clears it.
                isAnimating = true
            }
        })
        contentView.startAnimation(set)
    }

    override fun show() {
        // The window is shown before the animation starts. The show listener fires right away, not
        // when the slide-up ends.
        super.show()
        animateUp()
        onBottomDialogShowListener()
    }

    override fun dismiss() {
        // While the exit animation runs, repeated dismiss calls, such as outside touches or the
        // back key, are ignored.
        if (isAnimating) {
            return
        }
        animateDown()
        // The dismiss listener fires as soon as the exit animation starts, about
        // ANIMATION_DURATION before the window is actually removed.
        onBottomDialogDismissListener()
    }

    companion object {
        /**
         * Both the show and the dismiss animations last 200 ms.
         */
        private const val ANIMATION_DURATION = 200L
    }

}
