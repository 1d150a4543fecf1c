/*
 * Pager adapter that builds one fragment per tab title, in the given order. The title array also
 * sets the page count and the tab labels.
 */
package com.calnetor.rf_app_module_search.v2.adatper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnetor.rf_app_module_search.v2.hotcomb.SearchHotCombFragment
import com.calnetor.rf_app_module_search.v2.hotfund.SearchHotFundFragment

class SearchAdapter : FragmentStatePagerAdapter {

    private val titles: Array<String>
    constructor(fm: FragmentManager, behavior: Int, titles: Array<String>) : super(fm, behavior) {
        this.titles = titles
    }

    override fun getItem(position: Int): Fragment {
        // Only this exact title literal yields the hot-fund page; any other title gets the
        // hot-combination page. A new fragment is created on each call.
        return when (titles[position]) {
            "热门基金" -> {
                SearchHotFundFragment()
            }

            else -> {
                SearchHotCombFragment()
            }
        }
    }

    override fun getCount(): Int {
      return  titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
