/*
 * Builds a scrolling history list of DegreesHistoryBean rows in three layouts, chosen by each
 * bean's type: a time-header row, a chart row and ordinary data rows. Ordinary rows list the
 * chance and risk industries with their average returns. A sticky-header scroll listener keeps the
 * time header at the top, filled with the timeFlag of the current group. The chart row gets its
 * data from the DegreesHistoryModel found through the context, not from the bound bean, and it
 * sends chart selections back to that model.
 */
package com.calnetor.rf_app_module_fund.degrees.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.common.chart.line.fundIndex.RfFundIndexLineChart
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.irobot.common.widget.recyclerview.SuckTheTopNoMoveScrollListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean
import com.calnetor.rf_app_module_fund.databinding.RfFundDegreesHsitoryItemBinding
import com.calnetor.rf_app_module_fund.degrees.model.DegreesHistoryModel

/**
 * Pull-to-refresh is turned off in init, so rows come only from what the model loads through the
 * base wrapper.
 */
class DegreesHistoryWrapper(context: Context, rootView: View, val viewModel: DegreesHistoryModel) :
    RobotRecyclerWrapper<DegreesHistoryBean>(context, rootView, viewModel) {

    /**
     * Assigned once in init and added to the RecyclerView there; the topDistance setter forwards
     * its value to it.
     */
    val listener: SuckTheTopNoMoveScrollListener<DegreesHistoryBean>

    /**
     * The pinned header view in rootView; the sticky listener shows it, and the bind callback
     * writes a timeFlag into its tv_time.
     */
    private val heardTime = rootView.findViewById<ViewGroup>(R.id.time)

    /**
     * Every assignment is also pushed to the listener as its top offset, so the value is set on
     * the listener before the backing field changes.
     */
    var topDistance: Int = 0
        set(value) {
            listener.setTopDistance(value)
            field = value
        }


    init {
        setEnableRefresh(false)
        // The listener is given the list, the pinned view, a predicate that marks group starts,
        // and a callback that fills the pinned view from the bean of the current group, showing
        // "--" when that bean is null.
        listener = SuckTheTopNoMoveScrollListener<DegreesHistoryBean>(
            list,
            heardTime,
            { position ->
                val data = list
                // A position starts a group when its bean is flagged isFirst or is a time-header
                // row; an empty list or an out-of-range position returns false.
                if (!data.isNullOrEmpty() && data.size > position) {
                    data[position].isFirst || data[position].type == HEARD_LINE
                } else {
                    false
                }
            },
            { bindData ->
                heardTime.findViewById<TextView>(R.id.tv_time).text = bindData?.timeFlag ?: "--"
            }
        )
        recyclerView?.addOnScrollListener(listener)
        // Keeps at most one recycled view of type 1, the chart row, in a pool of its own.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(1, 1)
        recyclerView?.setRecycledViewPool(recycledViewPool)
    }

    /**
     * Type 2 gets the time header, type 1 gets the chart, and any other value gets the ordinary
     * data row.
     */
    override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<DegreesHistoryBean> {
        return when (viewType) {
            HEARD_LINE -> {
                HeardHolder(parent)
            }
            HEARD_CHAT -> {
                HeardChatHolder(parent)
            }
            else -> {
                Holder(parent)
            }
        }
    }

    /**
     * The view type is read directly from the bean, so it must match the companion constants.
     */
    override fun getItemViewType(position: Int, bindData: DegreesHistoryBean): Int {
        return bindData.type
    }

    companion object {
        private const val HEARD_CHAT = 1
        private const val HEARD_LINE = 2
    }

    private inner class Holder(parent: ViewGroup) :
        RobotRecycleHolder<DegreesHistoryBean>(parent, R.layout.rf_fund_degrees_hsitory_item) {
        val bind = RfFundDegreesHsitoryItemBinding.bind(rootView)
        override fun setContent(bindData: DegreesHistoryBean, position: Int) {
            bind.tvTime.text = bindData.date ?: "--"

            bind.tvTimeYear.text = bindData.timeFlag
            // Each name gets " 、" appended and then the last character is cut off, so ["A","B"]
            // becomes "A 、B ". A null or empty list leaves "--".
            var str = "--"
            bindData.chanceIndustries?.let {
                if (it.isNotEmpty()) {
                    str = ""
                    it.forEach {
                        str += "$it 、"
                    }
                    str = str.substring(0, str.length - 1)
                }
            }
            bind.tvChance.text = str

            var strRisk = "--"
            bindData.riskIndustries?.let {
                if (it.isNotEmpty()) {
                    strRisk = ""
                    it.forEach {
                        strRisk += "$it 、"
                    }
                    strRisk = strRisk.substring(0, strRisk.length - 1)
                }
            }
            bind.tvRisk.text = strRisk

            // The fractions are scaled by 100, so 0.0123 becomes 1.23. A null value is formatted
            // as null, and its colour is picked as if it were 0.0.
            val chanceAvgReturn = bindData.chanceAvgReturn?.times(100)
            bind.tvChanceAmplitude.text = chanceAvgReturn.formatAppliesWithSymbol()
            bind.tvChanceAmplitude.setTextColor(MarketUtils.getMarketColor(chanceAvgReturn ?: 0.0))

            val riskAvgReturn = bindData.riskAvgReturn?.times(100)
            bind.tvRiskAmplitude.text = riskAvgReturn.formatAppliesWithSymbol()
            bind.tvRiskAmplitude.setTextColor(MarketUtils.getMarketColor(riskAvgReturn ?: 0.0))

            // The in-row time flag shows only on group-start rows past position 2.
            bind.llTimeFlag.isVisible = bindData.isFirst && position > 2

            // The last row gets the bottom-rounded background and every other row is set back to
            // plain white. Without the else branch, a recycled holder would keep the rounded
            // background.
            if (position == (list?.size ?: 0) - 1) {
                bind.root.setBackgroundResource(R.drawable.rf_app_bg_white_8dp_bottom)
            }else{
                bind.root.setBackgroundColor(Color.WHITE)
            }

        }
    }

    /**
     * Writes only the bean's timeFlag into this row's tv_time.
     */
    private inner class HeardHolder(parent: ViewGroup) :
        RobotRecycleHolder<DegreesHistoryBean>(parent, R.layout.rf_fund_degrees_hsitory_heard_time) {
        override fun setContent(bindData: DegreesHistoryBean, position: Int) {
            rootView.findViewById<TextView>(R.id.tv_time).text = bindData.timeFlag

        }
    }

    /**
     * setContent is empty. The chart is filled by observing the model's chartData from init, and
     * the chart's month-range and index callbacks write back into that model.
     */
    inner class HeardChatHolder(parent: ViewGroup) :
        RobotRecycleHolder<DegreesHistoryBean>(
            parent,
            R.layout.rf_fund_degrees_hsitory_heard_chat
        ) {
        private var chart: RfFundIndexLineChart? = rootView.findViewById(R.id.rf_index_chart)

        var viewModel: DegreesHistoryModel? = null

        override fun setContent(bindData: DegreesHistoryBean, position: Int) {
        }

        init {
            chart?.chartMonthCallBack = {
                viewModel?.chartMonthRange = it
            }
            chart?.chartIndexCallBack = {
                viewModel?.setCurIndexPos(it)
            }
            // Only when the context is a ViewModelStoreOwner is the model fetched and observed,
            // with the context cast to LifecycleOwner. Otherwise viewModel stays null and the
            // callbacks do nothing.
            if (context is ViewModelStoreOwner) {
                viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(DegreesHistoryModel::class.java)
                chart?.chartReferenceListName = viewModel?.chartReferenceListName
                viewModel?.chartData?.observe(context as LifecycleOwner, Observer {
                    chart?.setChartData(it)
                })
            }

        }
    }


}
