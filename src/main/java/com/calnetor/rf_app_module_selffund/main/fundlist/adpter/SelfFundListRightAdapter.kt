/*
 * Binds the scrollable right column of the fund list, one row per FundMktBean. It sizes two
 * leading blocks from the width passed in. It then fills the net value, valuation and period
 * returns from preformatted strings, and colors each of them by its numeric value through
 * ColorUtils.setChangeColor. Money-market funds then overwrite a few of these fields, so that
 * branch must run after the generic bindings.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.adpter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean
import com.calnetor.rf_app_module_selffund.R
import com.branenix.utils.ColorUtils

/**
 * rightWidth is the pixel width shared by the net-value block and the valuation block in every
 * row.
 */
class SelfFundListRightAdapter(private val rightWidth:Int):BaseQuickAdapter<FundMktBean, BaseViewHolder>(R.layout.rf_app_self_fund_right_list_item) {

    /**
     * Holds 20dp converted to pixels and is used only as the right padding of the net-value block.
     */
    private val db16: Int = ScreenUtils.dp2px(20f)

    override fun convert(holder: BaseViewHolder, item: FundMktBean) {

        //设置左右宽度
        val paramsJZGS = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The width is split 3/5 to net value and 2/5 to valuation with integer division. For
        // example, 500 gives 300 and 200, and 501 also gives 300 and 200, so up to a pixel can be
        // lost.
        paramsJZGS.width = rightWidth * 3 / 5
        holder.getView<LinearLayout>(R.id.ll_right_jzgs).layoutParams = paramsJZGS
        // The padding keeps the net-value text from touching the valuation block that follows it.
        holder.getView<LinearLayout>(R.id.ll_right_jzgs).setPadding(0, 0, db16, 0)    //设置内边距
        val paramsGZ = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        paramsGZ.width = rightWidth * 2 / 5
        holder.getView<LinearLayout>(R.id.ll_right_gz).layoutParams = paramsGZ


        holder.setText(R.id.tv_name,item.fundName)
        holder.setText(R.id.tv_code,item.fundCode)

        //净值信息
        holder.setText(R.id.item_self_jz,item.latestNetValueStr)
        //昨日收益
        holder.setText(R.id.item_self_jz_percent,item.latestIncreaseValueStr)
        //净值估算
        holder.setText(R.id.item_self_gz,item.navValuationStr)

        //估算收益率
        holder.setText(R.id.item_self_gz_percent,item.navValuationIncreaseStr)
        //添加至今的收益
        holder.setText(R.id.item_tv_self_fund_added_earnings,item.increaseSinceAddedStr)
        //添加天数
        holder.setText(R.id.item_tv_self_fund_added_earnings_time,item.addedDays.toString()+"天")

        //近1周
        holder.setText(R.id.item_tv_fund_week,item.increaseRecentWeekStr)
        //近1月
        holder.setText(R.id.item_tv_fund_1_month,item.increaseRecentMonthStr)
        //近3月
        holder.setText(R.id.item_tv_fund_3_month,item.increaseRecent3MonthStr)
        //近6月
        holder.setText(R.id.item_tv_fund_6_month,item.increaseRecent6MonthStr)
        //今年来
        holder.setText(R.id.item_tv_fund_now_year,item.increaseThisYearStr)
        //近1年
        holder.setText(R.id.item_tv_fund_1_year,item.increaseRecentYearStr)
        //成立以来
        holder.setText(R.id.item_tv_fund_added,item.increaseSinceFoundedStr)


        // Uses the same rule as the left adapter, so both halves of a row show or hide the date
        // together.
        holder.setVisible(R.id.item_self_jz_tradeDate, item.latestNetValueDateShow != item.tradeDate)
        holder.setText(R.id.item_self_jz_tradeDate, if (item.tradeDate != null && item.tradeDate.length > 5) item.tradeDate.substring(5) else "--")

        // Each color is taken from the numeric field behind the string shown, not from the string
        // itself.
        holder.setTextColor(R.id.item_self_jz_percent, ColorUtils.setChangeColor(item.latestIncreaseValue))
        holder.setTextColor(R.id.item_self_gz_percent, ColorUtils.setChangeColor(item.navValuationIncrease))
        holder.setTextColor(R.id.item_tv_self_fund_added_earnings, ColorUtils.setChangeColor(item.increaseSinceAdded))
        holder.setTextColor(R.id.item_tv_fund_week, ColorUtils.setChangeColor(item.increaseRecentWeek))
        holder.setTextColor(R.id.item_tv_fund_1_month, ColorUtils.setChangeColor(item.increaseRecentMonth))
        holder.setTextColor(R.id.item_tv_fund_3_month, ColorUtils.setChangeColor(item.increaseRecent3Month))
        holder.setTextColor(R.id.item_tv_fund_6_month, ColorUtils.setChangeColor(item.increaseRecent6Month))
        holder.setTextColor(R.id.item_tv_fund_now_year, ColorUtils.setChangeColor(item.increaseThisYear))
        holder.setTextColor(R.id.item_tv_fund_1_year, ColorUtils.setChangeColor(item.increaseRecentYear))
        holder.setTextColor(R.id.item_tv_fund_added, ColorUtils.setChangeColor(item.increaseSinceFounded))

        // Read as nullable, so a layout without this view is skipped rather than crashing.
        val safeTV: TextView? = holder.getView(R.id.item_self_wan)
        // For money-market funds, item_self_jz now shows avgDailyProfitStr and the percent field
        // shows the weekly yield with a "(七)" suffix. This replaces the net value set above and
        // keeps the color chosen from latestIncreaseValue.
        if (item.isMonetaryFund) {
            safeTV?.visibility = View.VISIBLE
            holder.setText(R.id.item_tv_fund_days, item.avgWeeklyYieldStr)
            //每万份收益
            holder.setText(R.id.item_self_jz, item.avgDailyProfitStr)
            holder.setTextColor(R.id.item_tv_fund_days, ColorUtils.setChangeColor(item.avgWeeklyYield))
            holder.setText(R.id.item_self_jz_percent, item.avgWeeklyYieldStr + "(七)")
        } else {
            // Other funds hide the marker and show "--" in the days column, while its color is
            // still taken from avgWeeklyYield.
            safeTV?.visibility = View.GONE
            holder.setText(R.id.item_tv_fund_days, "--")
            holder.setTextColor(R.id.item_tv_fund_days, ColorUtils.setChangeColor(item.avgWeeklyYield))
        }
    }
}
