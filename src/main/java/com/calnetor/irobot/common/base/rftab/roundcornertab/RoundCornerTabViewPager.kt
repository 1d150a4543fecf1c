/*
 * Wraps a horizontal RecyclerView of rounded tabs and a ViewPager from one inflated layout, and
 * drives the tab adapter's selection. setTab loads the titles and the colour setters push colours
 * into the adapter. Both then call refresh, which reloads the tab list and, if one is set, the
 * pager's adapter. scrollToPosition moves the highlight, the list and the pager together.
 */
package com.calnetor.irobot.common.base.rftab.roundcornertab

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.XLineDivider
import com.branenix.R
import com.branenix.databinding.RfCommonRoundCornerTabListBinding

class RoundCornerTabViewPager(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Setting either colour copies it to the adapter and redraws every item; the initial values go
     * straight to the backing field, so the setter never runs before init.
     */
    var tabColorSelect = ColorUtil.getResourcesColor(context, R.color.color_ff4040)
        set(value) {
            field = value
            roundCornerTabAdapter.tabColorSelect = value
            refresh()
        }
    var tabColorUnSelect = ColorUtil.getResourcesColor(context, R.color.f8f8f8)
        set(value) {
            field = value
            roundCornerTabAdapter.tabColorUnSelect = value
            refresh()
        }

    private val binding: RfCommonRoundCornerTabListBinding by lazy {
        RfCommonRoundCornerTabListBinding.inflate(LayoutInflater.from(context))
    }

    private lateinit var roundCornerTabAdapter: RoundCornerTabAdapter
    private val data = mutableListOf<String>()


    init {
        // The binding is inflated with no parent, so addView gives its root FrameLayout's default
        // match_parent size.
        addView(binding.root)
        binding.tabList.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.tabList.addItemDecoration(
            XLineDivider()
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setDividerColor(Color.TRANSPARENT)
                .setDividerWidth(ScreenUtils.dp2px(dp2px(5f)))
                .hideLast(true)
        )

        // Receives this view's own list, which setTab later refills in place rather than
        // replacing.
        roundCornerTabAdapter = RoundCornerTabAdapter(context, data).apply {
            tabColorSelect = this@RoundCornerTabViewPager.tabColorSelect
            tabColorUnSelect = this@RoundCornerTabViewPager.tabColorUnSelect
        }
        binding.tabList.adapter = roundCornerTabAdapter


    }

    fun setTab(data: List<String>): RoundCornerTabAdapter {
        this.data.clear()
        this.data.addAll(data)
        refresh()
        return roundCornerTabAdapter
    }

    fun getViewPage() = binding.fundsViewPager

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        binding.tabList.adapter?.notifyDataSetChanged()
        binding.fundsViewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Rebinds the old and new items; moving from 0 to 2, item 0 loses its highlight and item 2
     * gains it. It then scrolls the list to that index and animates the pager there.
     */
    fun scrollToPosition(position: Int) {
        roundCornerTabAdapter.run {
            notifyItemChanged(currentPosition)
            currentPosition = position
            notifyItemChanged(position)
        }
        binding.tabList.scrollToPosition(position)
        binding.fundsViewPager.setCurrentItem(position, true)
    }
}
