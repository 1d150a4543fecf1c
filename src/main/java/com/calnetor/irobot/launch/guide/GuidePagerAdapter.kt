/*
 * Supplies the three guide pages to a ViewPager. Each page inflates guide_view, shows the image
 * for its position and reports taps to clickListener with that position. Pages are added to and
 * removed from the container directly, and the inflated view itself serves as the page key.
 */
package com.calnetor.irobot.launch.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import com.calnetor.irobot.R

import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Description: 引导页Adapter，只有三页
 **/
class GuidePagerAdapter(private val context: Context,
                        private val clickListener: (Int) -> Unit): PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val guideView =
            LayoutInflater.from(context).inflate(R.layout.guide_view, container, false)
        val image = guideView.findViewById<ImageView>(R.id.iv_guide_view_pic)
        // Positions outside 0–2 get no image or listener; getCount keeps the pager to these three.
        when (position) {
            0 -> {
                image.setImageResource(R.drawable.guide_page_one)
                image.setOnClickListener {
                    VdsAgent.lambdaOnClick(it)
                    clickListener.invoke(0)
                }
            }
            1 -> {
                image.setImageResource(R.drawable.guide_page_two)
                image.setOnClickListener {
                    VdsAgent.lambdaOnClick(it)
                    clickListener.invoke(1)
                }
            }
            2 -> {
                image.setImageResource(R.drawable.guide_page_three)
                image.setOnClickListener {
                    VdsAgent.lambdaOnClick(it)
                    clickListener.invoke(2)
                }
            }
        }
        // instantiateItem must add the view itself; returning it lets isViewFromObject match the
        // view with the returned key.
        container.addView(guideView)
        return guideView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only View keys are removed, and every key from instantiateItem is a View.
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getCount() = 3

    override fun isViewFromObject(view: View, obj: Any) = view == obj
}
