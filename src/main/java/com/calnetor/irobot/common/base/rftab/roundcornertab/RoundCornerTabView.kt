package com.calnetor.irobot.common.base.rftab.roundcornertab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.widget.XLineDivider

/**
 * Horizontal strip of rounded tabs; a tap reports its position, doScrollToPosition highlights a tab.
 */
class RoundCornerTabView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val data = mutableListOf<String>()
    private val tabAdapter = RoundCornerTabAdapter(context, data)
    private val tabList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(XLineDivider().setOrientation(LinearLayoutManager.HORIZONTAL).setDividerColor(Color.TRANSPARENT)
            .setDividerWidth(ScreenUtils.dp2px(5f)).hideLast(true))
        adapter = tabAdapter
    }

    init {
        addView(tabList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTab(tabs: List<String>) {
        data.clear()
        data.addAll(tabs)
        tabAdapter.currentPosition = if (tabs.isEmpty()) -1 else maxOf(tabAdapter.currentPosition, 0)
        tabAdapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: (View, Int) -> Unit) {
        tabAdapter.setOnItemClickListener { view, position -> onItemClickListener(view, position) }
    }

    fun doScrollToPosition(position: Int) {
        val old = tabAdapter.currentPosition
        tabAdapter.currentPosition = position
        tabAdapter.notifyItemChanged(old)
        tabAdapter.notifyItemChanged(position)
        tabList.scrollToPosition(position)
    }
}
