/*
 * Paints a header row of column titles across the top of a RecyclerView that uses
 * BothWayLayoutManager. Each draw pass reads the layout manager's horizontal offset: scrolling
 * titles are shifted left by it, and fixed titles are drawn at their unscrolled positions. The
 * fixed titles are drawn second, so they cover any scrolled title under them. getItemOffsets
 * pushes the first adapter item down by the header height so the header has room. upTitleInfo
 * replaces the column list that both draw passes walk.
 */
package com.calnetor.rf_app_module_fund.degrees.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.layoutmanager.BothWayLayoutManager
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.recyclerview.divider.drawable.FundHeardCellDrawable
import com.calnetor.rf_app_module_fund.R

class DegreesHeardDivider(val context: Context) : RecyclerView.ItemDecoration() {
    private var layoutManager: BothWayLayoutManager? = null

    val list = mutableListOf<HeardCellConfigBean<Int>>()
    private val drawable: FundHeardCellDrawable

    var listener: OnFundHeardClickListener? = null

    companion object {
        /**
         * Header height, 20dp. DegreesTitleDivider also reads it as its top limit for hit testing.
         */
        val offsetY = 20.dp2px()
    }

    init {
        drawable = FundHeardCellDrawable().apply {
            titleColor = Utils.getColor(R.color.color_666666)
            titleSize = 12.dp2px()
            isBold = false
        }
    }

    fun upTitleInfo(titleInfo: MutableList<HeardCellConfigBean<Int>>) {
        list.clear()
        list.addAll(titleInfo)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Cached on every draw so that offsetX returns the current horizontal scroll.
        if (parent.layoutManager is BothWayLayoutManager) {
            layoutManager = parent.layoutManager as BothWayLayoutManager
        }

        // The order matters: fixed titles are painted after scrolling ones and end up on top.
        drawTitle(parent, c)
        drawFixTitle(parent, c)
    }

    // Fixed columns are drawn without horizontal scroll offset
    private fun drawFixTitle(view: RecyclerView, canvas: Canvas) {
        // Widths of all columns, fixed or not, are added up, so each fixed title sits where its
        // column would be with no scroll.
        var offsetLeft = 0
        for (bean in list) {
            // Stops once a column would start past the right edge of the view.
            if (offsetLeft >= view.width) break

            val offsetRight = offsetLeft + bean.width

            if (bean.isFix && offsetRight > 0) {
                drawable.setBounds(offsetLeft, 0, offsetRight.toInt(), offsetY)
                drawable.draw(canvas, bean)
            }

            offsetLeft = offsetRight.toInt()
        }
    }

    private fun drawTitle(view: RecyclerView, canvas: Canvas) {
        // For example, with offsetX 150 and two 100-wide columns, the first spans -150..-50 and is
        // skipped because its right edge is not above 0, and the second spans -50..50 and is
        // partly drawn.
        var left = -offsetX

        for (bean in list) {
            if (left >= view.width) break

            val newLeft = left + bean.width

            if (!bean.isFix && newLeft > 0) {
                drawable.setBounds(left, 0, newLeft.toInt(), offsetY)
                drawable.draw(canvas, bean)
            }
            left = newLeft.toInt()
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the first adapter item reserves the header strip above it.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = offsetY
        }
        // Every item gets a 4dp right gap.
        outRect.right = 4.dp2px()
    }

    /**
     * Is 0 until the first onDrawOver finds a BothWayLayoutManager.
     */
    private val offsetX: Int
        get() = layoutManager?.offsetX ?: 0
}
