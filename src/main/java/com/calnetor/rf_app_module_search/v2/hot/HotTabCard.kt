/*
 * Inflates the hot-tab layout into itself; initCard then gives its pager a HotFragmentAdapter and
 * ties the sliding tab strip to that pager, so tabs and pages share positions.
 */
package com.calnetor.rf_app_module_search.v2.hot

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calnetor.common_view.widget.viewpage.DYViewPager
import com.calnetor.rf_app_module_search.R
import com.flyco.tablayout.SlidingTabLayout

class HotTabCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.rf_search_hot_tab_card, this)
    }

    /**
     * Does nothing unless the context is a FragmentActivity and the pager exists; the given
     * FragmentManager owns the page fragments.
     */
    fun initCard(fragmentManager: FragmentManager) {

        val activity = context
        if (activity is FragmentActivity) {
            val viewPager = findViewById<DYViewPager>(R.id.recommendViewPager)
            if (viewPager != null) {
                // Swiping is turned off, so only the tabs change pages.
                viewPager.setNoScroll(true)
                viewPager.adapter = HotFragmentAdapter(fragmentManager)
                val tabLayout: SlidingTabLayout = findViewById(R.id.recommendTab)
                tabLayout.setViewPager(viewPager)
            }

        }
    }

}
