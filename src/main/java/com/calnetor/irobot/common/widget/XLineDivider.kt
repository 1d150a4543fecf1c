package com.calnetor.irobot.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Line (or gap) between the items of a linear list, vertical by default; hideLast leaves the last
 * item without one; head/bottom gaps add space before the first and after the last item.
 */
class XLineDivider : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#eeeeee") }
    private var orientation = RecyclerView.VERTICAL
    private var dividerWidth = 2
    private var dividerHeight = 2
    private var hideLast = false
    private var paddingLeft = 0
    private var paddingRight = 0
    private var headStart = 0
    private var headEnd = 0
    private var bottomX = 0
    private var bottomY = 0

    fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
    fun setDividerColor(color: Int) = apply { paint.color = color }
    fun setDividerWidth(width: Int) = apply { dividerWidth = width }
    fun setDividerHeight(height: Int) = apply { dividerHeight = height }
    fun hideLast(hide: Boolean) = apply { hideLast = hide }
    fun setPaddingLeft(padding: Int) = apply { paddingLeft = padding }
    fun setPaddingRight(padding: Int) = apply { paddingRight = padding }

    /** Space before the first item and after the last item, along the list. */
    fun setHeadGap(start: Int, end: Int) = apply { headStart = start; headEnd = end }

    /** Space after the last item: x for horizontal lists, y for vertical ones. */
    fun setBottomGap(x: Int, y: Int) = apply { bottomX = x; bottomY = y }

    private fun isLast(position: Int, parent: RecyclerView) =
        position == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = isLast(position, parent)
        val line = if (last && hideLast) 0 else if (orientation == RecyclerView.VERTICAL) dividerHeight else dividerWidth
        val start = if (position == 0) headStart else 0
        val end = line + if (last) headEnd else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, start, 0, end + if (last) bottomY else 0)
        } else {
            outRect.set(start, 0, end + if (last) bottomX else 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || (hideLast && isLast(position, parent))) continue
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect((child.left + paddingLeft).toFloat(), child.bottom.toFloat(),
                    (child.right - paddingRight).toFloat(), (child.bottom + dividerHeight).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + dividerWidth).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
