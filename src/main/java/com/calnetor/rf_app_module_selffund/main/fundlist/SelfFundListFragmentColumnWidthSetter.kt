/*
 * When run, it sizes the two value columns from the screen width and stores the leftover width on
 * the fragment as rightWidth. It reads the title TextView's current width, so the result is only
 * meaningful after that view has been measured. Before layout that width is 0, and the columns
 * would split the whole screen.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.rf_app_module_selffund.R

/**
 * Splits the screen width left over next to the title column between the
 * estimated-value column (3/5) and the net-value column (2/5).
 */
internal class SelfFundListFragmentColumnWidthSetter(private val view: View, private val fragment: SelfFundListFragment) : Runnable {
        override fun run() {
            val width = ScreenUtils.getScreenWidth(view.context).toInt()
            val rightWidth = width - view.findViewById<TextView>(R.id.tv).width
            fragment.rightWidth = rightWidth
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Integer division truncates. A rightWidth of 1000 gives 600 here and 400 below, but
            // 1003 gives 601 and 401, leaving one pixel unassigned.
            lp.width = (3 * rightWidth) / 5
            view.findViewById<RelativeLayout>(R.id.self_fund_rl_jzgs).layoutParams = lp
            view.findViewById<RelativeLayout>(R.id.self_fund_rl_jzgs).setPadding(
                0,
                0,
                ScreenUtils.dp2px(10f),
                0
            )
            val lp2 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp2.width = 2 * rightWidth / 5
            view.findViewById<RelativeLayout>(R.id.self_fund_rl_jz).layoutParams = lp2
        }
    }
