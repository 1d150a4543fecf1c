/*
 * Shows a tab strip and a ViewPager2 of recommended fund groups, fed by the FundAdvancedViewModel
 * taken from the hosting context, which must be a ViewModelStoreOwner and a LifecycleOwner. Tab
 * clicks and page swipes both report through changeSelectPosition. Its currentPosition observer
 * then scrolls the tabs and resizes the pager to fit that page. A change to themeFunds rebuilds
 * the tabs and hides the whole card while the list is empty.
 */
package com.calnetor.rf_app_module_fund.advance

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabViewPager
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.advance.adapter.FundAdvancedAdapter
import com.calnetor.rf_app_module_fund.databinding.RfSelfGoldenAdvancedCardBinding

@SuppressLint("NotifyDataSetChanged")
class FundAdvancedCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Casting the context means the card only works inside a host that owns view models, such as
     * an activity; any other context throws a ClassCastException on first access.
     */
    private val viewModel: FundAdvancedViewModel by lazy {
        ViewModelProvider((context as ViewModelStoreOwner))[FundAdvancedViewModel::class.java]
    }

    private val binding: RfSelfGoldenAdvancedCardBinding by lazy {
        RfSelfGoldenAdvancedCardBinding.inflate(LayoutInflater.from(context))
    }

    private lateinit var homeAdvancedPage: ViewPager2
    private lateinit var homeAdvancedAdapter: FundAdvancedAdapter

    init {
        addView(binding.root)
        //tab列表
        binding.tabViewpage.setTab(viewModel.titles.value ?: ArrayList()).setOnItemClickListener { view, position ->
            viewModel.changeSelectPosition(position)
            // The tab title is taken from the same position as the click, and the index is
            // reported as 1-based, so the first tab is logged as 1.
            viewModel.titles.value?.let {
                //埋点
                CombTrackUtils.trackAdvanceTabClick(it[position], position + 1)
            }
        }

        //viewpager
        homeAdvancedPage = binding.tabViewpage.getViewPage()
        //adapter
        homeAdvancedAdapter = FundAdvancedAdapter(viewModel.themeFunds.value ?: ArrayList())
        // The adapter is built with the view model's current list instance, which refresh later
        // clears and refills rather than replacing.
        homeAdvancedPage.adapter = homeAdvancedAdapter

        //ViewPager 改变回调
        homeAdvancedPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // changeSelectPosition ignores a position equal to the current one, so a page
                // change caused by a tab click does not publish the value a second time.
                viewModel.changeSelectPosition(position)
            }
        })

        viewModel.currentPosition.observe(context as LifecycleOwner){
            binding.tabViewpage.scrollToPosition(it)
            refreshHeight(it)
        }

        viewModel.themeFunds.observe(context as LifecycleOwner){
            binding.tabViewpage.refresh()
            binding.tabViewpage.setTab(viewModel.titles.value ?: ArrayList())
            if (it.size != 0){
                visibility = View.VISIBLE
                // Keeping every page offscreen lets the adapter report each page's height. With 4
                // groups, all 4 pages stay attached.
                homeAdvancedPage.offscreenPageLimit = it.size
            }else{
                visibility = View.GONE
            }
        }
    }

    private fun refreshHeight(currentPosition:Int) {
        // Posted so the new height is read after the pending layout pass. The pager then matches
        // the selected page instead of the tallest one.
        homeAdvancedPage.post {
            val currentLp = homeAdvancedPage.layoutParams
            currentLp.height = homeAdvancedAdapter.getCurrentHeight(currentPosition)
            homeAdvancedPage.layoutParams = currentLp
        }
    }
}
