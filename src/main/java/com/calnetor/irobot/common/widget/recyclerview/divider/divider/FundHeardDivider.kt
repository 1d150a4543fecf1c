/*
 * Draws a fixed-height header row of column titles over a RecyclerView and maps touch points back
 * to a column index. getItemOffsets reserves header space above the first item. onDrawOver caches
 * the BothWayLayoutManager, draws the scrolling cells shifted by its horizontal offset, and then
 * draws the fixed cells at unshifted positions on top of them. The column list set by upTitleInfo
 * is shared by drawing and hit-testing, and findHeaderPositionUnder checks fixed cells before
 * scrolled ones.
 */
package com.calnetor.irobot.common.widget.recyclerview.divider.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.layoutmanager.BothWayLayoutManager
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.recyclerview.divider.drawable.FundHeardCellDrawable
import com.branenix.R

class FundHeardDivider(val context: Context): RecyclerView.ItemDecoration(), IFundDivider {
    companion object {
        /**
         * Header height in pixels; also the y of the bottom divider line and the lower edge of the
         * clickable band.
         */
        val offsetY = dp2px(46)
        private val moreIconWidth = dp2px(4.5)
        private val moreIconHeight = dp2px(6)
        private val moreIconGap = dp2px(5)
    }

    private var layoutManager: BothWayLayoutManager? = null

    var listener: OnFundHeardClickListener? = null
    /**
     * Stays 0 until onDrawOver has cached a BothWayLayoutManager, so hit tests before the first
     * draw use an unscrolled layout.
     */
    private val offsetX: Int get() = layoutManager?.offsetX ?: 0
    private val drawableMore by lazy {
        ContextCompat.getDrawable(Utils.getContext(), com.branenix.R.drawable.rf_app_load_more)
    }
    /**
     * List order is column order: each cell's left edge is the sum of the widths before it.
     */
    private val list = mutableListOf<HeardCellConfigBean<Int>>()
    private val cellDrawable = FundHeardCellDrawable()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtil.getResourcesColor(context, R.color.color_e5e5e5)
        strokeWidth = dp2px(0.5f, context).toFloat()
    }
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#eeeeee")
        style = Paint.Style.FILL
    }

    fun upTitleInfo(titleInfo: MutableList<HeardCellConfigBean<Int>>) {
        // Copies the elements in, so later adds or removes on the caller's list do not change this
        // one.
        list.clear()
        list.addAll(titleInfo)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Only the first adapter item is pushed down, which moves the whole list below the header
        // area.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = offsetY
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is BothWayLayoutManager) {
            layoutManager = parent.layoutManager as BothWayLayoutManager
        }

        // Scrolling titles are drawn first, and fixed titles after them. Each cell fills a white
        // background, so fixed cells hide scrolled cells that pass beneath them.
        drawTitle(parent, c)
        drawFixTitle(parent, c)
        c.drawLine(
            0f, offsetY.toFloat(),
            parent.width.toFloat(), offsetY.toFloat(), paint
        )
        // Puts the more icon moreIconGap from the right edge and centers it vertically in the
        // header.
        val r = parent.width - moreIconGap - moreIconWidth
        drawableMore?.setBounds(
            r.toInt(),
            offsetY / 2 - moreIconHeight / 2,
            (r + moreIconWidth).toInt(),
            offsetY / 2 - moreIconHeight / 2 + moreIconHeight
        )
        drawableMore?.draw(c)
    }

    private fun drawFixTitle(view: RecyclerView, canvas: Canvas) {
        // Fixed cells are laid out from 0 without the scroll offset, so they stay in place while
        // the other cells scroll.
        var left = 0
        list.forEach {
            val width = left + it.width
            // Once a left edge passes the view width, every later cell is off-screen, so the loop
            // ends.
            if (left < view.width) {
                if (it.isFix && width > 0) {
                    cellDrawable.setBounds(left, 0, width.toInt(), offsetY)
                    cellDrawable.draw(canvas, it)
                }
            } else {
                return
            }
            left = width.toInt()
        }
    }

    private fun drawTitle(view: RecyclerView, canvas: Canvas) {
        // Example: with offsetX 120 and widths 100, 100, the first cell spans -120..-20 and is
        // skipped because its right edge is not positive. The second cell spans -20..80 and is
        // drawn.
        var left = -offsetX
        list.forEach {
            val width = left + it.width
            if (left < view.width) {
                if (!it.isFix && width > 0) {
                    cellDrawable.setBounds(left, 0, width.toInt(), offsetY)
                    cellDrawable.draw(canvas, it)
                }
            } else {
                return
            }
            left = width.toInt()
        }
    }

    override fun findHeaderPositionUnder(x: Int, y: Int): Int {
        // Touches outside the band (0, offsetY] hit no header cell.
        if (y <= 0 || y > offsetY) {
            return -1
        }
        // A fixed cell takes precedence because it is drawn on top.
        val isFix: Int = isFix(x, y)
        if (isFix != -1) {
            return isFix
        }
        var left = -offsetX
        val size = list.size
        if (size > 0) {
            for (i in 0 until size) {
                val right = left + list[i].width.toInt()
                // The test matches only x strictly greater than left. With widths 100 and 100, x =
                // 100 matches neither cell and the method returns -1.
                if (left + 1 <= x && x < right) {
                    return i
                }
                left = right
            }
        }
        // isFix is -1 here, so this reports a miss.
        return isFix
    }

    /**
     * 判断是否是悬浮区域
     */
    private fun isFix(x: Int, y: Int): Int {
        // Walks the unscrolled layout and stops at the first cell containing x. It returns that
        // index only if the cell is fixed; otherwise it returns -1 and the caller retries with the
        // scroll offset.
        if (y <= 0 || y > offsetY) {
            return -1
        }
        var left = 0
        var result: Int = -1
        val size = list.size
        if (size > 0) {
            for (i in 0 until size) {
                val right = left + list[i].width.toInt()
                if (left + 1 <= x && x < right) {
                    if (list[i].isFix) {
                        result = i
                    }
                    break
                }
                left = right
            }
        }
        return result
    }

    override fun isOutIndex(index: Int): Boolean {
        // Valid indexes are those of the list last set by upTitleInfo.
        return index < 0 || index >= list.size
    }

    override fun onClick(index: Int): Boolean {
        // Reports the click as consumed even when no listener is set.
        listener?.onClick(index)
        return true
    }
}
