/*
 * Builds a card of themed fund lists: a horizontal row of rounded tabs above a ViewPager2 of fund
 * pages, with an alert line and a "more" link. State lives in HomeGoldenFundNewViewModel. Tab
 * clicks and page swipes both report a position to it, and its currentPosition observer moves the
 * pager, restyles the tabs and refreshes the alert. New fund data triggers a full adapter refresh.
 * The pager container's height is reset to the current page's height after data changes and
 * whenever a swipe settles.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabAdapter
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.rf_app_module_home.databinding.RfAppHomeGoldenFundNewCardBinding
import com.calnetor.rf_app_module_home.v2.goldfund.sub.adapter.HomeFundsFundPagerAdapter
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

@SuppressLint("NotifyDataSetChanged")
class HomeGoldenFundNewCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Scoped to the hosting context, which must be a ViewModelStoreOwner such as an Activity, so
     * every card in the same owner shares one instance and therefore one selection.
     */
    private val viewModel: HomeGoldenFundNewViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[HomeGoldenFundNewViewModel::class.java]
    }

    /**
     * Inflated without a parent; init attaches it with addView.
     */
    private val binding: RfAppHomeGoldenFundNewCardBinding by lazy {
        RfAppHomeGoldenFundNewCardBinding.inflate(LayoutInflater.from(context))
    }

    private var roundCornerTabAdapter: RoundCornerTabAdapter? = null


    /**
     * Assigned at the end of init; refreshHeight reads it only inside a posted runnable, which
     * runs after that assignment.
     */
    private lateinit var adapter: HomeFundsFundPagerAdapter

    init {
        addView(binding.root)

        // The context must also be a LifecycleOwner; observers stop with that owner's lifecycle.
        viewModel.themeFunds.observe(context as LifecycleOwner) {
            notifyInfo()
        }

        // Each emitted string is parsed as a Uri and routed through ARouter.
        viewModel.jumpUrl.observe(context) {
            ARouter.getInstance().build(Uri.parse(it)).navigation()
        }

        binding.rvTitle.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        // The adapter receives whatever titles list exists now, or an empty one; notifyInfo later
        // only signals changes and passes no new list.
        roundCornerTabAdapter = RoundCornerTabAdapter(
            context,
            viewModel.titles.value ?: ArrayList()
        ).also {
            it.setOnItemClickListener { _, position ->
                viewModel.changeSelectPosition(position)
            }
        }
        binding.rvTitle.adapter = roundCornerTabAdapter
        // Transparent divider used purely as spacing between tabs, omitted after the last tab.
        binding.rvTitle.addItemDecoration(
            XLineDivider().setOrientation(RecyclerView.HORIZONTAL)
                .setDividerColor(Color.TRANSPARENT).setDividerWidth(ScreenUtils.dp2px(5f.dp2px())).hideLast(true)
        )

        viewModel.showMore.observe(context) {
            binding.llMore.visibility = if (it) View.VISIBLE else View.GONE
        }


        // Tab clicks and page swipes both funnel through changeSelectPosition, and this observer
        // brings the pager and tabs in line with the result.
        viewModel.currentPosition.observe(context) {
            binding.fundsViewPager.setCurrentItem(it, true)

            // Notifying a RecyclerView while it computes layout throws, so in that case the tab
            // update is retried after 100 ms.
            if (binding.rvTitle.isComputingLayout) {
                binding.rvTitle.postDelayed(Runnable {
                    notifyTitle(it)
                }, 100)
            } else {
                notifyTitle(it)
            }
        }

        binding.llMore.setOnClickListener {
            viewModel.queryJumpRouter()
        }

        binding.fundsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.changeSelectPosition(position)
            }

            // Height is reset only when a swipe settles at IDLE, so the container does not resize
            // mid-drag.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.currentPosition.value?.let {
                        refreshHeight(it)
                    }
                }
            }
        })


        // Like the tab adapter, the pager adapter gets the funds list present at construction, or
        // an empty list.
        val list: List<HomeThemeRecFundBean> = viewModel.themeFunds.value ?: ArrayList()
        adapter = HomeFundsFundPagerAdapter(list)
        binding.fundsViewPager.adapter = adapter
    }


    /**
     * Rebinds only the old and new selected tabs, then scrolls the new one into view; moving from
     * 0 to 2 rebinds tabs 0 and 2.
     */
    private fun notifyTitle(currentPosition: Int) {
        roundCornerTabAdapter?.notifyItemChanged(roundCornerTabAdapter?.currentPosition ?: 0)
        roundCornerTabAdapter?.currentPosition = currentPosition
        roundCornerTabAdapter?.notifyItemChanged(currentPosition)
        binding.rvTitle.scrollToPosition(currentPosition)
        // An empty alert hides the text view rather than leaving a blank line.
        viewModel.apply {
            val alert = getAlert(currentPosition)
            binding.tvAlert.text = alert
            binding.tvAlert.visibility = if (alert.isEmpty()) View.GONE else View.VISIBLE
        }
    }


    /**
     * Posted so the adapter is asked for the page height after the current layout pass; the
     * container then takes that exact height.
     */
    private fun refreshHeight(currentPosition: Int) {
        binding.llPager.post {
            val layoutParams = binding.llPager.layoutParams
            layoutParams.height = adapter.getCurrentHeight(currentPosition)
            binding.llPager.layoutParams = layoutParams
        }
    }


    /**
     * Refreshes both adapters wholesale, then resizes the container to the pager's current page;
     * the delayed branch prints exceptions, while the immediate branch lets them propagate.
     */
    private fun notifyInfo() {
        if (binding.rvTitle.isComputingLayout) {
            binding.rvTitle.postDelayed(Runnable {
                try {
                    binding.rvTitle.adapter?.notifyDataSetChanged()
                    binding.fundsViewPager.adapter?.notifyDataSetChanged()
                    refreshHeight(binding.fundsViewPager.currentItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 100)
        } else {
            binding.rvTitle.adapter?.notifyDataSetChanged()
            binding.fundsViewPager.adapter?.notifyDataSetChanged()
            refreshHeight(binding.fundsViewPager.currentItem)
        }
    }
}
