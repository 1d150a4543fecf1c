package com.calnetor.rf_app_module_comb.thinkfof.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnetor.rf_app_module_comb.thinkfof.recomment.ThinkForRecommendCard

/**
 * The four scene tabs, each a ThinkForRecommendCard told its tab by the "position" argument;
 * getItemPosition answers itemPosition (POSITION_NONE, -2, makes the pager rebuild its pages).
 */
class ThinkFofSubAdapter(fm: FragmentManager, private val itemPosition: Int) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fixed at four; positions 0 to 3 are the only ones passed to getItem.
     */
    override fun getCount(): Int = 4

    /**
     * A new fragment on every call; each is told its tab only through the "position" argument.
     */
    override fun getItem(position: Int): Fragment = ThinkForRecommendCard().apply {
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * The same answer for every page, so all pages are kept or all rebuilt together.
     */
    override fun getItemPosition(`object`: Any): Int = itemPosition
}
