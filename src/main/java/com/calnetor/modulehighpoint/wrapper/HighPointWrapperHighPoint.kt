/*
 * Shows HighPointBean items in a vertical list with pull-to-refresh and load-more both switched
 * off, transparent spacing between rows and a dark background. Each row's view type is the bean's
 * type field. Type 1 gets a header view whose holder ignores the item, and every other type gets a
 * normal view that is filled from the bean. The list setup runs after the parent's
 * initRecyclerView. It uses safe calls, so a step is skipped when its view is null.
 */
package com.calnetor.modulehighpoint.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.modulehighpoint.common.bean.HighPointBean
import com.calnetor.modulehighpoint.model.HighPointViewModel
import com.calnetor.modulehighpoint.utils.Utils
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.modulehighpoint.widget.HighPointHeardView
import com.calnetor.modulehighpoint.widget.HighPointNormalView
import com.calnetor.modulehighpoint.wrapper.holder.RobotRecycleHolder

class HighPointWrapperHighPoint(context: Context, rootView: View, viewModel: HighPointViewModel) :
    HighPointRobotRecyclerWrapper<HighPointBean>(context, rootView, viewModel) {

    override fun initRecyclerView() {
        super.initRecyclerView()
        pullToRefresh?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        recyclerView?.apply {
            // The transparent divider only adds spacing, 10 dp between rows; dp values are
            // converted to pixels and truncated to Int.
            addItemDecoration(XLineDivider().setDividerColor(Color.TRANSPARENT)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(Utils.dp2px(10f).toInt())
                .setBottomGap(0, Utils.dp2px(20f).toInt())
                .hideLast(false))
        }
        recyclerView?.setBackgroundColor(Color.parseColor("#2e2e45"))
    }

    override fun createItemHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RobotRecycleHolder<HighPointBean> {
        // Only a type of exactly 1 builds the header; 0, negative or any other value falls through
        // to the normal row.
        if (viewType == 1) {
            val layout = HighPointHeardView(parent.context)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list
            // and sizes to its content.
            layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
            return HeardHolder(layout)
        } else {
            val itemView = HighPointNormalView(parent.context)
            itemView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            return Holder(itemView)
        }
    }

    override fun getItemViewType(position: Int, bean: HighPointBean): Int {
        return bean.type
    }

    inner class Holder(private val itemCard: HighPointNormalView) :
        RobotRecycleHolder<HighPointBean>(itemCard) {
        override fun setContent(item: HighPointBean, position: Int) {
            itemCard.setContent(item)
        }

    }

    inner class HeardHolder(private val itemCard: View) :

        RobotRecycleHolder<HighPointBean>(itemCard) {

        /**
         * The header view is not bound to the item, so recycling it leaves it unchanged.
         */
        override fun setContent(item: HighPointBean, position: Int) {
        }
    }
}
