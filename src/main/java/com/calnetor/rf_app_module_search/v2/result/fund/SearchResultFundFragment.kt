/*
 * Displays fund search results by observing searchFundData on the activity-scoped
 * SearchAllFundViewModel. Each emitted list switches the screen between the result list, the
 * no-result panel and the single-hit card, and updates the count header. initView binds the views
 * before the observer is attached, since every update writes to them. The list adapter is built on
 * the first non-hit list and reused after that. Tapping an item routes to fund detail with its
 * fund code.
 */
package com.calnetor.rf_app_module_search.v2.result.fund

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.v2.hot.HotTabCard
import com.calnetor.rf_app_module_search.v2.hot.hotfund.HotFundAdapter
import com.calnetor.rf_app_module_search.v2.result.hit.SearchHitView

class SearchResultFundFragment : BaseFragment() {

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_search_result_fund
    }

    private var searchResultFundRy: RecyclerView? = null
    private var searchHitView: SearchHitView? = null
    private var searchNoResult: LinearLayout? = null
    private var noFunds: TextView? = null
    private var tvFundCount: TextView? = null
    private var searchResultFund: LinearLayout? = null

    private var fundAdapter: HotFundAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        if (isVisible) {
            // Becoming visible again re-renders the hit card and the list rows.
            searchHitView?.onVisible()
            fundAdapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View?) {
        initView(view)
        activity?.let { ActivityEntry ->
            val viewV2Model = ViewModelProvider(ActivityEntry)[SearchAllFundViewModel::class.java]
            viewV2Model?.searchFundData?.observe(ActivityEntry) { list ->

                if (list != null) {

                    if (list.isEmpty()) {
                        searchResultFund?.visibility = View.GONE
                        noFunds?.visibility = View.VISIBLE
                        searchNoResult?.visibility = View.VISIBLE
                        searchHitView?.noHit()
                    } else {
                        searchResultFund?.visibility = View.VISIBLE
                        searchNoResult?.visibility = View.GONE
                    }
                    setCount(list.size)
                    // A lone exact match goes to the hit card. The no-result container stays
                    // visible while its noFunds text and the list are hidden. A single fund
                    // without fundHit instead falls to the else branch and shows as a one-row
                    // list.
                    if (list.size == 1 && list[0].fundHit) {
                        searchHitView?.setFundData(list[0])
                        noFunds?.visibility = View.GONE
                        searchNoResult?.visibility = View.VISIBLE
                        searchResultFund?.visibility = View.GONE
                    } else {
                        searchHitView?.noHit()
                        refreshFund(list)
                        // The list section's visibility is set again to follow emptiness after the
                        // refresh.
                        searchResultFund?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    private fun refreshFund(list: List<FundItemBean>) {
        // The first call creates the adapter with this list and attaches a layout manager; later
        // calls replace the adapter's data and redraw.
        if (null == fundAdapter) {
            fundAdapter = context?.let {
                HotFundAdapter(
                    it,
                    list,
                    R.layout.rf_common_hot_fund_item_holder
                )
            }!!
            searchResultFundRy?.layoutManager = LinearLayoutManager(context)
            searchResultFundRy?.adapter = fundAdapter
        } else {
            fundAdapter?.setDataList(list)
            fundAdapter?.notifyDataSetChanged()
        }

        // The listener is replaced on every refresh, so position always indexes the list most
        // recently passed in.
        fundAdapter?.setOnItemClickListener { _, position ->
            if (list.isNotEmpty()) {
                val bean = list[position]
                ARouter.getInstance()
                    .build("/rf_fund/detail")
                    .withString("fundCode", bean.fundCode)
                    .navigation()
            }
        }
    }

    private fun initView(view: View?) {
        view?.let {

            // The hot-fund tab card is given the child fragment manager so it can host its own
            // pages.
            it.findViewById<HotTabCard>(R.id.fund_hot_tab_card).let {
                it?.initCard(childFragmentManager)
            }
            searchResultFundRy = it.findViewById(R.id.search_result_fund_ry)
            searchNoResult = it.findViewById(R.id.ll_search_no_result)
            tvFundCount = it.findViewById(R.id.search_result_fund_count)
            searchResultFund = it.findViewById(R.id.search_result_fund_ll)
            searchHitView = it.findViewById(R.id.search_hit_view)
            noFunds = it.findViewById(R.id.noFunds)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setCount(size: Int) {
        // With 3 results, the header reads "基金 (3)".
        tvFundCount?.text = "基金 ($size)"

    }
}
