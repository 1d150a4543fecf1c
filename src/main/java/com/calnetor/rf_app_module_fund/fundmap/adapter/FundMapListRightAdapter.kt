/*
 * Binds each Item to one row of the horizontally scrollable right-hand part of a fund map list.
 * Every row's scroll view is moved to the shared curScrollX when bound and reports its scrolling
 * to the shared scrollListener, so the rows can be kept at one offset. Lifting a finger calls
 * stopAllScrollView, and tapping the row container forwards its position to the adapter's item
 * click listener. Text comes from the Item's preformatted strings. MarketUtils colours the return
 * fields by their numeric values, and monetary funds replace the NAV column with daily profit and
 * a weekly yield.
 */
package com.calnetor.rf_app_module_fund.fundmap.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.fundmap.common.bean.Item

@SuppressLint("ClickableViewAccessibility")
class FundMapListRightAdapter(private val scrollListener: ListenerHorizontalScrollView.HorizontalScrollViewChangedListener,
                              private val stopAllScrollView: () -> Unit
) : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.rf_app_fund_map_right_list_item) {

    /**
     * Read on every bind, so new or recycled rows start at the same horizontal offset as the
     * others; this adapter never writes it.
     */
    var curScrollX: Int = 0

    override fun convert(holder: BaseViewHolder, item: Item?) {
        val hsSvf = holder.getView<ListenerHorizontalScrollView>(R.id.lsv_fund_map_item_scroll_view)
        hsSvf?.apply {
            // Posted so the scroll runs after the freshly bound view is laid out, rather than
            // against a view whose content width is not yet known.
            post { scrollTo(curScrollX, 0) }
            setOnScrollViewChangedListener(scrollListener)
            setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    stopAllScrollView()
                }
                // Returning false leaves the event unconsumed, so the scroll view still handles
                // the drag itself.
                false
            }
        }

        holder.getView<View>(R.id.ll_fund_map_item_container)?.let {
            it.setOnClickListener{
                // The position is read at click time, not captured at bind, so it stays correct
                // after inserts or removals; NO_POSITION means the holder is no longer bound to an
                // item.
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClickListener.onItemClick(this, it, adapterPosition)
            }
        }

        holder.setText(R.id.tv_name, item?.fundName)
        holder.setText(R.id.tv_code, item?.fundCode)
        holder.setText(R.id.item_fund_map_right_jz, item?.navStr)
        holder.setGone(R.id.item_fund_map_right_rzf, true)
        holder.setText(R.id.item_fund_map_right_rzf, item?.navPctStr)
        holder.setText(R.id.item_tv_fund_1_month, item?.monthReturnStr)
        holder.setText(R.id.item_tv_fund_3_month, item?.seasonReturnStr)
        holder.setText(R.id.item_tv_fund_1_year, item?.yearReturnStr)
        holder.setText(R.id.item_tv_fund_added, item?.otdReturnStr)
        holder.setText(R.id.item_tv_fund_added_sharp, item?.otdSharpRateStr)
        holder.setText(R.id.item_tv_fund_added_zdhc, item?.otdMaxDrawDownStr)
        holder.setText(R.id.item_tv_fund_added_jjgm, item?.netAssetStr)
        //是否显示最近和最早的净值日期
        holder.setGone(R.id.item_fund_map_right_jz_tradeDate, item?.navDateShow != item?.navDateStr)
        holder.setText(R.id.item_fund_map_right_jz_tradeDate, item?.navDateStr)
        holder.setGone(R.id.item_fund_map_right_rzf_tradeDate, item?.navDateShow != item?.navDateStr)
        holder.setText(R.id.item_fund_map_right_rzf_tradeDate, item?.navDateStr)

        // 按涨跌设置颜色
        holder.setTextColor(R.id.item_fund_map_right_rzf, MarketUtils.getMarketColor(item?.navPct ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_1_month, MarketUtils.getMarketColor(item?.monthReturn ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_3_month, MarketUtils.getMarketColor(item?.seasonReturn ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_1_year, MarketUtils.getMarketColor(item?.yearReturn ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_added, MarketUtils.getMarketColor(item?.otdReturn ?: 0.0))

        val dailyProfitPerUnit = holder.getView<TextView>(R.id.item_fund_map_right_wan)
        val weeklyYield = holder.getView<TextView>(R.id.item_fund_map_right_rzf_percent)
        // The == true check sends a null item or a null flag to the else branch.
        if (item?.isMonetaryFund == true) {
            dailyProfitPerUnit?.visibility = View.VISIBLE
            weeklyYield?.visibility = View.VISIBLE

            holder.setText(R.id.item_fund_map_right_rzf_tradeDate, item.navDateStr)
            // For monetary funds, the NAV column shows daily profit in a fixed dark grey instead
            // of the NAV text set above.
            holder.setText(R.id.item_fund_map_right_jz, item.dailyProfitStr)
            holder.setTextColor(R.id.item_fund_map_right_jz, Color.parseColor("#333333"))
            holder.setGone(R.id.item_fund_map_right_rzf, false)
            // The weekly yield text is shown with the (七) marker appended and is coloured by
            // weeklyYield, with null treated as 0.0.
            holder.setText(R.id.item_fund_map_right_rzf_percent, item.weeklyYieldStr + "(七)")
            holder.setTextColor(
                R.id.item_fund_map_right_rzf_percent,
                MarketUtils.getMarketColor(item.weeklyYield ?: 0.0)
            )
        } else {
            // Both views are reset explicitly because rows are recycled, and a row last bound to a
            // monetary fund would otherwise keep them visible.
            weeklyYield?.visibility = View.GONE
            dailyProfitPerUnit?.visibility = View.GONE
        }
    }
}
