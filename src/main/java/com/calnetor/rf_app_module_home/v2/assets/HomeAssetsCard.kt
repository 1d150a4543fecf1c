/*
 * Shows the user's total assets and last profit on the home page, driven by a HomeAssetsViewModel.
 * On construction, the card adds its inflated layout, renders from the view model's current
 * values, subscribes to its LiveData and then wires the clicks. upAssets rereads both isShowAssets
 * and assetsInfo, so a change to either redraws the amounts and the eye icon together. Config
 * changes pass through configTheme, which shows a Lottie animation, a static image or no
 * promotion. The hosting context must be both a LifecycleOwner and a ViewModelStoreOwner, because
 * both casts happen lazily on first use.
 */
package com.calnetor.rf_app_module_home.v2.assets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_imageloader.Imageloader
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.formatApplies
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfHomeAssetsCardBinding
import com.calnetor.rf_app_module_home.v2.common.bean.HomeAssetsConfigBean

class HomeAssetsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent; the init block attaches its root through addView.
     */
    private val binding: RfHomeAssetsCardBinding by lazy {
        RfHomeAssetsCardBinding.inflate(LayoutInflater.from(context))
    }
    private val lifecycleOwner: LifecycleOwner by lazy { context as LifecycleOwner }
    /**
     * Scoped to the context's ViewModelStore, so every card hosted by the same context shares one
     * HomeAssetsViewModel.
     */
    private val model: HomeAssetsViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(HomeAssetsViewModel::class.java) }


    init {
        addView(binding.root)
        initView()
        initData()
        initListener()
    }


    private fun initListener() {
        binding.viewAssetBg.setOnClickListener {
            // Both background areas post the same "my" route event.
            BusManager.getBus().post(AppMainActivityRouterEvent("my"))
        }
        binding.viewAssetPromotionBg.setOnClickListener {
            BusManager.getBus().post(AppMainActivityRouterEvent("my"))
        }
        binding.imgEye.setOnClickListener {
            model.switchAssetsState()
        }
        binding.lottiePromotion.setFailureListener {
            it.printStackTrace()
        }
        binding.viewImgClick.setOnClickListener {
            // With no config yet, startARouter receives a null jumpUrl.
            startARouter((model.config.value as HomeAssetsConfigBean?)?.jumpUrl)
        }
        // Each currentChannel emission triggers a fresh queryChannel, and the title is rebuilt
        // from that result.
        ARouter.getInstance().navigation(IFundTradeUserService::class.java)
            ?.currentChannel?.observe(lifecycleOwner){ info->
                ARouter.getInstance().navigation(IFundTradeUserService::class.java)
                    ?.queryChannel{
                        val labelSize = it.channels.size
                        // With one channel the title is "总资产（元）"; with three channels and
                        // info.channel "A" it becomes "A总资产（元）".
                        binding.tvAssetsTitle.text = if(labelSize<2){"总资产（元）"}else{"${info?.channel ?: ""}总资产（元）"}
                    }
            }
    }

    private fun initData() {
        model.assetsInfo.observe(lifecycleOwner) {
            upAssets()
        }
        model.config.observe(lifecycleOwner) {
            configTheme(it)
        }
        model.isShowAssets.observe(lifecycleOwner) {
            upAssets()
        }
        model.isShowAssetsBg.observe(lifecycleOwner) {
            // Any value other than true, including null, hides the group.
            binding.groupAssetsBg.visibility = if (it == true) VISIBLE else GONE
        }
        model.isShowAssetsCard.observe(lifecycleOwner) {
            binding.groupAssets.visibility = if (it == true) VISIBLE else GONE
        }
    }

    /**
     * 配置活动主题
     */
    private fun configTheme(bean: HomeAssetsConfigBean) {
        // A null fillColor skips this step, so the previous background stays.
        bean.fillColor?.toInt()?.let {
            binding.viewAssetPromotionBg.setBackgroundColor(it)
        }
        // The click area is hidden along with both images, so no jump can start while the
        // promotion is off.
        if (!bean.showPromotion) {
            binding.imgPromotion.isVisible = false
            binding.lottiePromotion.isVisible = false
            binding.viewImgClick.isVisible = false
        } else {
            binding.viewImgClick.isVisible = true
            if (bean.isJsonImg) {
                binding.imgPromotion.isVisible = false
                binding.lottiePromotion.isVisible = true
                try {
                    // Stops and clears the running animation before loading the new URL; an
                    // exception here is only printed, and the Lottie view stays visible.
                    binding.lottiePromotion.cancelAnimation()
                    binding.lottiePromotion.clearAnimation()
                    binding.lottiePromotion.setAnimationFromUrl(bean.imageJson)
                    binding.lottiePromotion.playAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The static image path shows imgPromotion and hides the Lottie view.
                Imageloader.getImageLoader(context).load(bean.imageUrl)
                    .into(binding.imgPromotion)
                binding.imgPromotion.isVisible = true
                binding.lottiePromotion.isVisible = false
            }
        }
    }

    private fun upAssets() {
        // A null isShowAssets counts as shown; the icon below likewise uses the closed eye only
        // for an explicit false.
        val showAssets: Boolean = model.isShowAssets.value ?: true
        if (!showAssets) {
            // Masks both amounts while the assets are hidden.
            binding.tvAssets.text = "***"
            binding.tvGains.text = "***"
        } else {
            val assetsInfo: AppChannelUserInfo? = model.assetsInfo.value
            binding.tvAssets.text = assetsInfo?.realTimeTotalAsset.format()
            binding.tvGains.text = assetsInfo?.sumLastProfit.formatApplies()
        }

        binding.imgEye.setImageResource(if (model.isShowAssets.value == false) R.drawable.rf_home_eye_white_close else R.drawable.rf_home_eye_white_open)
    }

    private fun initView() {
        upAssets()
        (model.config.value as HomeAssetsConfigBean?)?.let { configTheme(it) }
    }
}
