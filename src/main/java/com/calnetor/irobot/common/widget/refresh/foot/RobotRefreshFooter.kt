/*
 * Load-more footer for a SmartRefresh layout. The constructor adds a centred ProgressBar, and
 * setHelper adds one no-more view made by a Helper. The layout then drives it through
 * onStateChanged, which shows the spinner only while loading, and setNoMoreData, which switches
 * between the no-more view and the spinner.
 */
package com.calnetor.irobot.common.widget.refresh.foot

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Load-more footer: a spinner while loading; once there is no more data the helper's view shows.
 */
class RobotRefreshFooter(context: Context) : FrameLayout(context), RefreshFooter {

    /** Makes the view shown when everything is loaded. */
    interface Helper {
        fun createNoMoreView(context: Context): View
    }

    private val progress = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    private var noMoreView: View? = null

    fun setHelper(helper: Helper) {
        noMoreView?.let { removeView(it) }
        // The previous no-more view is removed first, so repeated calls leave only one in the
        // footer. The new view starts GONE until setNoMoreData(true).
        noMoreView = helper.createNoMoreView(context).also {
            it.visibility = View.GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun getView(): View = this

    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        progress.visibility = if (newState == RefreshState.Loading) View.VISIBLE else View.INVISIBLE
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        noMoreView?.visibility = if (noMoreData) View.VISIBLE else View.GONE
        // INVISIBLE keeps the spinner's space in the layout while more data may come. GONE frees
        // that space once only the no-more view shows.
        progress.visibility = if (noMoreData) View.GONE else View.INVISIBLE
        return true
    }
}
