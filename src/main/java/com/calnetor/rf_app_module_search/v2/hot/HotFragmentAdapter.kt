/*
 * Supplies the pages of the hot-product pager: position 0 gets a fund list of type "steady", any
 * other position gets one of the other type, and both the page count and the tab titles come from
 * titles.
 */
package com.calnetor.rf_app_module_search.v2.hot

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnetor.rf_app_module_search.v2.hot.hotfund.SearchHotFundFragment

class HotFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order must match the positions used in getItem.
     */
    private val titles = arrayOf("稳健产品", "进阶产品")

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SearchHotFundFragment.newInstance("steady")
        } else {
            SearchHotFundFragment.newInstance("")
        }
    }

    override fun getCount(): Int {
       return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return  titles[position]
    }

}
