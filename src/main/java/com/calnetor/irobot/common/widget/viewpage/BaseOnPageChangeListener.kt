/*
 * Supplies empty scroll callbacks so subclasses of this ViewPager listener only need to implement
 * onPageSelected.
 */
package com.calnetor.irobot.common.widget.viewpage

import androidx.viewpager.widget.ViewPager

abstract class BaseOnPageChangeListener:ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
