/*
 * FragmentPagerAdapter that takes page count and titles from tabs and fragments from the
 * subclass's getFragment, resuming only the page on screen.
 */
package com.calnetor.irobot.common.base.rftab

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class RfFragmentAdapter(fragmentManager: FragmentManager, private val tabs: List<String>): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var curFragment: Fragment? = null

    /**
     * FragmentPagerAdapter calls this only for positions with no attached fragment yet, so
     * getFragment should build a new one.
     */
    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Past the end of tabs, falls back to the superclass title.
        return if (tabs.size > position) tabs[position] else super.getPageTitle(position)
    }

    abstract fun getFragment(position: Int): Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        curFragment = obj as Fragment
    }

}
