/*
 * Supplies RobotRefreshFooter with a centred grey TextView as the view shown when everything is
 * loaded.
 */
package com.calnetor.irobot.common.widget.refresh.helper

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calnetor.irobot.common.widget.refresh.foot.RobotRefreshFooter

/**
 * The usual "no more" line under a fully loaded list.
 */
class FootCommonNoMoreHelper : RobotRefreshFooter.Helper {
    override fun createNoMoreView(context: Context): View = TextView(context).apply {
        text = "没有更多了~"
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#999999"))
        // Converts 12 dp to pixels with the screen density, truncated by toInt: a density of 2.0
        // gives 24 px. The value is applied to the top and bottom only.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
    }
}
