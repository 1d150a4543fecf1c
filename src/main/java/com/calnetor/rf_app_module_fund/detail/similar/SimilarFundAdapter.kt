/*
 * Binds each similar-fund item into a row with four parts: a toggle icon whose selected state
 * mirrors SelfFundManager, the fund name, a coloured return figure with a matching caption, and a
 * code-and-type line. The toggle reaches RfFundDetailViewModel through the context's
 * ViewModelStore, so the adapter and any screen using the same owner share one view model
 * instance.
 */
package com.calnetor.rf_app_module_fund.detail.similar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.detail.fund.RfFundDetailViewModel

internal class SimilarFundAdapter(context: Context, data: List<Date?>, layoutId: Int) :
    CommonAdapter<Date>(context, data, layoutId) {

    /**
     * Resolved on first access, which happens inside a click. It stays null when the context is
     * not a ViewModelStoreOwner, and then tapping the icon changes nothing.
     */
    private val viewModel: RfFundDetailViewModel? by lazy {
        if (context is ViewModelStoreOwner) {
            ViewModelProvider(context as ViewModelStoreOwner).get(RfFundDetailViewModel::class.java)
        } else null
    }

    @SuppressLint("SetTextI18n")
    override fun convertView(holder: ViewHolder?, date: Date?, position: Int) {
        date?.apply {

            holder?.getView<View>(R.id.similar_fund_self_icon)?.apply {
                val code = fundCode.orEmpty()
                this.isSelected = SelfFundManager.isSelfFundUnSafe(code)
                setOnClickListener {
                    // The add-or-remove request runs inside the listener handed to
                    // RfLoginCallBack. The icon is re-read from SelfFundManager only once the view
                    // model's callback fires.
                    RfLoginCallBack.setLoginListener {
                        viewModel?.addOrRemoveFund(code) {
                            isSelected = SelfFundManager.isSelfFundUnSafe(code)
                        }
                    }
                }
            }

            holder?.setText(R.id.toptext1, fundName)
            val title2: TextView? = holder?.getView<TextView>(R.id.bottomtext2)
            holder?.getView<TextView>(R.id.toptext2)?.apply {
                // Colour falls back from the one-year return to the since-inception return, and a
                // null rate is coloured as 0.00.
                val color = if (latestYearReturn != null) latestYearReturn else accumulateReturn
            // money funds are coloured by their seven-day yield
            val changeRate = if (isMoneyFund == true) weeklyYield else color
                this.setTextColor(MarketUtils.getMarketColor(changeRate ?: 0.00))

            // Caption and value are chosen together. A money fund shows the seven-day figure even
            // if a one-year return exists; otherwise a non-null one-year return wins, else the
            // since-inception return.
            val value = if (isMoneyFund == true) {
                title2?.text ="七日年化"
                weeklyYieldStr
            } else if (latestYearReturn != null) {
                title2?.text = "近一年涨跌幅"
                latestYearReturnStr
            } else {
                title2?.text = "成立以来收益率"
                accumulateReturnStr
            }
                this.text = value
            }
            holder?.setText(R.id.bottomtext1, "$fundCode | $fundType")
        }
    }
}
