/*
 * Binds each similar-fund row. It shows the fund name, code and type, a return figure with its
 * label, and a self-select icon. The icon's selected state comes from SelfFundManager. A click
 * first goes through RfLoginCallBack, then asks the shared RfFundDetailViewModel to add or remove
 * the fund, then re-reads membership to refresh the icon. The return shown is the seven-day yield
 * for money funds, otherwise the one-year return, falling back to the since-inception return.
 */
package com.calnetor.rf_app_module_comb.detail

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_comb.R
import com.growingio.android.sdk.autoburry.VdsAgent
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class SimilarFundAdapter(context: Context, data: List<Date?>, layoutId: Int) : CommonAdapter<com.calnetor.rf_app_module_comb.detail.Date?>(context, data, layoutId) {

    /**
     * Resolved lazily, and only when the context is a ViewModelStoreOwner. Otherwise it is null,
     * and icon clicks stop after the login step.
     */
    private val viewModel: RfFundDetailViewModel? by lazy {
        if(context is ViewModelStoreOwner) {
            ViewModelProvider(context as ViewModelStoreOwner).get(RfFundDetailViewModel::class.java)
        } else {
            null
        }
    }

    override fun convertView(holder: ViewHolder?, item: Date?, position: Int) {
        // A null item returns early, so a recycled row keeps whatever it showed before.
        if (item == null) return
        holder?.apply {
            getView<View>(R.id.similar_fund_self_icon)?.apply {
                // A null fund code becomes an empty string, used for both the membership check and
                // the toggle.
                val fundCode = item.fundCode ?: ""
                isSelected = SelfFundManager.isSelfFundUnSafe(fundCode)
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        VdsAgent.onClick(this, view)
                        // The toggle runs inside the login listener, and the icon is only
                        // re-selected from the add/remove completion callback.
                        RfLoginCallBack.setLoginListener {
                            viewModel?.addOrRemoveFund(fundCode) {
                                setSelected(SelfFundManager.isSelfFundUnSafe(fundCode))
                            }
                        }
                    }
                })
            }
        }
        holder?.setText(R.id.toptext1, item.fundName)
        val bottomText = holder?.getView<View>(R.id.bottomtext2) as TextView?

        holder?.apply {
            getView<TextView>(R.id.toptext2)?.apply {
                val toptext2 = this
                // The value that sets the colour uses the same precedence as the label. For
                // example, if latestYearReturn is null and accumulateReturn is 0.12, the colour is
                // for 0.12. A null value is coloured as 0.0.
                var value = item.latestYearReturn ?: item.accumulateReturn
                if (item.isMoneyFund == true) {
                    value = item.weeklyYield
                }
                toptext2.setTextColor(MarketUtils.getMarketColor(value ?: 0.0))
                var text: String? = null
                // The label and text follow the same order as the colour value, so both describe
                // the same figure.
                if (item.isMoneyFund == true) {
                    bottomText?.text = "七日年化"
                    text = item.weeklyYieldStr
                } else if (item.latestYearReturn != null) {
                    bottomText?.text = "近一年涨跌幅"
                    text = item.latestYearReturnStr
                } else {
                    bottomText?.text = "成立以来涨跌幅"
                    text = item.accumulateReturnStr
                }
                toptext2.text = text
            }
        }
        // A null code or type is joined as the text "null".
        holder?.setText(R.id.bottomtext1, item.fundCode + " | " + item.fundType)
    }
}
