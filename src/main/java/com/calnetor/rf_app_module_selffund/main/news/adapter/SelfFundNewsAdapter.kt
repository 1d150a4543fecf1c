/*
 * Binds one news item into a list row: the title, coloured by read state, the time, the source, an
 * avatar for one info type, and at most one related-fund tag. convertView sets every part each
 * time it runs, resetting or hiding the optional parts first so a reused row keeps nothing from
 * its previous item. setTag fills the fund tag and is only called after checking that a fund
 * exists. Tapping a tag opens the fund detail route with that fund's code.
 */
package com.calnetor.rf_app_module_selffund.main.news.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfNewsListBean
import com.growingio.android.sdk.autoburry.VdsAgent
import com.branenix.utils.GlideUtils

class SelfFundNewsAdapter(context: Context, data: List<SelfNewsListBean>, layoutId: Int) : CommonAdapter<SelfNewsListBean>(context, data, layoutId) {

    override fun convertView(holder: ViewHolder?, t: SelfNewsListBean?, position: Int) {
        // t is asserted non-null here, so a null item throws before anything else is bound.
        holder?.setText(R.id.sf_news_title, t!!.newsTitle)
        if (t?.isRead!!) {
            holder?.setTextColor(R.id.sf_news_title, R.color.rf_app_self_fund_grey)
        } else {
            holder?.setTextColor(R.id.sf_news_title, R.color.rf_app_333_grey)
        }
        holder?.setText(R.id.sf_news_time, t.effectiveTimeStr)
        val fund0: LinearLayout? = holder?.getView(R.id.sf_news_fund_tag0)
        val fund1: LinearLayout? = holder?.getView(R.id.sf_news_fund_tag1)
        val fundName0: TextView? = holder?.getView(R.id.sf_news_fund_name0)
        val fundZD0: TextView? = holder?.getView(R.id.sf_news_zd0)

        holder?.setText(R.id.sf_news_source, t.newsSiteName ?: "")
        val officalIv : ImageView? = holder?.getView(R.id.sf_news_v_iv)
        // The image and visibility are reset before the infoType check, so a row last bound to an
        // infoType 3 item loses its avatar.
        officalIv?.setImageResource(0)
        officalIv?.visibility = View.GONE
        if(t.infoType == 3){
            officalIv?.visibility = View.VISIBLE
            GlideUtils.loadCircleImgOrGif(t.authorImgUrl?.toString(), officalIv, R.drawable.rf_app_self_news_head)
        }
        // Only the first fund tag is shown; the second is always hidden when any fund exists. With
        // no funds both tags are hidden.
        if (t?.newsFunds != null && t.newsFunds.size >= 1) {
            fund0?.let {
                it.visibility = View.VISIBLE
                // Each visibility change is reported to VdsAgent right after it is set.
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
            fund1?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
            setTag(fundName0, t, fundZD0, 0)
        } else {
            fund0?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
            fund1?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
        }


        // Listeners are attached to both tags whatever their visibility. If the item has no fund
        // at that index, getOrNull passes a null fundCode instead of throwing.
        fund0?.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", t.newsFunds?.getOrNull(0)?.fundCode).navigation()
        }
        fund1?.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", t.newsFunds?.getOrNull(1)?.fundCode).navigation()
        }
    }

    /**
     * index must fall within newsFunds, because direct indexing throws otherwise. The only caller
     * passes 0 after checking that the size is at least 1.
     */
    private fun setTag(nameView: TextView?, data: SelfNewsListBean, zdView: TextView?, index: Int) {
        nameView?.text = data.newsFunds[index].fundName
        // The sign of chgPct picks the colour: above zero is red, below zero is green, and exactly
        // zero is grey. The text shown is the percent string that the view model prepared.
        if (data.newsFunds[index].chgPct > 0) {
            zdView?.setTextColor(ContextCompat.getColor(mContext, R.color.rf_app_self_fund_red))
        } else if (data.newsFunds[index].chgPct < 0) {
            zdView?.setTextColor(ContextCompat.getColor(mContext, R.color.rf_app_self_fund_green))
        } else {
            zdView?.setTextColor(ContextCompat.getColor(mContext, R.color.rf_app_self_fund_grey))
        }
        zdView?.text = data.newsFunds[index].relatedScoreStr
    }
}
