/*
 * Hosts the advanced wealth screen: it scrolls, tints its title bar as the page scrolls and
 * refreshes its data each time it becomes visible. onCreate obtains a FundAdvancedViewModel and an
 * AdvanceBannerViewModel scoped to this activity, then wires the listeners and observers in
 * initTitle. Scroll offsets go to the view model, which turns them into a 0..1 toolBarRatio that
 * the observer here reads back. Network failures from the fund view model reach the status view,
 * and its retry action reloads both view models.
 */
package com.calnetor.rf_app_module_fund.advance

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.util.StatusBarUtil
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.advance.banner.AdvanceBannerViewModel
import com.calnetor.rf_app_module_fund.databinding.RfSelfGoldenAdvancedActivityBinding

@Route(path = "/fund/advance/list")
class FundAdvancedActivity : BaseRfActivity() {
    private val binding by lazy { RfSelfGoldenAdvancedActivityBinding.inflate(LayoutInflater.from(this)) }
    private var bannerViewModel: AdvanceBannerViewModel? = null
    private var advancedviewModel: FundAdvancedViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //埋点
        CombTrackUtils.trackAdvanceExposure()
        binding.sfNewsTitleBar.setOnLeftTextClickListener {
            finish()
        }
        // These must be assigned before initTitle runs. Its observer and refresh calls use safe
        // calls, so they would silently do nothing if the view models were still null.
        bannerViewModel = ViewModelProvider(this)[AdvanceBannerViewModel::class.java]
        advancedviewModel = ViewModelProvider(this)[FundAdvancedViewModel::class.java]
        initTitle()

        // A view model's owner is its ViewModelStoreOwner, so a FundAdvancedCard whose context is
        // this activity shares this same instance and its data.
        advancedviewModel?.fail?.observe(this){
            binding.goldenAdvancedStatusView.onNetFail(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so data is reloaded after returning from
        // another screen; a null limit is passed straight through to the request.
        advancedviewModel?.refresh(null)
        bannerViewModel?.refreshAdvance()
    }

    override fun onStop() {
        // Pairs with refreshAdvance in onResume, which starts the banner again when the screen
        // returns.
        bannerViewModel?.stop()
        super.onStop()
    }

    /**
     * Remembers which title-bar style was last applied, so the background and title text change
     * only when the collapse state flips, not on every ratio update.
     */
    private var marketViewCollapse = false

    private fun initTitle() {
        binding.goldenAdvancedStatusView.setRefreshStatusListener {
            binding.goldenAdvancedStatusView.showLoading()
            bannerViewModel?.refreshAdvance()
            advancedviewModel?.refresh(null)
            binding.goldenAdvancedStatusView.hideLoading()
        }
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            advancedviewModel?.onScrollChange(scrollY)
        }

        advancedviewModel?.toolBarRatio?.observe(this) {
            // The ratio reaches 1 after 70dp of scrolling, so the bar counts as collapsed once the
            // scroll passes about 35dp.
            val collapse = it > 0.5f
            if (collapse){
                StatusBarUtil.setStatusBarLightMode(this)
            }else{
                StatusBarUtil.setStatusBarDarkMode(this)
            }

            if (marketViewCollapse) {
                if (!collapse) {
                    marketViewCollapse = false
                    binding.sfNewsTitleBar.setBackgroundColor(Color.TRANSPARENT)
                    binding.sfNewsTitleBar.setTitleMainText("")
                }
            } else {
                if (collapse) {
                    marketViewCollapse = true
                    binding.sfNewsTitleBar.setBackgroundColor(Color.WHITE)
                    binding.sfNewsTitleBar.setTitleMainText("进阶理财")
                }
            }
            // Set on every update, unlike the background: a back icon for the white collapsed bar,
            // and a white one for the transparent bar.
            binding.sfNewsTitleBar.setLeftTextDrawable(
                    if (collapse) R.drawable.rf_common_title_back else R.drawable.common_ic_white_back
            )
        }

        binding.ftIvTopRight.setOnClickListener {
            // The page opens through ARouter with a full web URL; the query flags are passed on to
            // whatever page handles that URL.
            val url = "${CommonConfig.getRfWebBaseUrl()}/about/advance-wealth?dyNewVC=1&hideNavBar=1"
            ARouter.getInstance()
                .build(Uri.parse(url))
                .navigation()
        }
    }
}
