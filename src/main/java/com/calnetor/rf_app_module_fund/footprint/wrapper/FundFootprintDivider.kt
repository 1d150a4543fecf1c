/*
 * Draws white card backgrounds behind the footprint list, and a closing hint under the last row
 * once everything is loaded. getItemOffsets adds 48dp below the last item only while isLoadAll is
 * true. onDrawOver checks the same flag and centres the hint 30dp below that item, so the text
 * falls inside the reserved gap. onDraw copies each visible child's bounds into the shared rect,
 * and drawBg rounds only the outer corners of the first and last items. isLoadAll is set from
 * outside, before the list is replaced.
 */
package com.calnetor.rf_app_module_fund.footprint.wrapper

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.irobot.common.utils.dp2px

class FundFootprintDivider : RecyclerView.ItemDecoration() {

    /**
     * When false, every item gets zero offsets and no hint is drawn.
     */
    var isLoadAll = false

    private var paddingLeft = 16.dp2px()

    private var paddingRight = 16.dp2px()

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Must exceed the 8dp corner radius, so that the square cover hides the rounded corners on the
     * inner side.
     */
    private val topOffset = 11.dp2px()

    init {
        mPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every branch zeroes all four sides; only the last item, once fully loaded, gets a
        // non-zero bottom.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = 0.dp2px()
            outRect.left = 0
            outRect.bottom = 0
            outRect.right = 0
        } else if (position == state.itemCount - 1 && isLoadAll) {
            // This 48dp is the room for the hint that onDrawOver draws 30dp under the item's
            // bottom.
            outRect.bottom = 48.dp2px()
            outRect.left = 0
            outRect.top = 0
            outRect.right = 0
        } else {
            outRect.bottom = 0
            outRect.left = 0
            outRect.top = 0
            outRect.right = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontal(c, parent)
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        // Taken from the adapter, so isLast compares against the adapter's final position.
        val alldateCount = parent.adapter?.itemCount ?: 0
        if (parent.adapter == null || childCount <= 0) {
            return
        }

        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)

            val childIndex = parent.getChildAdapterPosition(child)
            // With a single item, index 0 is both first and last, and drawBg takes the first-item
            // branch, so only the top corners are rounded.
            val isLast = childIndex == alldateCount - 1


            //子项连同外边距的绘制区域
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The card includes the child's margins, so margin space is painted white too.
            rect.bottom = (child.bottom + params.bottomMargin).toFloat()
            rect.top = (child.top + params.topMargin).toFloat()

            rect.left = (child.left + params.leftMargin).toFloat()
            rect.right = (child.right + params.rightMargin).toFloat()

            // drawBg reads the shared rect, so all four edges must be set before this call.
            drawBg(childIndex, c, isLast)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val alldateCount = parent.adapter?.itemCount ?: 0
        if (parent.adapter == null || childCount <= 0) {
            return
        }

        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)

            val childIndex = parent.getChildAdapterPosition(child)
            val isLast = childIndex == alldateCount - 1


            //子项连同外边距的绘制区域
            val params = child.layoutParams as RecyclerView.LayoutParams

            rect.bottom = (child.bottom + params.bottomMargin).toFloat()
            rect.top = (child.top + params.topMargin).toFloat()

            rect.left = (child.left + params.leftMargin).toFloat()
            rect.right = (child.right + params.rightMargin).toFloat()

            // Drawn in onDrawOver, which runs after the children draw, so the text sits above any
            // item content.
            if (isLoadAll && isLast) {
                    mPaint.textAlign = Paint.Align.CENTER
                    mPaint.textSize = 11f.dp2px().toFloat()
                    // The paint is shared with drawBg, which resets the colour to white before
                    // every fill, so this grey never reaches the backgrounds.
                    mPaint.color = Color.parseColor("#999999")
                    canvas.drawText("只展示近1年产品浏览记录哦~", rect.centerX(), rect.bottom + 30.dp2px(), mPaint)
            }
        }
    }


    /**
     * A single RectF is reused for every child in both passes, and each loop overwrites all four
     * edges before use.
     */
    private val rect = RectF()

    private fun drawBg(childIndex: Int, c: Canvas, isLast: Boolean) {
        mPaint.color = Color.WHITE
        if (childIndex == 0) {
            c.drawRoundRect(rect, 8f.dp2px().toFloat(), 8f.dp2px().toFloat(), mPaint)
            // For example, with an 8dp radius the rounded card is drawn first, then a square from
            // 11dp below the top to the bottom covers the lower corners. Restoring top afterwards
            // returns rect to the child's bounds.
            rect.top += topOffset
            c.drawRect(rect, mPaint)
            rect.top -= topOffset
        } else if (isLast) {
            c.drawRoundRect(rect, 8f.dp2px().toFloat(), 8f.dp2px().toFloat(), mPaint)
            // Mirror of the first-item case: the square stops 11dp above the bottom, so only the
            // bottom corners stay rounded.
            rect.bottom -= topOffset
            c.drawRect(rect, mPaint)
            rect.bottom += topOffset
        }else{
            // Middle items are square, so the cards join into one continuous column.
            c.drawRect(rect, mPaint)
        }
    }

}
