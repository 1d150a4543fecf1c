/*
 * Decorates a RecyclerView so each row gets a fixed header cell on its left. onDraw paints a white
 * background behind every visible child and rounds the last adapter item's bottom corners.
 * onDrawOver then sizes a shared AwkwardnessDrawable to offsetX wide and the child's height, and
 * draws the item that getItem returns; rows where getItem returns null get no header. onDrawOver
 * also stores the RecyclerView. Until the first pass, findHeaderPositionUnder returns -1 and
 * isOutIndex treats every index as out of range. onClick forwards positions to the listener given
 * to setListener.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.irobot.common.widget.recyclerview.divider.click.OnFundHeardClickListener
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.FundHeardDivider
import com.calnetor.irobot.common.widget.recyclerview.divider.divider.IFundDivider
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.registor.AwkwardnessRepository

class AwkwardnessTitleDivider(
        private val getItem: (Int) -> AwkwardnessBean?
) : RecyclerView.ItemDecoration(), IFundDivider {

    /**
     * These values are read once, when the companion is first initialised.
     */
    private companion object {
        @Deprecated("直接用AwkwardnessRepository.getHeardWidth()")
        private val offsetX = AwkwardnessRepository.firstWidth

        @Deprecated("直接用FundHeardDivider.offsetY")
        private val offsetY = FundHeardDivider.offsetY
    }

    private var listener: OnFundHeardClickListener? = null
    /**
     * Stays null until onDrawOver has run; the hit-test methods rely on it.
     */
    private var parent: RecyclerView? = null

    private val drawable = AwkwardnessDrawable()

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rect = RectF()
    private val list = ArrayList<HeardCellConfigBean<Int>>()

    fun setListener(listener: OnFundHeardClickListener?) {
        this.listener = listener
    }

    /**
     * Left empty, so no space is added around children; the decoration draws within each child's
     * own area.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val adapter = parent.adapter ?: return
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                rect.left = 0f
                rect.top = child.top.toFloat()
                rect.right = parent.measuredWidth.toFloat()
                paint.color = Color.WHITE
                // The last item uses the same split as AwkwardnessDrawable: the upper half is a
                // plain rect, then the full height is drawn rounded.
                if (position == adapter.itemCount - 1) {
                    rect.bottom = child.bottom.toFloat() - child.measuredHeight / 2
                    c.drawRect(rect, paint)
                    rect.bottom = child.bottom.toFloat()
                    c.drawRoundRect(rect, 8f.dp2px(), 8f.dp2px(), paint)
                } else {
                    rect.bottom = child.bottom.toFloat()
                    c.drawRect(rect, paint)
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        this.parent = parent
        val childCount = parent.childCount
        val adapter = parent.adapter ?: return
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                // getChildAdapterPosition can return -1 for a child that is being removed, and
                // getItem receives that value as is.
                val item = getItem.invoke(position) ?: continue
                val top = child.top
                val bottom = child.bottom
                val right = 0 + offsetX
                // Bounds run from x 0 to offsetX. The drawable cuts text at that right edge minus
                // its right padding.
                drawable.setBounds(0, top, right.toInt(), bottom)
                drawable.draw(c, item, position == adapter.itemCount - 1)
            }
        }
    }

    /**
     * A hit needs a point at or below offsetY and within 42dp of the left edge. The comparisons
     * with child edges are strict, so a point exactly on a child's top or bottom matches no child.
     */
    override fun findHeaderPositionUnder(offsetX: Int, offsetY: Int): Int {
        if (parent != null && offsetY >= Companion.offsetY && offsetX <= 42.dp2px()) {
            val childrenCount = parent?.childCount ?: 0
            if (childrenCount > 0) {
                for (i in 0 until childrenCount) {
                    val view = parent?.getChildAt(i)
                    if (view != null && offsetY > view.top && offsetY < view.bottom) {
                        return parent?.getChildAdapterPosition(view) ?: -1
                    }
                }
            }
        }
        return -1
    }

    /**
     * When there is no parent or no adapter, the count is 0, so every index counts as out of
     * range.
     */
    override fun isOutIndex(index: Int): Boolean {
        val adapter = parent?.adapter
        val count = if (parent == null || adapter == null) 0 else adapter.itemCount
        return index < 0 || index >= count
    }

    /**
     * Always reports the click as handled, even when no listener is set.
     */
    override fun onClick(position: Int): Boolean {
        listener?.onClick(position)
        return true
    }

}
