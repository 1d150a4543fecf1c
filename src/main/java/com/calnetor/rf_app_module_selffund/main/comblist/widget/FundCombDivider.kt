/*
 * Draws, over each visible row of a list, a FundDrawable strip at the row's left edge showing that
 * row's combination name, taken from the FundCombMktBeanV2 item in a BaseQuickAdapter. The strip
 * runs from x 0 to SelfCombListRepository.firstWidth, between the row's own top and bottom. Item
 * offsets are left empty, so no space is reserved and the strip paints over the row's first
 * column.
 */
package com.calnetor.rf_app_module_selffund.main.comblist.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.rf_app_module_selffund.main.comblist.repository.SelfCombListRepository
import com.calnetor.rf_app_module_selffund.main.fundlist.widget.drawable.FundDrawable

/**
 * Description: 自选组合界面的ItemDecorator
 *
 */
class FundCombDivider : RecyclerView.ItemDecoration() {

    /**
     * One drawable is shared by every row, which is why its bounds are reset before each draw.
     */
    val drawable = FundDrawable()


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State)
    {
        val childCount = parent.childCount
        val adapter = parent.adapter
        if(adapter == null || childCount <= 0)
            return
        // 在每一行左侧绘制组合名称
        repeat(childCount){
            val child = parent.getChildAt(it)

            val top: Int = child.top
            val bottom: Int = child.bottom
            val widthFloat = offsetX
            val width = widthFloat.toInt()

            val position = parent.getChildAdapterPosition(child)
            // The cast needs the adapter to be a BaseQuickAdapter of FundCombMktBeanV2 items; a
            // null item or name draws "--".
            val data = (adapter as BaseQuickAdapter<*, *>).getItem(position) as FundCombMktBeanV2?
            drawable.setBounds(0, top, width, bottom)
            drawable.draw(c, data?.portfolioName?: "--", "", null)

        }

    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {

    }




    private companion object{
        /**
         * The value is copied once when the companion initialises, so later changes to firstWidth
         * do not move the strip.
         */
        private val offsetX = SelfCombListRepository.firstWidth

    }


}
