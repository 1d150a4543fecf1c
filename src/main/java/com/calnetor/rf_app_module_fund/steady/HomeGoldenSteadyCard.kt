/*
 * A self-inflating card that pairs a tab strip with a ViewPager2 of theme funds, both fed by the
 * HomeGoldenSteadyViewModel found through its context. Tab clicks and page swipes both write
 * currentPosition, whose observer scrolls the tabs and resizes the pager to the selected page.
 * Each themeFunds emission rebuilds the tabs and hides the card while the list is empty.
 */
package com.calnetor.rf_app_module_fund.steady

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
import com.calnetor.rf_app_module_fund.databinding.RfHomeGoldenSteadyCardBinding
import com.calnetor.rf_app_module_fund.steady.adapter.HomeGoldenSteadyAdapter

/**
 * 黄金稳健卡片
 */
@SuppressLint("NotifyDataSetChanged")
class HomeGoldenSteadyCard(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * The context must be a ViewModelStoreOwner, and a LifecycleOwner for the observers in init;
     * otherwise the cast throws while the card is being constructed.
     */
    private val viewModel: HomeGoldenSteadyViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[HomeGoldenSteadyViewModel::class.java]
    }

    private val binding by lazy {
        RfHomeGoldenSteadyCardBinding.inflate(LayoutInflater.from(context))
    }

    private lateinit var homeSteadyPage: ViewPager2
    private lateinit var homeSteadyAdapter: HomeGoldenSteadyAdapter

    init {
        addView(binding.root)
        binding.tabViewpage
                .setTab(viewModel.titles.value ?: mutableListOf())
                ?.setOnItemClickListener { _, position ->
                    viewModel.changeSelectPosition(position)
                }
        homeSteadyPage = binding.tabViewpage.getViewPage()
        // The adapter receives the view model's own list object, which refresh fills in place
        // instead of replacing.
        homeSteadyAdapter = HomeGoldenSteadyAdapter(viewModel.themeFunds.value
                ?: mutableListOf())
        homeSteadyPage.adapter = homeSteadyAdapter
        homeSteadyPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.changeSelectPosition(position)
            }
        })
        viewModel.currentPosition.observe(context as LifecycleOwner) {
            binding.tabViewpage.scrollToPosition(it)
            // 设置高度
            refreshHeight(it)
        }
        viewModel.themeFunds.observe(context) {
            binding.tabViewpage.refresh()
            binding.tabViewpage.setTab(viewModel.titles.value ?: mutableListOf())
            if (it.size == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // This is set only for a non-empty list, since ViewPager2 rejects an offscreen
                // limit below 1; the limit keeps every page attached.
                homeSteadyPage.offscreenPageLimit = it.size
            }
        }
    }

    //动态设置Adapter的高度
    private fun refreshHeight(position: Int) {
        // Posting defers the new height until after the pending layout pass instead of applying it
        // inside the observer callback.
        homeSteadyPage.post {
            val layoutParams = homeSteadyPage.layoutParams
            layoutParams.height = homeSteadyAdapter.getCurrentHeight(position)
            homeSteadyPage.layoutParams = layoutParams
        }
    }
}
