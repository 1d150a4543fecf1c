/*
 * Puts four result pages under one tab strip and follows the activity-scoped SearchV2ViewModel,
 * whose tabSelect moves the strip only to an index the adapter has.
 */
package com.calnetor.rf_app_module_search.v2

import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.v2.adatper.SearchResultAdapter
import com.flyco.tablayout.SlidingTabLayout

/**
 * Result pages of a search (all, fund, comb, news) under one tab strip; the cards switch tabs
 * through SearchV2ViewModel.tabSelect.
 */
class SearchResultFragment : BaseFragment() {

    override fun getContentLayoutRes(): Int = R.layout.rf_app_search_result

    override fun onViewCreated(view: View?) {
        val root = view ?: return
        val viewPager = root.findViewById<ViewPager>(R.id.resultViewPager)
        val tabLayout = root.findViewById<SlidingTabLayout>(R.id.resultViewTitle)
        // With four pages, a limit of 3 keeps every page attached once it has been built.
        viewPager.offscreenPageLimit = 3
        // Only the visible page is resumed; the other pages stay started.
        viewPager.adapter = SearchResultAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        tabLayout.setViewPager(viewPager, arrayOf("综合", "基金", "组合", "资讯"))
        // The ViewModel is scoped to the activity, so every fragment of that activity sees the
        // same tabSelect.
        activity?.let { act ->
            ViewModelProvider(act).get(SearchV2ViewModel::class.java).tabSelect.observe(viewLifecycleOwner) {
                // A null index, or one outside the adapter's count (for example 4 with four
                // pages), is ignored; with no adapter, the count is 0 and every value is ignored.
                if (it != null && it in 0 until (viewPager.adapter?.count ?: 0)) {
                    tabLayout.currentTab = it
                }
            }
        }
    }
}
