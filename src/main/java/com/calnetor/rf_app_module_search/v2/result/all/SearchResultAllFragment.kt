/*
 * Runs the combined search-results tab. It wires layout views first, then fetches view models
 * scoped to the host activity, so every fragment in that activity gets the same instances. It
 * observes the query input and six result sources. A new query resets the hit card, the scroll
 * position and the no-result layout. Fund and combination lists can each fill the hit card and
 * switch the selected tab, and every source update recomputes whether the empty-state layouts
 * show.
 */
package com.calnetor.rf_app_module_search.v2.result.all

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.hot.HotTabCard
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.AwkwardnessCardViewModel
import com.calnetor.rf_app_module_search.v2.result.comb.SearchAllCombViewModel
import com.calnetor.rf_app_module_search.v2.result.fund.SearchAllFundViewModel
import com.calnetor.rf_app_module_search.v2.result.fundmanager.SearchFundManagerViewModel
import com.calnetor.rf_app_module_search.v2.result.hit.SearchHitView
import com.calnetor.rf_app_module_search.v2.result.index.SearchAllIndexViewModel
import com.calnetor.rf_app_module_search.v2.result.news.SearchNewsListViewModel

class SearchResultAllFragment : BaseFragment() {
    private var awkwardnessCardViewModel: AwkwardnessCardViewModel? = null
    private var viewV2Model: SearchV2ViewModel? = null
    private var combViewModel: SearchAllCombViewModel? = null
    private var indexViewModel: SearchAllIndexViewModel? = null
    private var fundViewModel: SearchAllFundViewModel? = null
    private var fundManagerViewModel: SearchFundManagerViewModel? = null
    private var newsViewModel: SearchNewsListViewModel? = null

    /**
     * no data
     */
    private var searchNoResult: LinearLayout? = null

    /**
     * no hit and no result
     */
    private var searchNoData: LinearLayout? = null

    private var searchHitView: SearchHitView? = null
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_search_result_all
    }

    override fun onViewCreated(rootView: View?) {
        // The views must be bound before the observers are registered, because the observers read
        // the view fields that initView sets.
        initView(rootView)

        // If the fragment has no activity yet, no view model is fetched and nothing is observed,
        // so every later refresh works through null fields and changes nothing.
        activity?.let { activity ->
            awkwardnessCardViewModel = ViewModelProvider(activity)[AwkwardnessCardViewModel::class.java]
            viewV2Model = ViewModelProvider(activity)[SearchV2ViewModel::class.java]
            fundViewModel = ViewModelProvider(activity)[SearchAllFundViewModel::class.java]
            combViewModel = ViewModelProvider(activity)[SearchAllCombViewModel::class.java]
            newsViewModel = ViewModelProvider(activity)[SearchNewsListViewModel::class.java]
            indexViewModel = ViewModelProvider(activity)[SearchAllIndexViewModel::class.java]
            fundManagerViewModel = ViewModelProvider(activity)[SearchFundManagerViewModel::class.java]

            // Observers use the activity as lifecycle owner, so they stay active for the
            // activity's lifecycle, not the fragment's view lifecycle.
            viewV2Model?.input?.observe(activity) {
                searchHitView?.noHit()
                mRootView?.findViewById<NestedScrollView?>(R.id.nsv_search_scrollview)?.apply {
                    scrollTo(0, 0)
                }
                searchNoResult?.visibility = View.GONE
            }

            // Fund data may first turn a single hit into the hit card, and only then is the empty
            // state recomputed.
            fundViewModel?.searchFundData?.observe(activity) { data: List<FundItemBean>? ->
                refreshFund(data)
                refreshNoDataView()
            }

            combViewModel?.searchCombData?.observe(activity) { data: List<HotCombBean>? ->
                refreshComb(data)
                refreshNoDataView()
            }

            // These sources pass nothing to the handler, because refreshNoDataView reads each
            // model's empty flag directly.
            fundManagerViewModel?.data?.observe(activity) {
                refreshNoDataView()
            }

            newsViewModel?.listData?.observe(activity) {
                refreshNoDataView()
            }

            indexViewModel?.status?.observe(activity) {
                refreshNoDataView()
            }

            awkwardnessCardViewModel?.listInfo?.observe(activity) {
                refreshNoDataView()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // Work runs only when the tab becomes visible; hiding it triggers nothing here.
        if (isVisible) {
            searchHitView?.onVisible()
            awkwardnessCardViewModel?.onLifeResume()
        }
    }

    private fun initView(view: View?) {
        // With a null view, every view field stays null, and later updates skip them through safe
        // calls.
        view ?: return
        searchNoResult = view.findViewById(R.id.ll_search_no_result)
        searchNoData = view.findViewById(R.id.search_no_data)
        searchHitView = view.findViewById(R.id.search_hit_view)
        view.findViewById<HotTabCard?>(R.id.hot_tab_card_all)?.apply {
            initCard(childFragmentManager)
        }
    }

    private fun refreshFund(data: List<FundItemBean>?) {
        if (data == null) return

        // A hit needs exactly one item flagged as a hit. For example, a list of one fund with
        // fundHit true fills the hit card and sets tabSelect to 1, while a list of two leaves both
        // unchanged.
        if (data.size == 1 && data[0].fundHit) {
            searchHitView?.setFundData(data[0])
            viewV2Model?.tabSelect?.value = 1
        }
    }

    private fun refreshComb(data: List<HotCombBean>?) {
        if (data == null) return
        // Same rule as refreshFund, but a combination hit sets tabSelect to 2.
        if (data.size == 1 && data[0].combHit) {
            searchHitView?.setCombData(data[0])
            viewV2Model?.tabSelect?.value = 2
        }
    }

    private fun refreshNoDataView() {
        // Both layouts are hidden first, so they show again only if the check below still holds on
        // this update.
        searchNoData?.visibility = View.GONE
        searchNoResult?.visibility = View.GONE
        // Despite their names, these values hold each source's empty flag, and a missing view
        // model counts as not empty, which keeps the empty state hidden.
        val anyNewsData = newsViewModel?.newsResultEmpty ?: false
        val anyFundData = fundViewModel?.fundResultEmpty ?: false
        val anyCombData = combViewModel?.combResultEmpty ?: false
        val anyIndexData = indexViewModel?.indexResultEmpty ?: false
        val anyFundManagerData = fundManagerViewModel?.managerResultEmpty ?: false
        val anyCardInfoData = awkwardnessCardViewModel?.isEmpty ?: false

        // The no-result layout appears only when all six sources report empty.
        if (anyNewsData && anyFundData && anyCombData && anyFundManagerData && anyIndexData && anyCardInfoData) {
            searchNoResult?.visibility = View.VISIBLE
            // Elvis binds tighter than ==, so a null hit view counts as gone, and the no-data
            // layout shows only when no hit card is displayed.
            if (searchHitView?.visibility ?: View.GONE == View.GONE) {
                searchNoData?.visibility = View.VISIBLE
            }
        }
    }
}
