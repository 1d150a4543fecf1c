/*
 * Hosts the steady-finance page. It creates three view models scoped to itself and refreshes all
 * of them on every resume and on pull-to-refresh, and it routes network failures to the status
 * view. Scroll offsets go to HomeGoldenSteadyViewModel, whose clamped toolBarRatio switches the
 * title bar between a transparent style and a white style with a title.
 */
package com.calnetor.rf_app_module_fund.steady

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.aries.ui.util.StatusBarUtil
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfHomeGoldenSteadyActivityBinding
import com.calnetor.rf_app_module_fund.steady.banner.HomeGoldenSteadyBannerViewModel
import com.calnetor.rf_app_module_fund.steady.couponenterv2.SteadyCouponEnterViewModelV2

@Route(path = "/steady/list")
class HomeGoldenSteadyActivity : BaseRfActivity() {

    private val binding by lazy {
        RfHomeGoldenSteadyActivityBinding.inflate(LayoutInflater.from(this))
    }
    private var bannerViewModel: HomeGoldenSteadyBannerViewModel? = null
    private var couponViewModel: SteadyCouponEnterViewModelV2? = null
    private var viewModel: HomeGoldenSteadyViewModel? = null

    private var marketViewCollapse = false //主线布局收起

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackSteadyExposure()
        binding.sfNewsTitleBar.setOnLeftTextClickListener {
            finish()
        }
        bannerViewModel = ViewModelProvider(this)[HomeGoldenSteadyBannerViewModel::class.java]
        couponViewModel = ViewModelProvider(this)[SteadyCouponEnterViewModelV2::class.java]
        // These are assigned before initTitle runs, because initTitle attaches its observers
        // through the nullable viewModel and would silently skip them while it is null. A
        // HomeGoldenSteadyCard whose context is this activity gets the same instance from
        // ViewModelProvider.
        viewModel = ViewModelProvider(this)[HomeGoldenSteadyViewModel::class.java]
        initTitle()
        // fail is not declared in HomeGoldenSteadyViewModel; its refresh posts the throwable there
        // when the request fails.
        viewModel?.fail?.observe(this) {
            binding.goldenSteadyStatusView.onNetFail(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load happens here rather than in onCreate, so returning to the page also
        // reloads all three sources; null is forwarded as the request's limit argument.
        viewModel?.refresh(null)
        couponViewModel?.refresh()
        bannerViewModel?.refresh()
    }

    private fun initTitle() {
        //设置刷新
        binding.goldenSteadyStatusView.setRefreshStatusListener {
            binding.goldenSteadyStatusView.showLoading()
            bannerViewModel?.refresh()
            couponViewModel?.refresh()
            viewModel?.refresh(null)
            binding.goldenSteadyStatusView.hideLoading()
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            viewModel?.onScrollChange(scrollY)
        })
        // The view model maps 70dp of scroll to 0..1, so a ratio above 0.5 means the content has
        // scrolled past about 35dp.
        viewModel?.toolBarRatio?.observe(this) { ratio ->
            val isLight = ratio > 0.5f
            if (isLight) StatusBarUtil.setStatusBarLightMode(this) else StatusBarUtil.setStatusBarDarkMode(
                    this
            )
            // marketViewCollapse remembers the style last applied, so the background and title
            // change only when the ratio crosses 0.5. For ratios 0.3, 0.6, 0.8 and 0.4 the bar
            // turns white at 0.6, stays as is at 0.8 and turns transparent again at 0.4, while the
            // status bar mode and back icon are reapplied on every emission.
            if (!marketViewCollapse) {
                if (isLight) {
                    marketViewCollapse = true
                    binding.sfNewsTitleBar.setBackgroundColor(Color.WHITE)
                    binding.sfNewsTitleBar.setTitleMainText("稳健理财")
                }
            } else if (!isLight) {
                marketViewCollapse = false
                binding.sfNewsTitleBar.setBackgroundColor(Color.TRANSPARENT)
                binding.sfNewsTitleBar.setTitleMainText("")
            }
            binding.sfNewsTitleBar.setLeftTextDrawable(if (isLight) R.drawable.rf_common_title_back else R.drawable.common_ic_white_back)
        }
    }

}
