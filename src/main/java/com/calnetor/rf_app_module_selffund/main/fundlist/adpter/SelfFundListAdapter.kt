/*
 * Binds each FundUserListItem into one row of the self-selected fund list, sizing four column
 * containers, filling name, net value, valuation and period-return texts, colouring returns and
 * showing a consecutive-rise tag. convert runs on every bind: widths first, then the generic
 * texts, then refreshCellTag, and finally the money-market branch. That branch must stay last
 * because it overwrites texts set earlier. The four width fields are mutable and are read again on
 * each bind, so a change reaches only rows bound afterwards.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.adpter

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.irobot.common.manager.tag.AppLabelManager
import com.calnetor.irobot.common.manager.tag.ETagType
import com.calnetor.irobot.common.net.bean.LabelInfoBean
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_selffund.R

/**
 * A width of zero, the default, or any negative value leaves that container at its layout width,
 * because changeViewWidth skips such values.
 */
class SelfFundListAdapter(var firstWidth : Int = 0, var secondWidth : Int = 0, var thirdWidth : Int = 0, var totalWidth : Int = 0) : BaseQuickAdapter<FundUserListItem, BaseViewHolder>(R.layout.rf_app_self_fund_list_item) {

    override fun convert(holder: BaseViewHolder, item: FundUserListItem) {
        // Widths are applied on every bind, not once, because a recycled holder keeps whatever
        // params it had before.
        changeViewWidth(totalWidth, holder.getView(R.id.ll_child_root))
        changeViewWidth(firstWidth, holder.getView(R.id.ll_name))
        changeViewWidth(secondWidth, holder.getView(R.id.ll_right_gz))
        changeViewWidth(thirdWidth, holder.getView(R.id.ll_right_jzgs))

        //基金名称
        holder.setText(R.id.tv_name, item.fundName)
        holder.setText(R.id.tv_code, item.fundCode)
        //基金净值
        holder.setText(R.id.item_self_jz, item.latestNetValueStr)
        holder.setText(R.id.item_self_jz_percent, item.latestIncreaseValueStr)
        //基金估值
        holder.setText(R.id.item_self_gz, item.navValuationStr)
        holder.setText(R.id.item_self_gz_percent, item.navValuationIncreaseStr)
        refreshCellTag(holder,item)
        holder.setText(R.id.item_tv_self_fund_added_earnings, item.increaseSinceAddedStr)
        holder.setText(R.id.item_tv_self_fund_added_earnings_time, item.addedDays.toString() + "天")

        holder.setText(R.id.item_tv_fund_week, item.increaseRecentWeekStr)
        holder.setText(R.id.item_tv_fund_1_month, item.increaseRecentMonthStr)
        holder.setText(R.id.item_tv_fund_3_month, item.increaseRecent3MonthStr)
        holder.setText(R.id.item_tv_fund_6_month, item.increaseRecent6MonthStr)
        holder.setText(R.id.item_tv_fund_now_year, item.increaseThisYearStr)
        holder.setText(R.id.item_tv_fund_1_year, item.increaseRecentYearStr)
        holder.setText(R.id.item_tv_fund_added, item.increaseSinceFoundedStr)

        // The date label is shown only when the fund's net value date differs from the list's date.
        holder.setGone(R.id.item_self_jz_tradeDate, item.latestNetValueDateShow != item.tradeDate)
        //去掉日期中的年份
        holder.setText(R.id.item_self_jz_tradeDate, item.tradeDate?.let {
            // Non-empty values longer than five characters drop their first five characters, so a
            // value in YYYY-MM-DD form becomes MM-DD. Null, empty or 1 to 5 character values all
            // show "--".
            if (it.isNotEmpty()) {
                if (it.length > 5) {
                    it.substring(5)
                } else "--"
            } else "--"
        } ?: "--")


        // A null numeric value is coloured as 0.0, so a missing figure gets the same colour as a
        // zero change.
        holder.setTextColor(R.id.item_self_jz_percent, MarketUtils.getMarketColor(item.latestIncreaseValue ?: 0.0))
        holder.setTextColor(R.id.item_self_gz_percent, MarketUtils.getMarketColor(item.navValuationIncrease ?: 0.0))

        holder.setTextColor(R.id.item_tv_self_fund_added_earnings, MarketUtils.getMarketColor(item.increaseSinceAdded ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_week, MarketUtils.getMarketColor(item.increaseRecentWeek ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_1_month, MarketUtils.getMarketColor(item.increaseRecentMonth ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_3_month, MarketUtils.getMarketColor(item.increaseRecent3Month ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_6_month, MarketUtils.getMarketColor(item.increaseRecent6Month ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_now_year, MarketUtils.getMarketColor(item.increaseThisYear ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_1_year, MarketUtils.getMarketColor(item.increaseRecentYear ?: 0.0))
        holder.setTextColor(R.id.item_tv_fund_added, MarketUtils.getMarketColor(item.increaseSinceFounded ?: 0.0))

        // The safe calls below tolerate a null result when the layout lacks this view.
        val tvDW = holder.getView<TextView>(R.id.item_self_wan)
        // Money-market funds overwrite the net value and percent texts already set above with
        // daily profit and the seven-day yield suffixed "(七)". The else branch hides the unit view
        // and resets the seven-day yield cell, and the overwritten texts are rebound on every call.
        if (item.isMonetaryFund) {
            tvDW?.visibility = View.VISIBLE
            // The seven-day yield cell is set only for money-market funds, and the else branch
            // writes "--" so a recycled row never keeps another fund's yield.
            holder.setText(R.id.item_tv_fund_days, item.avgWeeklyYieldStr)
            holder.setText(R.id.item_self_jz, item.avgDailyProfitStr)
            holder.setTextColor(R.id.item_tv_fund_days, MarketUtils.getMarketColor(item.avgWeeklyYield ?: 0.0))
            holder.setText(R.id.item_self_jz_percent, "${item.avgWeeklyYieldStr}(七)")
        } else {
            tvDW?.visibility = View.GONE
            holder.setText(R.id.item_tv_fund_days, "--")
            holder.setTextColor(R.id.item_tv_fund_days, MarketUtils.getMarketColor(0.0))
        }

    }

    /**
     * Sets only the width. When the view has no params, new WRAP_CONTENT params are created, so
     * the height wraps content. Params are reassigned only when the width actually changes, which
     * avoids a layout request on every bind.
     */
    private fun changeViewWidth(width: Int, view: View) {
        if (width <= 0) return
        var params = view.layoutParams
        if (params == null) params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (params.width != width) {
            params.width = width
            view.layoutParams = params
        }
    }

    /**
     * Scans every tag and keeps the last one whose code maps to RISING_FOR_DAYS, then renders it
     * as "连涨N天" in the tag view, or hides that view when none is found.
     */
    private fun refreshCellTag(helper: BaseViewHolder, data: FundUserListItem) {
        val list = data.tagList
        var tagBean: LabelInfoBean? = null
        list?.forEach {
            if (ETagType.findTagByTag(it.code) == ETagType.RISING_FOR_DAYS) {
                tagBean = it
            }
        }

        // The text is always reset, even with no tag, so a recycled row drops the previous fund's
        // tag span.
        val stringBuilder = SpannableStringBuilder(" ")
        val infoBean = tagBean
        if (infoBean != null) {
            AppLabelManager.insertSpan(stringBuilder, ETagType.RISING_FOR_DAYS, "连涨${infoBean.properties?.days}天")
        }
        val tvDailyIncomeTag = helper.getView<TextView>(R.id.item_self_gz_tag)
        helper.setText(R.id.item_self_gz_tag, stringBuilder)
        tvDailyIncomeTag.visibility = if (tagBean == null) View.GONE else View.VISIBLE
    }
}
