package com.calnetor.rf_app_module_home.v2.goldfund.policy.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.FundHistoryPerformance

/**
 * 历史决策: the funds the home policy card recommended before, grouped by year; a row opens the
 * fund detail.
 */
@Route(path = "/home/home_decision_history")
class HomeDecisionHistoryActivity : BaseRfActivity() {

    /**
     * The adapter's own list. It is refilled from the model on each emission.
     */
    private val rows = mutableListOf<FundHistoryPerformance>()
    private var statusView: RfStatusView? = null

    override fun getContentLayoutRes(): Int = R.layout.rf_home_decision_histroy_list_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleStr("历史决策")
        val model = ViewModelProvider(this).get(HomeDecisionHistoryViewModel::class.java)
        val recyclerView = findViewById<RecyclerView>(R.id.common_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = HistoryAdapter()
        statusView = findViewById(R.id.common_status_view)
        // Retry after a failure shows loading and runs the same query again.
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            model.query()
        }
        // The list is cleared and refilled in place, so the adapter keeps reading the same
        // instance.
        model.rows.observe(this) {
            rows.clear()
            rows.addAll(it)
            recyclerView.adapter?.notifyDataSetChanged()
            // Headers are only added along with records, so an empty list means there are no
            // records at all.
            if (it.isEmpty()) statusView?.onNoDataFail() else statusView?.hideLoading()
        }
        model.fail.observe(this) { statusView?.onNetFail(it) }
        // Loading is shown before the first query and hidden once the first result arrives.
        statusView?.showLoading()
        model.query()
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * 1 marks a year header and 0 a fund row. onCreateViewHolder picks the layout by the same
         * values.
         */
        override fun getItemViewType(position: Int) = if (rows[position].isHeader) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == 1) R.layout.rf_home_decision_history_list_head_item
            else R.layout.rf_home_decision_histroy_list_item
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = rows[position]
            val view = holder.itemView
            if (item.isHeader) {
                view.findViewById<TextView>(R.id.tv_year).text = item.recommendedDateYear
                // Header rows get no click listener. They never share a holder with fund rows,
                // because their view types differ.
                return
            }
            view.findViewById<TextView>(R.id.tv_fund_name).text = item.fundName ?: "--"
            view.findViewById<TextView>(R.id.tv_fund_code).text = item.fundCode ?: "--"
            view.findViewById<TextView>(R.id.tv_date).text = item.recommendedDate ?: "--"
            view.findViewById<TextView>(R.id.tv_max_return).text = item.maxReturnStr
            // Example: 30 gives "30天", and no value gives "--".
            view.findViewById<TextView>(R.id.tv_days).text = item.days?.let { "${it}天" } ?: "--"
            view.setOnClickListener {
                item.fundCode?.let {
                    // Rows without a fund code do nothing when tapped.
                    ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", it).navigation()
                }
            }
        }

        override fun getItemCount() = rows.size
    }
}
