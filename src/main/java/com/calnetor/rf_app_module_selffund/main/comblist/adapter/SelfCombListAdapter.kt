/*
 * Binds each FundCombMktBeanV2 into a list row: optional fixed column widths, net value and
 * percent texts, return and risk figures, sign-based text colours, and click handlers. The four
 * width fields are mutable, so a caller can set them and rebind. A width of zero or less leaves
 * the layout width from XML unchanged. Clicks on the row's root view go to the adapter's item
 * click and long-click listeners, with the position read at click time.
 */
package com.calnetor.rf_app_module_selffund.main.comblist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.rf_app_module_selffund.R
import com.branenix.utils.NumberFormatUtil

class SelfCombListAdapter(
    var firstWidth: Int = 0,
    var secondWidth: Int = 0,
    var thirdWidth: Int = 0,
    var totalWidth: Int = 0,
) : BaseQuickAdapter<FundCombMktBeanV2, BaseViewHolder>(
    R.layout.rf_app_self_comb_list_item
) {

    /**
     * Widths are applied on every bind, so a recycled row picks up widths set after it was first
     * created.
     */
    override fun convert(holder: BaseViewHolder, item: FundCombMktBeanV2) {
        changeViewWidth(totalWidth, holder.getView(R.id.ll_child_root))
        changeViewWidth(firstWidth, holder.getView(R.id.tv_name))
        changeViewWidth(secondWidth,holder.getView(R.id.item_sf_comb_jz_container))
        changeViewWidth(thirdWidth,holder.getView(R.id.item_sf_comb_jz_add_value_container))
        holder.setText(R.id.item_sf_comb_jz_add_value, item.increaseSinceAddedStr)
        holder.setTextColor(R.id.item_sf_comb_jz_add_value, setColor(item.increaseSinceAdded))
        // A null addedDays shows "--"; for example, 12 shows as "12天".
        item.run {
            holder.setText(
                R.id.item_sf_comb_jz_add_value_day,
                if (addedDays != null) "${addedDays}天" else "--"
            )
        }
        holder.setText(R.id.tv_name, item.portfolioName).setText(
            R.id.item_sf_comb_jz,
            item.portfolioNavStr
        ).setText(
            R.id.item_sf_comb_jz_percent, item.portfolioNavPctStr
        )
        val textViewTradeTime = holder.getView<TextView>(R.id.item_self_comb_jz_tradeDate)
        textViewTradeTime?.run {
            item.run {
                // 如果和最新日期一样就不展示
                if (latestNetValueDateShow == latestDate) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // substring(5) drops the first five characters, so a latestDate of the form
                    // yyyy-MM-dd is shown as MM-dd.
                    val date = latestDate.substring(5)
                    text = date
                }
            }
        }

        holder.setText(R.id.item_tv_self_comb_sharp, item.sharpRatioStr)
            .setText(R.id.item_tv_self_comb_hc, item.maxDrawDownStr)
            .setText(R.id.item_tv_self_comb_year_earning, item.annualReturnStr)
            .setText(R.id.item_tv_self_comb_all_earning, item.accumulateTotalReturnStr)
            .setText(R.id.item_tv_self_comb_year_risk, item.annualRiskStr)
            .setText(R.id.item_tv_self_comb_run_time, "${item.runningDays}天")
            .setTextColor(R.id.item_sf_comb_jz_percent, setColor(item.portfolioNavPct?.let { NumberFormatUtil.formatDForm(it.toDouble()) }))
            .setTextColor(R.id.item_tv_self_comb_year_earning, setColor(item.annualReturn))
            .setTextColor(R.id.item_tv_self_comb_all_earning, setColor(item.accumulateTotalReturn))

        val childRootView = holder.getView<View>(R.id.ll_child_root)
        // The position is read when the click happens because the row may have moved since
        // binding; NO_POSITION, such as during a removal animation, is ignored.
        childRootView?.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener.onItemClick(this, childRootView, position)
        }
        childRootView?.setOnLongClickListener {
            val position = holder.bindingAdapterPosition
            // Returning false leaves the long press unconsumed when there is no position;
            // otherwise the listener's result decides. The long-click passes holder.itemView,
            // while the click passes the root child view.
            if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            onItemLongClickListener.onItemLongClick(this, holder.itemView, position)
        }
    }

    /**
     * Maps sign to colour: above zero is red, below zero is green, and zero or null is grey. For
     * example, 0.5 gives red and -0.5 gives green.
     */
    fun setColor(number: Double?): Int {
        val d = number ?: 0.0
        return if (d > 0.0) ContextCompat.getColor(
            mContext,
            R.color.rf_app_self_fund_red
        ) else if (d < 0.0) ContextCompat.getColor(
            mContext,
            R.color.rf_app_self_fund_green
        ) else {
            ContextCompat.getColor(
                mContext,
                R.color.rf_app_self_fund_grey
            )
        }
    }

    /**
     * Skips non-positive and unchanged widths, so no needless layout pass is requested. A view
     * without layout params gets WRAP_CONTENT params carrying the new width.
     */
    private fun changeViewWidth(width: Int, view: View) {
        if (width <= 0) return
        var layoutParams = view.layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if (layoutParams.width == width) return
        layoutParams.width = width
        view.layoutParams = layoutParams
    }
}
