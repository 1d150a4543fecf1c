/*
 * Shows a detail panel for the k-line bar currently highlighted in the chart, driven by the
 * kLineHighlightData LiveData of the activity-scoped ChartViewModel observed from init. A null
 * value hides the panel; a new non-null bar inflates the panel from its ViewStub on first use and
 * fills date, close, change, high, low, open, turnover, amount and volume. Price fields are
 * coloured by the sign of their difference from the previous close, and any missing value shows as
 * "--".
 */
package com.calnetor.rf_app_module_selffund.index.wrapper

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.utils.NumberFormatUtils
import com.calnetor.common_utils.Utils
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel

class KLineFloatViewWrapper(
    private val context: Context,
    private val rootView: View
) {

    private var floatView: View? = null
    private var data: KLineBean? = null
    /**
     * Null when the context is not a FragmentActivity, in which case no observer is registered and
     * the panel never appears.
     */
    private val viewModel: ChartViewModel? by lazy {
        if (context is FragmentActivity) {
            ViewModelProvider(context).get(ChartViewModel::class.java)
        } else {
            null
        }
    }

    init {
        if (context is LifecycleOwner) {
            viewModel?.kLineHighlightData?.observe(context, Observer {
                bindViewData(it)
            })
        }
    }

    private fun initView() {
        // Inflating replaces the ViewStub, so it can only be found and inflated once; the null
        // guard keeps later calls from searching again.
        if (floatView == null) {
            floatView = rootView.findViewById<ViewStub>(R.id.klineFloatView_vs)?.run {
                inflate()
                this@KLineFloatViewWrapper.rootView.findViewById(R.id.klineFloatView)
            }
        }
    }

    private fun bindViewData(data: KLineBean?) {
        if (data == null) {
            this.data = null
            floatView?.visibility = View.GONE
        } else if (this.data != data) {
            this.data = data
            initView()
            floatView?.visibility = View.VISIBLE
            // Takes the first five characters of barTime, so a value like "09:30:00" shows as
            // "09:30"; a null barTime leaves only the date.
            setText(R.id.tvHistoryDate, "${data.date} ${data.barTime?.substring(0, 5) ?: ""}")
            //收
            data.chg.getColor().let { tcolor ->
                setText(R.id.tvShouValue, data.close.formatNumber())?.setTextColor(tcolor)
                //涨跌+涨跌幅
                val chg = data.chg ?: 0f
                // A "+" is prepended only for a positive change; zero and negative values use the
                // formatter's own output.
                setText(
                    R.id.tvFuValue,
                    (if (chg > 0) "+" else "") + "${NumberFormatUtils.number2StringWithPercent(
                        (data.chgPct ?: 0f).toDouble()
                    )}"
                )?.setTextColor(tcolor)
            }
            //高
            setText(R.id.tvGaoValue, data.high.formatNumber())?.setTextColor(
                (if (data.high != null && data.preClose != null) data.high - data.preClose.toFloat() else 0f).getColor()
            )
            //低
            setText(R.id.tvDiValue, data.low.formatNumber())?.setTextColor(
                (if (data.low != null && data.preClose != null) data.low - data.preClose.toFloat() else 0f).getColor()
            )
            //开
            setText(R.id.tvKaiValue, data.open.formatNumber())?.setTextColor(
                (if (data.open != null && data.preClose != null) data.open - data.preClose.toFloat() else 0f).getColor()
            )
            //换
            setText(R.id.tvHuanValue, data.turnover?.let { turnover ->
                if (turnover <= 0f) {
                    "--"
                } else {
                    // A null or non-positive turnover shows "--" instead of a percentage.
                    NumberFormatUtils.number2StringWithPercent(
                        turnover.toDouble()
                    )
                }
            } ?: "--")

            //额
            setText(R.id.tvEValue, "${data.value.formatNumber()}亿")
            //量
            data.volume?.let {
                // For example, a volume of 25000 gives 2.5, so it is shown scaled with the 亿手
                // suffix, while 5000 gives 0.5 and is shown unscaled with the 万手 suffix.
                val volumeByHundred = it / 10000f
                if (volumeByHundred >= 1f) {
                    setText(R.id.tvLiangValue, "${volumeByHundred.formatNumber()}亿手")
                } else {
                    setText(R.id.tvLiangValue, "${it.formatNumber()}万手")
                }
            } ?: setText(R.id.tvLiangValue, "--")
        }

    }

    /**
     * Returns null when the panel is not inflated or lacks the id, so callers' chained
     * ?.setTextColor then does nothing.
     */
    private fun setText(id: Int, text: String): TextView? {
        floatView?.findViewById<TextView?>(id)?.run {
            this.text = text
            return this
        }
        return null
    }

    private fun Float?.formatNumber() = this?.let { NumberFormatUtils.number2Round(it.toDouble()) } ?: "--"

    /**
     * A null value counts as 0 and gets the default colour; colours are read through
     * Utils.getContext() rather than the wrapper's context.
     */
    private fun Float?.getColor(): Int {
        return (this ?: 0f).let {
            if (it > 0) {
                ContextCompat.getColor(Utils.getContext(), R.color.tc_market_zhang_light)
            } else if (it < 0) {
                ContextCompat.getColor(Utils.getContext(), R.color.tc_market_die_light)
            } else {
                ContextCompat.getColor(Utils.getContext(), R.color.tc_market_default_light)
            }
        }
    }
}
