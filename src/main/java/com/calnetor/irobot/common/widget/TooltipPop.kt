/*
 * Full-screen dialog with a transparent window that shows a text bubble next to a target view,
 * with the bubble's pointer aimed at that view. show(target, tip) stores the target and the text,
 * then shows the dialog. onCreate picks above or below from the target's position, styles the text
 * with TipDrawable and sizes the window to the screen. The root stays invisible until the first
 * global layout pass, when upDateLocation uses measured sizes to pad the root so the bubble sits
 * beside the target, sets the pointer's x, and reveals it. Tapping anywhere dismisses the dialog.
 */
package com.calnetor.irobot.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.widget.tip.TipDrawable
import com.branenix.R
import com.scwang.smartrefresh.layout.util.SmartUtil

class TooltipPop(context: Context) : Dialog(context, R.style.Dialog_TIP) {

    /**
     * Set by show; while it is null, onCreate leaves isTop untouched and upDateLocation does
     * nothing.
     */
    private var targetView: View? = null

    val textView: TextView = TextView(context)

    val rootView: RelativeLayout = RelativeLayout(context)

    val tipDrawable: TipDrawable = TipDrawable()

    init {
        textView.setBackgroundResource(R.drawable.common_rect_solid_w1_corners_10)
        textView.setTextColor(ColorUtil.getResourcesColor(context, R.color.normalTextColor))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textView.setTextColor(ColorUtil.getResourcesColor(context, R.color.normalTextColor))

        // isTop is true when the target's centre is in the upper half of the screen, which places
        // the bubble below the target.
        targetView?.let { tipDrawable.isTop = isShowBottom(it) }
        textView.background = tipDrawable
        textView.textSize = 14f
        window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)

        // The window covers the whole screen from the top, so root padding can place the bubble in
        // window coordinates.
        window?.attributes = window?.attributes?.apply {
            width = ScreenUtils.getScreenWidth(context).toInt()
            height = ScreenUtils.getScreenHeight(context).toInt()
            gravity = Gravity.TOP
        }

        rootView.addView(textView, ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // These margins keep the bubble defaultMargin away from both screen sides, and
            // upDateLocation adds the left margin back when it computes offsets.
            setMargins(defaultMargin, 0, defaultMargin, 0)
        })
        rootView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setContentView(rootView)
        rootView.setOnClickListener { dismiss() }
        // Hidden until upDateLocation has positioned it, because the offsets need measured sizes
        // that exist only after layout.
        rootView.visibility = View.INVISIBLE
        // The listener removes itself, so positioning happens once, on the first layout after
        // setContentView.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootView.requestLayout()
                upDateLocation()
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    fun show(targetView: View, tip: CharSequence) {
        this.targetView = targetView
        textView.text = tip
        show()
    }

    private fun upDateLocation() {
        targetView?.run {
            val location = intArrayOf(0, 0)
            getLocationOnScreen(location)
            val decorViewLocation = intArrayOf(0, 0)
            window?.decorView?.getLocationOnScreen(decorViewLocation)

            // The target's centre is made relative to the decor view, because the padding is
            // applied inside the window and not on screen.
            val targetCenterY = location[1] + measuredHeight / 2 - decorViewLocation[1]
            // targetView中心点X坐标
            val targetCenterX = location[0] + measuredWidth / 2
            // tip 居中时的左偏移
            val tipX = targetCenterX - defaultMargin - textView.measuredWidth / 2
            // These are the bubble's left and right edges if it were centred on the target.
            val leftTipX = targetCenterX - textView.measuredWidth / 2
            val rightTipX = targetCenterX + textView.measuredWidth / 2
            // 右边界
            val right = this@TooltipPop.rootView.measuredWidth - defaultMargin
            // tip view X轴的偏移量 左右边不小于defaultMargin
            val tipOffsetX = if (leftTipX < defaultMargin || rightTipX > right) {
                0
            } else {
                tipX
            }
            // tip view Y轴的偏移量
            val tipOffsetY =
                if (tipDrawable.isTop) {
                    // targetView中心点Y坐标 + 高度的一半
                    targetCenterY + measuredHeight / 2
                } else {
                    // targetView中心点Y坐标 - 高度的一半 - Tip.height
                    targetCenterY - measuredHeight / 2 - textView.measuredHeight
                }
            // Padding the root, rather than changing the bubble's layout params, moves the bubble
            // to the computed spot.
            this@TooltipPop.rootView.setPadding(tipOffsetX, tipOffsetY, 0, 0)
            // The pointer x is measured from the bubble's left edge. In the centred example it is
            // 540-304-36 = 200, which is half the bubble's width.
            tipDrawable.startX = (targetCenterX - tipOffsetX - defaultMargin).toFloat()
            this@TooltipPop.rootView.visibility = View.VISIBLE
        }
    }

    /**
     * A centre exactly at half the screen height still counts as the upper half, so the bubble
     * goes below the target.
     */
    private fun isShowBottom(targetView: View): Boolean {
        val location = intArrayOf(0, 0)
        targetView.getLocationOnScreen(location)
        val decorViewLocation = intArrayOf(0, 0)
        window?.decorView?.getLocationOnScreen(decorViewLocation)
        val targetCenterY: Int =
            location[1] + targetView.measuredHeight / 2 - decorViewLocation[1]
        return ScreenUtils.getScreenHeight(context) / 2 - decorViewLocation[1] >= targetCenterY
    }

    private companion object {
        /**
         * Converted once from 12 dp to pixels and shared by every instance.
         */
        private val defaultMargin = SmartUtil.dp2px(12f)
    }

}
