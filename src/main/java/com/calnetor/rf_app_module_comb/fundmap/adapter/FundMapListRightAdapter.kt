/*
 * Binds one fund row in the horizontally scrollable right-hand part of a fund list. Each row's
 * scroll view is moved to curScrollX after layout, reports scrolling through the shared listener
 * passed in, and calls stopAllScrollView when a touch ends. Clicks on the row container go to the
 * adapter's item click listener with the holder's current position. Texts come from the Item's
 * preformatted string fields, while colours come from the matching numeric fields through
 * ColorUtils.setChangeColor. Monetary funds swap the NAV column for daily profit and show a yield
 * line ending in "(七)".
 */
package com.calnetor.rf_app_module_comb.fundmap.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.fundmap.common.bean.Item
import com.branenix.utils.ColorUtils

class FundMapListRightAdapter(
    private val scrollListener: ListenerHorizontalScrollView.HorizontalScrollViewChangedListener,
    private val stopAllScrollView: () -> Unit,
) : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.rf_app_fund_map_right_list_item) {

    /**
     * Read on every bind, so rows bound after it changes start at the new offset. Rows that are
     * already bound are not moved when it changes.
     */
    var curScrollX = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: Item?) {
        holder.getView<ListenerHorizontalScrollView>(R.id.lsv_fund_map_item_scroll_view)?.apply {
            // Deferred so that scrollTo runs after the pending layout pass. The content width,
            // which limits the offset, is only known then.
            post {
                scrollTo(curScrollX, 0)
            }
            // Set again on every bind because holders are recycled and rebound, so a row always
            // reports through the current listener.
            setOnScrollViewChangedListener(scrollListener)

            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // Only ACTION_UP triggers stopAllScrollView. ACTION_CANCEL does not.
                    if (event.action == MotionEvent.ACTION_UP) {
                        stopAllScrollView()
                    }
                    // Returning false leaves the event unconsumed, so the scroll view still
                    // handles the drag itself.
                    return false
                }
            })
        }
        holder.getView<View>(R.id.ll_fund_map_item_container)?.apply {
            setOnClickListener {
                // The position is read when the click happens, not captured at bind time, so
                // inserts or removals after binding don't send a stale index. It is NO_POSITION
                // while the holder is being removed or an update is pending.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClickListener.onItemClick(this@FundMapListRightAdapter, this, pos)
            }
        }
        // A null item or field passes null here, which leaves the text empty.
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

        // The date is shown or hidden depending on whether navDateShow and navDateStr differ. If
        // both are null, they count as equal.
        holder.setGone(R.id.item_fund_map_right_jz_tradeDate, item?.navDateShow != item?.navDateStr)
        holder.setText(R.id.item_fund_map_right_jz_tradeDate, item?.navDateStr)


        holder.setGone(R.id.item_fund_map_right_rzf_tradeDate, item?.navDateShow != item?.navDateStr)
        holder.setText(R.id.item_fund_map_right_rzf_tradeDate, item?.navDateStr)


        holder.setTextColor(R.id.item_fund_map_right_rzf, ColorUtils.setChangeColor(item?.navPct))
        holder.setTextColor(R.id.item_tv_fund_1_month, ColorUtils.setChangeColor(item?.monthReturn))
        holder.setTextColor(R.id.item_tv_fund_3_month, ColorUtils.setChangeColor(item?.seasonReturn))
        holder.setTextColor(R.id.item_tv_fund_1_year, ColorUtils.setChangeColor(item?.yearReturn))
        holder.setTextColor(R.id.item_tv_fund_added, ColorUtils.setChangeColor(item?.otdReturn))

        val weeklyYieldTv = holder.getView<TextView>(R.id.item_fund_map_right_wan)
        val weeklyYieldPerTv = holder.getView<TextView>(R.id.item_fund_map_right_rzf_percent)
        // `== true` treats a null item as non-monetary. This branch overwrites the NAV text set
        // above and gives it a fixed dark grey.
        if (item?.isMonetaryFund == true) {
            weeklyYieldTv?.visibility = View.VISIBLE
            weeklyYieldPerTv?.visibility = View.VISIBLE
            holder.setText(R.id.item_fund_map_right_rzf_tradeDate, item.navDateStr)
            holder.setText(R.id.item_fund_map_right_jz, item.dailyProfitStr)
            holder.setTextColor(R.id.item_fund_map_right_jz, Color.parseColor("#333333"))
            holder.setGone(R.id.item_fund_map_right_rzf, false)
            holder.setText(R.id.item_fund_map_right_rzf_percent, item.weeklyYieldStr + "(七)")
            holder.setTextColor(
                R.id.item_fund_map_right_rzf_percent,
                ColorUtils.setChangeColor(item.weeklyYield)
            )
        } else {
            // Both views are reset explicitly so a recycled holder from a monetary row does not
            // keep them visible.
            weeklyYieldPerTv?.visibility = View.GONE
            weeklyYieldTv?.visibility = View.GONE
        }
    }
}
