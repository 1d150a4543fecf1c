/*
 * Pager adapter for the search-result tabs with a fixed four pages: all, fund, combination and
 * news results. Each page is built fresh from its position whenever the pager asks.
 */
package com.calnetor.rf_app_module_search.v2.adatper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnetor.rf_app_module_search.v2.result.all.SearchResultAllFragment
import com.calnetor.rf_app_module_search.v2.result.comb.SearchResultCombFragment
import com.calnetor.rf_app_module_search.v2.result.fund.SearchResultFundFragment
import com.calnetor.rf_app_module_search.v2.result.news.SearchNewsListFragment

class SearchResultAdapter : FragmentStatePagerAdapter {


    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior) {
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchResultAllFragment()
            }
            1 -> {
                SearchResultFundFragment()
            }
            2 -> {
                SearchResultCombFragment()
            }
            3 -> {
                SearchNewsListFragment()
            }
            else -> {
                SearchNewsListFragment()
            }
        }
    }

    /**
     * Must stay in step with the when branches above. No getPageTitle override exists here, so the
     * base class's null title applies.
     */
    override fun getCount(): Int {
        return 4
    }

}
