/*
 * A card that shows up to four fund results for the current search input and hides itself when
 * there is nothing to list. When its context is a ViewModelStoreOwner, every new curInput from
 * SearchV2ViewModel starts searchFund. Each searchFundData result is cut to four rows for display,
 * while the full count drives the title and the look-all link. The card starts hidden and becomes
 * visible only when a non-empty result arrives that is not a single exact match.
 */
package com.calnetor.rf_app_module_search.v2.result.fund

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.hot.hotfund.HotFundAdapter

class SearchAllFundCard : FrameLayout {

    private var viewModel: SearchAllFundViewModel? = null
    private var tvFundCount: TextView? = null
    private var searchResultFundRy: RecyclerView? = null
    private var fundLookAll: TextView? = null
    private var fundAdapter: HotFundAdapter? = null
    private var mainViewModel: SearchV2ViewModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.rf_search_main_all_fund_card, this)
        visibility = View.GONE
        // If the context is not a ViewModelStoreOwner, no view models are obtained and the card
        // never updates; the LifecycleOwner casts assume that the same context is also a
        // LifecycleOwner.
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(SearchAllFundViewModel::class.java)
            mainViewModel = ViewModelProvider(context).get(SearchV2ViewModel::class.java)
            mainViewModel?.curInput?.observe(context as LifecycleOwner) {
                viewModel?.searchFund(it)
            }
            viewModel?.searchFundData?.observe(context as LifecycleOwner) {
                // For example, 7 results give a 4-item list with size 7, so the title reads 7 and
                // look-all is shown; null becomes an empty list with size 0.
                val list = if ((it?.size ?: 0) > 4) it?.subList(0, 4) ?: mutableListOf() else it ?: mutableListOf()
                refreshFund(list, it?.size ?: 0)
            }
        }
        tvFundCount = findViewById(R.id.search_result_fund_count)
        searchResultFundRy = findViewById(R.id.search_result_fund_ry)
        fundLookAll = findViewById(R.id.search_result_fund_look_all)
        fundLookAll?.setOnClickListener {
            // Switches the main screen to tab index 1 through the shared view model.
            mainViewModel?.tabSelect?.postValue(1)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun refreshFund(list: List<FundItemBean>, size: Int) {
        // list holds at most four items, so a size of 1 here means exactly one result overall; an
        // exact match hides the whole card.
        if (list.size == 1 && list[0].fundHit) { // 只有一条数据并是精确匹配
            visibility = View.GONE
        } else {
            if (fundAdapter == null) {
                fundAdapter = HotFundAdapter(
                    context!!,
                    list,
                    R.layout.rf_common_hot_fund_item_holder
                )
                searchResultFundRy?.layoutManager = LinearLayoutManager(context)
                searchResultFundRy?.adapter = fundAdapter
            } else {
                fundAdapter?.setDataList(list)
                fundAdapter?.notifyDataSetChanged()
            }
            fundAdapter?.setOnItemClickListener { view, position ->
                if (list.isNotEmpty()) {
                    val bean = list[position]
                    ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", bean.fundCode).navigation()
                }
            }
            tvFundCount?.text = "基金 (${size})"
            fundLookAll?.visibility = if (size > 4) View.VISIBLE else View.GONE
            // A size of 0 keeps the card hidden, as happens after an empty search.
            visibility = if (size != 0) View.VISIBLE else View.GONE
        }

    }

}
