/*
 * Binds each FundCombMktBeanV2 row of a horizontally scrolling fund-combination list into the item
 * layout. It derives fixed column widths from the width passed in, fills formatted metric texts
 * and picks sign-based colors through setColor. Each row's ListenerHorizontalScrollView is moved
 * to the shared curScrollX after layout, reports scroll changes to scrollListener, and calls
 * stopAllScrollView when a touch lifts. Clicks and long clicks on the row container go to the
 * adapter's item listeners with the holder's current position.
 */
package com.calnetor.rf_app_module_selffund.main.comblist.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.rf_app_module_selffund.R
import com.branenix.utils.NumberFormatUtil

/**
 * desc   : 组合列表-用户自建
 */
class SelfCombListRightAdapter(
        width: Int,
        private val scrollListener: ListenerHorizontalScrollView.HorizontalScrollViewChangedListener,
        private val stopAllScrollView: () -> Unit) : BaseQuickAdapter<FundCombMktBeanV2, BaseViewHolder>(R.layout.rf_app_self_comb_right_list_item) {

    /**
     * Width given to this list part. The two first columns take 2/5 and 3/5 of it, so 1000 px
     * gives 400 px and 600 px.
     */
    private val rightWidth = width

    /**
     * 20dp converted to pixels once, used as right padding of the add-value column.
     */
    private val db20 = ScreenUtils.dp2px(20f)

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: FundCombMktBeanV2) {
        //计算滚动item宽度
        val w = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置layout_param
        w.width = rightWidth * 2 / 5
        helper.getView<View>(R.id.item_sf_comb_jz_container).layoutParams = w
        val add_item_width = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置layout_param
        add_item_width.width = rightWidth * 3 / 5
        helper.getView<View>(R.id.item_sf_comb_jz_add_value_container).layoutParams = add_item_width
        // The padding sits inside the 3/5 width, so the text area is rightWidth * 3 / 5 minus
        // db20.
        helper.getView<View>(R.id.item_sf_comb_jz_add_value_container).setPadding(0, 0, db20, 0)

        helper.setText(R.id.item_sf_comb_jz_add_value, item.increaseSinceAddedStr)
        helper.setTextColor(R.id.item_sf_comb_jz_add_value, setColor(item.increaseSinceAdded))
        // A null, zero or negative addedDays shows "--"; 3 shows "3天".
        helper.setText(R.id.item_sf_comb_jz_add_value_day, if((item.addedDays ?: 0) > 0) "${item.addedDays}天" else "--")

        helper.setText(R.id.tv_name, item.portfolioName)
        helper.setText(R.id.item_sf_comb_jz, item.portfolioNavStr)
        helper.setText(R.id.item_sf_comb_jz_percent, item.portfolioNavPctStr)
        val tradeTime = helper.getView<TextView>(R.id.item_self_comb_jz_tradeDate)
        tradeTime?.apply {
            // When the values differ, the label shows latestDate without its first five
            // characters, so for a yyyy-MM-dd string it shows MM-dd. latestDate must have at least
            // five characters here.
            if(item.latestNetValueDateShow == item.latestDate){//最新日同估值日
                visibility = View.GONE
            }else{
                visibility = View.VISIBLE
                val date = item.latestDate
                val s = date.substring(5)
                text = s
            }
        }
        helper.setText(R.id.item_tv_self_comb_sharp, item.sharpRatioStr)
        helper.setText(R.id.item_tv_self_comb_hc, item.maxDrawDownStr)
        helper.setText(R.id.item_tv_self_comb_year_earning, item.annualReturnStr)
        helper.setText(R.id.item_tv_self_comb_all_earning, item.accumulateTotalReturnStr)
        helper.setText(R.id.item_tv_self_comb_year_risk, item.annualRiskStr)
        helper.setText(R.id.item_tv_self_comb_run_time, item.runningDays.toString()+"天")

        // A null portfolioNavPct skips formatting and setColor gives grey. Otherwise the color
        // follows the sign of the formatted value.
        helper.setTextColor(R.id.item_sf_comb_jz_percent, setColor(item.portfolioNavPct?.let { NumberFormatUtil.formatDForm(it.toDouble()) }))
        helper.setTextColor(R.id.item_tv_self_comb_year_earning, setColor(item.annualReturn))
        helper.setTextColor(R.id.item_tv_self_comb_all_earning, setColor(item.accumulateTotalReturn))

        val lsv = helper.getView<ListenerHorizontalScrollView>(R.id.lsv_comb_list_item)
        lsv?.apply {
            // Deferred with post so scrollTo runs after the row is laid out, and a recycled row
            // lines up with the shared offset.
            post {
                scrollTo(curScrollX, 0)
            }
            setOnScrollViewChangedListener(scrollListener)
            setOnTouchListener(object :View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // Returning false leaves the touch to the scroll view; only ACTION_UP
                    // additionally triggers stopAllScrollView.
                    if (event.action == MotionEvent.ACTION_UP) {
                        stopAllScrollView.invoke()
                    }
                    return false
                }
            })
        }
        helper.getView<View>(R.id.lsv_comb_list_item_container)?.apply {
            setOnClickListener {
                // The position is read at click time, not at bind time, because rows can move.
                // NO_POSITION means the holder is no longer bound, so the click is dropped.
                val adapterPosition = helper.bindingAdapterPosition
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return@setOnClickListener
                }
                onItemClickListener.onItemClick(this@SelfCombListRightAdapter,
                        this@apply, adapterPosition)
            }
            setOnLongClickListener {
                val bindingAdapterPosition = helper.bindingAdapterPosition
                if(bindingAdapterPosition == RecyclerView.NO_POSITION){
                    // Returning false leaves the long click unconsumed when the holder has no
                    // position.
                    return@setOnLongClickListener false
                }
                onItemLongClickListener.onItemLongClick(this@SelfCombListRightAdapter,
                        helper.itemView, bindingAdapterPosition)
            }
        }
    }

    /**
     * Horizontal offset applied to every row on bind. Nothing in this adapter assigns it, so it
     * stays 0 until set from outside.
     */
    var curScrollX = 0

    /**
     * Positive values give red, negative give green, and zero or null give grey.
     */
    fun setColor(value: Double?): Int {
        return if (value != null) {
            if (value > 0) {
                ContextCompat.getColor(mContext, R.color.rf_app_self_fund_red)
            } else if (value < 0) {
                ContextCompat.getColor(mContext, R.color.rf_app_self_fund_green)
            } else {
                ContextCompat.getColor(mContext, R.color.rf_app_self_fund_grey)
            }
        } else {
            ContextCompat.getColor(mContext, R.color.rf_app_self_fund_grey)
        }
    }
}
