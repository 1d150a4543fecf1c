/*
 * Paints a panel with a fund's name, code and tags into a fixed-width strip at the left of each
 * visible row, drawn after and on top of the rows. For each attached child it looks up the adapter
 * item, sizes the shared FundDrawable to the child's top and bottom, and has it render the text
 * and labels.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.widget.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.rf_app_module_selffund.main.fundlist.repository.SelfFundListRepository
import com.calnetor.rf_app_module_selffund.main.fundlist.widget.drawable.FundDrawable

class FundDivider : RecyclerView.ItemDecoration() {

    val drawable = FundDrawable()

    private companion object {
        @Deprecated("魔法值")
        private val offsetX = SelfFundListRepository.firstWidth
    }

    /**
     * Reserves no extra space, so the panel covers the left part of each row's own content.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val adapter = parent.adapter
        if (adapter != null && childCount > 0) {
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val childTop = child.top
                val childBottom = child.bottom
                val childLeft = offsetX
                val position = parent.getChildAdapterPosition(child)
                // A missing item still gets a panel, showing "--" for name and code and no tags.
                val item = (adapter as BaseQuickAdapter<*, *>).getItem(position) as FundUserListItem?
                drawable.setBounds(0, childTop, childLeft.toInt(), childBottom)
                drawable.draw(c, item?.fundName ?: "--", item?.fundCode
                        ?: "--", item?.tagList ?: ArrayList())
            }
        }
    }

}
