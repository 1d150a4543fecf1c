/*
 * Spaces the items of a GridLayoutManager list and paints divider bands in those gaps. On each
 * call, getItemOffsets reads the orientation and span count from the layout manager. It gives each
 * item half a divider on its inner sides and nothing on the grid's outer edges, so two neighbours
 * add up to one full divider. onDraw then fills half-thickness bands beside every attached child
 * in dividerColor. Setters return the instance for chaining, and hideCurrent decides which adapter
 * positions get neither offsets nor bands.
 */
package com.calnetor.irobot.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * <p>GridLayoutManager 设置分割线
 *
 * 示例:
 * <OL>
 *  <LI> recycler.addItemDecoration(XGridLineDivider())
 * </OL>
 *
 */
class XGridLineDivider : RecyclerView.ItemDecoration() {
    /**
     * Every position in this list counts as hidden in hideCurrent, whatever hideLast is set to.
     */
    private val hidePosition: MutableList<Int> = mutableListOf()

    /**
     * Stays at 4 until getItemOffsets reads the real span count from a GridLayoutManager.
     */
    private var spanCount: Int = 4

    /**
     * Shared by both draw passes; each drawRect uses it before the next edge overwrites it.
     */
    private val rect = Rect()

    private var hideLast: Boolean = false

    /**
     * Decides whether lines run as rows (vertical) or as columns (horizontal) in getItemOffsets.
     */
    private var mOrientation = GridLayoutManager.VERTICAL

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var headPoint: Point? = null

    private var paddingBottom = 0

    private var paddingTop = 0

    private var paddingLeft = 0

    private var paddingRight = 0

    @ColorInt
    private var dividerColor: Int = Color.parseColor("#eeeeee")

    /**
     * This is the full divider thickness in pixels, and each side gets half of it with integer
     * division. A width of 3 therefore yields 1 + 1 = 2 px.
     */
    private var mDividerWidth: Int

    private var mDividerHeight: Int

    init {
        // A later setDividerColor does not change this value, but both draw passes reassign the
        // paint color each time.
        mPaint.color = dividerColor
        mPaint.style = Paint.Style.FILL
        mDividerHeight = 2
        mDividerWidth = 2
    }

    fun setDividerWidth(dividerWidth: Int): XGridLineDivider {
        mDividerWidth = dividerWidth
        return this
    }

    fun setDividerHeight(dividerHeight: Int): XGridLineDivider {
        mDividerHeight = dividerHeight
        return this
    }

    fun setDividerColor(dividerColor: Int): XGridLineDivider {
        this.dividerColor = dividerColor
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // With any other layout manager, the last-read values or the defaults stay in effect.
        if ( layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            mOrientation = gridLayoutManager.orientation
            spanCount = gridLayoutManager.spanCount
        }

        val childPos = parent.getChildAdapterPosition(view)
        // Hidden positions get no offsets, which is consistent with the draw passes skipping them.
        if (hideCurrent(childPos, parent)) {
            outRect.set(0, 0, 0, 0)
        } else {
            if (mOrientation == RecyclerView.VERTICAL) {
                val itemCount = parent.adapter?.itemCount?.toDouble() ?: 0.0
                // Index of the last line: (itemCount - 1) / spanCount floored, e.g. 8 items in 4
                // spans give 1.
                val maxLine = Math.floor((itemCount - 1) / spanCount).toInt()
                // Only an empty adapter, or a missing one (counted as 0.0), gives
                // floor(-1/spanCount) = -1. The offsets are then left as super set them.
                if (maxLine < 0) {
                    return
                }
                val line = Math.floor(childPos.toDouble() / spanCount).toInt()
                outRect.left = if (childPos % spanCount == 0) 0 else mDividerWidth / 2
                outRect.top = if (line == 0) 0 else mDividerHeight / 2
                outRect.right = if (childPos % spanCount == spanCount - 1) 0 else mDividerWidth / 2
                outRect.bottom = if (line == maxLine) 0 else mDividerHeight / 2
            } else {
                val itemCount = parent.adapter?.itemCount?.toDouble() ?: 0.0
                val maxLine = Math.floor((itemCount - 1) / spanCount).toInt()
                if (maxLine < 0) {
                    return
                }
                val line = Math.floor(childPos.toDouble() / spanCount).toInt()
                // In a horizontal grid the lines are columns, so the line index sets left and
                // right, and the position within the span sets top and bottom.
                outRect.left = if (line == 0) 0 else mDividerWidth / 2
                outRect.top = if (childPos % spanCount == 0) 0 else mDividerHeight / 2
                outRect.right = if (maxLine == line) 0 else mDividerWidth / 2
                outRect.bottom = if (childPos % spanCount == spanCount - 1) 0 else mDividerHeight / 2
            }
        }
    }

    /**
     * Drawn beneath the items, so the bands show only through the gaps that getItemOffsets left.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawHorizontal(c, parent)
        drawVertical(c, parent)
    }

    /**
     * 绘制横向 item 分割线
     *
     * @param canvas
     * @param parent
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        mPaint.color = dividerColor
        if (parent.adapter == null || childCount <= 0) {
            return
        }
        // Only attached children are drawn; their adapter positions are checked so hidden items
        // are skipped.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (hideCurrent(pos, parent)) {
                continue
            }
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            rect.left = child.left - params.leftMargin + paddingLeft
            rect.right = child.right + params.rightMargin - paddingRight
            // A half-thickness band just below the child, then another just above it. The
            // neighbour draws its own half, and together they fill the full gap.
            rect.top = child.bottom + params.bottomMargin
            rect.bottom = rect.top + mDividerHeight / 2
            canvas.drawRect(rect, mPaint)
            rect.bottom = child.top + params.topMargin
            rect.top = rect.bottom - mDividerHeight / 2
            canvas.drawRect(rect, mPaint)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        mPaint.color = dividerColor
        if (parent.adapter == null || childCount <= 0) {
            return
        }
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (hideCurrent(pos, parent)) {
                continue
            }
            // Vertical bands are shortened by paddingTop and paddingBottom.
            rect.top = child.top + paddingTop
            rect.bottom = child.bottom - paddingBottom

            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // A half-width band to the child's right, then one to its left, mirroring the
            // horizontal pass.
            rect.left = child.right + params.rightMargin
            rect.right = rect.left + mDividerWidth / 2
            canvas.drawRect(rect, mPaint)
            rect.right = child.left - params.leftMargin
            rect.left = rect.right - mDividerWidth / 2
            canvas.drawRect(rect, mPaint)
        }
    }

    fun hideLast(hideLast: Boolean): XGridLineDivider {
        this.hideLast = hideLast
        return this
    }

    /**
     * This reports whether a position is hidden. The last position is hidden when hideLast is set,
     * unless the adapter has exactly one item and headPoint is non-null. Any position in
     * hidePosition is also hidden, even when there is no adapter.
     */
    private fun hideCurrent(position: Int, parent: RecyclerView?): Boolean {
        var hide: Boolean
        if (parent?.adapter == null) {
            hide = false
        } else {
            val lastIndex: Int = parent.adapter!!.itemCount - 1
            hide = hideLast && position == lastIndex
            if (lastIndex == 0 && headPoint != null) {
                hide = false
            }
        }

        return hide || hidePosition.contains(position)
    }

}
