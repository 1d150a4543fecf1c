/*
 * Paints a fixed-width title cell at the left edge beside each visible row, taking data from the
 * getItem callback. Rows whose callback returns null get no cell. onDrawOver also stores the
 * RecyclerView, and the hit-test methods depend on that. Until one draw pass has run,
 * findHeaderPositionUnder returns -1 and isOutIndex treats every index as out. A click maps a
 * point in the first column, below the header strip, to the adapter position of the row under it,
 * then passes that position on to the listener.
 */
package com.calnetor.rf_app_module_fund.degrees.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.IFundDivider
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.degrees.repository.DegreesRepository

class DegreesTitleDivider(
    val getItem: (childAdapterPosition: Int) -> DegreesNewBean?
) : RecyclerView.ItemDecoration(), IFundDivider {
    private val drawable: DegreesTitleDrawable = DegreesTitleDrawable()
    private var parent: RecyclerView? = null
    var listener: OnFundHeardClickListener? = null

    companion object {
        private val offsetX = DegreesRepository.firstWidth
        private val offsetY = DegreesHeardDivider.offsetY
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        this.parent = parent

        // left never changes, so the cells stay pinned at x 0 whatever the horizontal scroll.
        var left = 0f
        var top: Int
        var right: Float
        var bottom: Int

        val count = parent.childCount
        if (parent.adapter != null && count > 0) {
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val adapterPosition = parent.getChildAdapterPosition(child)

                val bean = getItem.invoke(adapterPosition)
                if (bean != null) {
                    top = child.top
                    bottom = child.bottom
                    // A cell spans the row's height and is DegreesRepository.firstWidth wide.
                    right = left + offsetX

                    drawable.setBounds(left.toInt(), top, right.toInt(), bottom)
                    drawable.draw(c, bean)
                }
            }
        }
    }

    /**
     * Adds no space, so the cells overlay the start of each row's own content.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    }

    override fun findHeaderPositionUnder(x: Int, y: Int): Int {
        // Points inside the header strip, or right of the first column, are not title hits.
        if (parent ==null  || y < offsetY ||  x > offsetX) return -1
        val count = parent?.childCount ?: 0

        if (count > 0) {
            for (i in 0 until count) {
                parent?.getChildAt(i)?.apply {
                    // The comparisons are strict, so a y exactly on a row's top or bottom edge
                    // matches no row.
                    if (y > this.top && y < this.bottom) {
                        return this@DegreesTitleDivider.parent?.getChildAdapterPosition(this) ?: -1
                    }
                }
            }
        }
        return -1
    }

    override fun isOutIndex(i: Int): Boolean {
        // With no parent or adapter the count is 0, so every index counts as out of range.
        val itemCount = if (parent == null || parent?.adapter == null) 0 else parent?.adapter?.itemCount ?: 0
        return i !in 0 until itemCount
    }

    override fun onClick(i: Int): Boolean {
        listener?.onClick(i)
        // Always reports the click as handled, even with no listener set.
        return true
    }
}
