/*
 * Keeps a RoundCornerTabView strip and a ViewPager in step, both looked up inside the given view.
 * A selected page scrolls the strip, and a tab click animates the pager to that page. Pages come
 * from an RfFragmentAdapter that asks the subclass's getNewFragment for each position, one page
 * per entry in tabs. When view is null or holds no pager, no adapter or page listener is attached
 * and setCurTab has no effect.
 */
package com.calnetor.irobot.common.base.rftab

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabView
import com.branenix.R

abstract class BaseRfTabWrapper(
    view: View?,
    private val fragmentManager: FragmentManager,
    private val tabs: List<String>
) {
    private var tabLayout: RoundCornerTabView? = null
    var viewPage: ViewPager? = null
        private set

    private var fragmentAdapter: RfFragmentAdapter? = null

    init {
        tabLayout = view?.findViewById(R.id.modulecommon_tablayout)
        viewPage = view?.findViewById(R.id.modulecommon_tab_viewpage)
        viewPage?.let {
            // Retains up to three pages on each side of the current one instead of destroying
            // them.
            it.offscreenPageLimit = 3
            fragmentAdapter = object : RfFragmentAdapter(fragmentManager, tabs) {
                override fun getFragment(position: Int): Fragment {
                    return getNewFragment(position)
                }
            }
            it.adapter = fragmentAdapter
        }

        viewPage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tabLayout?.doScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabLayout?.setOnItemClickListener(onItemClickListener = { _, position ->
            viewPage?.setCurrentItem(position, true)
        })
        tabLayout?.setTab(tabs)
    }

    fun setCurTab(index: Int) {
        val ct = viewPage?.currentItem
        // Skips the move when the pager is already on index; the switch is unanimated, unlike the
        // switch on a tab click.
        if (ct == null || ct != index) {
            viewPage?.setCurrentItem(index, false)
        }
    }

    abstract fun getNewFragment(position: Int): Fragment


}
