/*
 * Lists funds whose estimated value moved sharply, with each row built by the inner Holder from a
 * SelfTransactionBean. The wrapper only inflates the row layout. Holder fills the time, the name
 * and an optional date header, builds a styled rise-or-fall summary, and opens the fund detail
 * route with the fund code when the row is tapped. Holder is an inner class so it can read the
 * wrapper's context for the value color.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.wrapper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.formatApplies
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionBean
import com.calnetor.rf_app_module_selffund.databinding.RfAppSfTransactionItemBinding
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfTransactionViewModel
import com.branenix.utils.SpanUtil

@SuppressLint("NotifyDataSetChanged")
internal class SelfTransactionWrapper(context: Context, rootView: View, color: EThemeColor?, val viewModel: SelfTransactionViewModel?):
    RobotRecyclerWrapper<SelfTransactionBean>(context, rootView, color, viewModel) {

    override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<SelfTransactionBean> {
        val view = LayoutInflater.from(context).inflate(R.layout.rf_app_sf_transaction_item,parent,false)
        return Holder(view)
    }


    inner class Holder(rootView: View): RobotRecycleHolder<SelfTransactionBean>(rootView) {
        override fun setContent(bean: SelfTransactionBean, position: Int) {
            RfAppSfTransactionItemBinding.bind(rootView).apply {
                aiTvType.text = bean.time
                tvTitle.text = bean.securityName
                clickView.setOnClickListener {
                    // Each tap builds a fresh route, so the code sent is the one from the bean
                    // bound at that moment.
                    ARouter.getInstance().build("/rf_fund/detail")
                        .withString("fundCode", bean.securityCode)
                        .navigation()
                }
                // abnormal type 1 means the estimated value fell
                val fall = bean.abnormalType == 1
                // Any abnormalType other than 1, including unknown values, takes the rise fields.
                val percentage = if (fall) bean.abnormalDetails.navFallPercentage else bean.abnormalDetails.navRisePercentage
                val value = if (fall) bean.abnormalDetails.navFallValue else bean.abnormalDetails.navRiseValue.format(4)
                // The percentage is scaled by 100 before formatApplies, so a fraction such as
                // 0.0345 is passed as 3.45 and then gets a trailing percent sign.
                // MarketUtils.getMarketColor picks its color from the unscaled percentage.
                tvTitleDes.text = SpanUtil.create()
                    .addSection(if (fall) "\u4f30\u503c\u8dcc\u5e45\u8fbe\uff1a" else "\u4f30\u503c\u6da8\u5e45\u8fbe\uff1a")
                    .addForeColorSection("${(100 * percentage).formatApplies()}%", MarketUtils.getMarketColor(percentage))
                    .addSection("  ")
                    .addSection("\u76ee\u524d\u4f30\u503c\uff1a")
                    .addForeColorSection(value,ColorUtil.getResourcesColor(this@SelfTransactionWrapper.context,R.color.normalTextColor))
                    .getSpanStrBuilder()

                // Only beans flagged isFirstTime show the date header. Every other row sets it to
                // GONE, so a recycled view does not keep a stale header.
                if (bean.isFirstTime){
                    sfTtTimeDate.visibility = View.VISIBLE
                    sfTtTimeDate.text = bean.date
                }else{
                    sfTtTimeDate.visibility = View.GONE
                }

            }

        }

    }


}
