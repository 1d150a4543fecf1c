/*
 * Adds a fixed band below the adapter's last item, paints a centred red "添加自选" caption in it, and
 * turns taps in that band into onClickBottom calls. getItemOffsets reserves the band, and onDraw
 * paints into it once the last adapter item is the last attached child. The nested touch listener
 * does the hit test, and it only receives touches after attachRecycleView is called with the same
 * list the decoration is added to.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.utils.dp2px

/**
 * 列表FootView分割线
 * 可添加FootView的点击事件监听
 * */
class FundFootDivider(val context: Context, listener: OnClickListener) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var touchListener: FundFootDividerTouchListener

    companion object {
        private val offsetY = ScreenUtils.dp2px(40f)
    }

    init {
        touchListener = FundFootDividerTouchListener(context, listener)
    }

    /**设置点击事件监听*/
    fun attachRecycleView(recyclerView: RecyclerView) {
        // Removing first keeps repeated calls from registering the same listener twice.
        recyclerView.removeOnItemTouchListener(touchListener)
        recyclerView.addOnItemTouchListener(touchListener)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter != null && position == adapter.itemCount - 1) {//最后一个单独draw
            outRect.bottom = offsetY
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Only the last attached child can be the last adapter item, so only it is checked. A list
        // with no children gets null and draws nothing.
        val child = parent.getChildAt(parent.childCount - 1)
        if (null != child) {
            val adapter = parent.adapter
            val position = parent.getChildAdapterPosition(child)
            if (position != -1 && position == (adapter?.itemCount ?: 0) - 1) {
                mPaint.color = Color.parseColor("#ff4040")
                mPaint.textSize = 14f.dp2px().toFloat()
                mPaint.isFakeBoldText = true
                mPaint.textAlign = Paint.Align.CENTER
                // Places the baseline so the text is vertically centred in the band: with ascent
                // -14 and descent 4, the baseline sits 5px below child.bottom + offsetY / 2.
                val offY = child.bottom + offsetY / 2 - (mPaint.fontMetrics.descent + mPaint.fontMetrics.ascent) / 2
                c.drawText("添加自选", (parent.width / 2).toFloat(), offY, mPaint)
            }
        }
    }


    /**底部FootView点击事件监听*/
    private class FundFootDividerTouchListener(context: Context, var listener: OnClickListener) : RecyclerView.OnItemTouchListener {

        /**
         * Touch slop from ViewConfiguration; movement on both axes must stay under it for the
         * press to count as a tap.
         */
        private var minDistance = 0
        private var downX = 0f
        private var downY = 0f

        init {
            minDistance = ViewConfiguration.get(context).scaledTouchSlop
        }

        override fun onTouchEvent(view: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
            var result = false
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // x uses raw screen coordinates and y uses view coordinates; each is only
                    // compared with the same kind from the UP event.
                    downX = e.rawX
                    downY = e.y
                }
                MotionEvent.ACTION_UP -> {
                    val upX = e.rawX
                    val upY = e.y
                    // A press counts only if it started within offsetY of the list's bottom edge;
                    // y and the height are both view-based.
                    if (downY > view.height - offsetY) {
                        if (Math.abs(downX - upX) < minDistance && Math.abs(downY - upY) < minDistance) {
                            // isClick gets the UP y, so the tap must also end below the last
                            // item's bottom edge.
                            result = isClick(view, e.y)
                            if (result) {
                                listener.onClickBottom()
                            }
                        }
                    }
                }
                else -> {
                }
            }
            // True intercepts the UP only for a tap on the footer, so other touches still reach
            // the children.
            return result
        }


        /**是否点击FootView区域*/
        private fun isClick(view: RecyclerView, f: Float): Boolean {
            var result = false
            val childCount = view.childCount
            val childAt = view.getChildAt(childCount - 1)
            if (null != childAt) {
                val adapter = view.adapter
                val position = view.getChildAdapterPosition(childAt)
                // Fails when the last adapter item is not attached, or when y is above that item's
                // bottom.
                if (position != -1 && position == (adapter?.itemCount ?: 0) - 1 && childAt.bottom < f) {
                    result = true
                }
            }
            return result
        }

    }


    /**
     * FootView的点击事件监听
     * */
    interface OnClickListener {
        /**FootView点击*/
        fun onClickBottom()
    }
}
