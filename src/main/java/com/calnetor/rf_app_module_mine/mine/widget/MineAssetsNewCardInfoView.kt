/*
 * Builds the asset summary card: a total-asset header plus four product tiles (change wallet,
 * public funds, a channel-dependent smart/adviser tile, high-end). The init block inflates the
 * binding, fills static tile content through initCard, wires click handlers, and subscribes to the
 * card's view model, the navigation model and the trade user service. Profit data and the
 * show/hide toggle both funnel into showAssetsInfo, which either fills every amount or masks it.
 * The current channel type is read from tradeUserService at each call, so initCard runs again on
 * every channel change to rebuild the tile texts and the click handlers that captured the old
 * type.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.NavActivityViewModel
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.formatApplies
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.irobot.common.widget.popup.CommonSelectPopView
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.common.MineTrackHandler
import com.calnetor.rf_app_module_mine.databinding.RfMineMineAssetsNewCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.model.MineAssetsCardViewModel
import com.calnetor.rf_app_module_mine.mine.widget.component.MineAssetsCardChannelComponent
import com.calnetor.rf_app_module_mine.weight.GuideBuilderClient
import java.util.Locale

/**
 * 资产仓位卡片
 */
class MineAssetsNewCardInfoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access; init touches it first, so the layout is inflated before any
     * listener is attached.
     */
    private val binding: RfMineMineAssetsNewCardInfoBinding by lazy(AssetsCardBindingInflater(this))
    /**
     * Internal so other classes in the module can read the same view model this card observes.
     */
    internal val model: MineAssetsCardViewModel by lazy(AssetsCardViewModelLookup(this))
    private val navModel: NavActivityViewModel by lazy(NavActivityViewModelLookup(this))
    private val lifecycleOwner: LifecycleOwner by lazy(LifecycleOwnerLookup(this))
    /**
     * Used both with safe calls and directly (channelsInfo), so initCard and showAssetsInfo rely
     * on it being available.
     */
    private val tradeUserService by lazy(TradeUserServiceLookup)
    /**
     * Public and nullable; when loginState turns false the open popup, if any, is dismissed.
     */
    var popView: CommonSelectPopView? = null

    init {
        addView(binding.root)
        // The tab is copied into the card model before initCard and before any observer is
        // registered.
        model.currentTab = navModel.curTab
        initCard()

        binding.imgAssetsAlert.setOnClickListener {
            TooltipPop(context).show(it, model.assetsAlert)
        }

        binding.viewClickDiagnosis.setOnClickListener {
            // Navigates only when profit info exists and showPersonAssetHolding is true; otherwise
            // the click does nothing.
            if (model.profitInfo.value?.showPersonAssetHolding == true) {
                ARouter.getInstance().build(Uri.parse("${CommonConfig.rfWebBaseUrl}/diagnosis")).navigation()
            }
        }

        binding.imgEyes.setOnClickListener {
            model.switchAssetsHint()
        }

        // Profit updates and visibility toggles both redraw the whole card through showAssetsInfo,
        // so neither path can leave stale numbers.
        model.profitInfo.observe(lifecycleOwner) {
            showAssetsInfo()
        }

        model.isShowAssetsInfo.observe(lifecycleOwner) {
            showAssetsInfo()
            binding.imgEyes.setImageResource(if (it) R.drawable.rf_common_eyes_open_black else R.drawable.rf_common_eyes_close_black)
        }

        model.isShowPositionDiagnosis.observe(lifecycleOwner) {
            // When false the diagnosis row is GONE; when true it takes the card's own current
            // visibility value.
            binding.llDiagnosis.visibility = if (it) visibility else GONE
        }

        model.totalCouponCount.observe(lifecycleOwner) {
            // The count is shown with a trailing unit, for example 3 becomes "3 张".
            binding.tvCoupon.text = "$it 张"
        }

        model.hasNewCoupon.observe(lifecycleOwner) {
            binding.imgCouponNew.visibility = if (it) VISIBLE else GONE
        }

        binding.llCoupon.setOnClickListener {
            // The jump is started first, then the coupons are marked as seen.
            model.getCouponJumpUrl().startARouter()
            model.setCouponSee()
        }

        binding.llPersonCenter.setOnClickListener {
            AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.USER_CENTER)
        }

        binding.llPlan.setOnClickListener {
            AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.MY_REGULAR_INVESTMENT)
        }

        binding.llInterest.setOnClickListener {
            // The tracking event below fires whether the raise page opens or the not-yet-started
            // toast is shown.
            if (model.isShowRaising) {
                model.getIncreasesJumpUrl().startARouter()
            } else {
                DyToast.toast("活动即将开始，请持续关注")
            }
            MineTrackHandler.mineServiceClick("优享加息")
        }

        tradeUserService?.currentChannel?.observe(lifecycleOwner) {
            // initCard is rerun because the smart tile's title, icon and click target depend on
            // the channel type captured when initCard runs.
            initCard()
            binding.tvChannel.text = it?.channel ?: ""
            if (it != null) {
                // The logo is only replaced for a non-null channel, so a null value keeps the
                // previous logo while the name is cleared.
                binding.imgLogo.setImageResource(it.logo)
            }
            // The channel switcher is hidden when there are zero or one channels, for example a
            // single channel gives GONE.
            binding.llChannel.visibility = if (tradeUserService.channelsInfo.channels.size <= 1) GONE else VISIBLE
        }

        model.isShowGuide.observe(lifecycleOwner) {
            val ac = context
            // The guide needs an Activity; with any other context the flag change is ignored
            // entirely.
            if (ac is Activity) {
                if (it && model.isLogin()) {
                    // Shown only when the flag is true and the user is logged in; any other
                    // combination dismisses the guide anchored on llChannel.
                    GuideBuilderClient.instance.show(ac, binding.llChannel, component = MineAssetsCardChannelComponent(), dismissCallBack = ChannelGuideDismissCallback(this))
                } else {
                    GuideBuilderClient.instance.dismiss(binding.llChannel)
                }
            }
        }

        binding.llChannel.setOnClickListener {
            tradeUserService?.queryChannel(callback = ChannelSelectPopupCallback(this, it))
        }

        model.loginState.observe(lifecycleOwner) {
            // Compared with false explicitly, so a null login state does not close the popup or
            // guide.
            if (it == false) {
                popView?.dismiss()
                GuideBuilderClient.instance.dismiss(binding.llChannel)
            }
        }
    }

    /**
     * Sets fixed titles and icons and installs the tile click handlers; safe to call repeatedly
     * because each call overwrites the same texts and listeners.
     */
    private fun initCard() {
        binding.viewChange.tvTitle.text = "零钱宝"
        binding.viewChange.imgIcon.setImageResource(R.drawable.rf_mine_change_icon)
        binding.viewChange.tvIcon.text = "闲钱不闲置"

        binding.viewPublicFunds.tvTitle.text = "公募基金"
        binding.viewPublicFunds.tvIcon.text = "深度基金分析\n助您筛选好基"
        binding.viewPublicFunds.imgIcon.setImageResource(R.drawable.rf_mine_public_funds_icon)

        // Read once per call; the smart tile listener below keeps this snapshot until initCard
        // runs again.
        val currentChannelType = tradeUserService.channelsInfo.currentChannelType
        // Type 1 shows the smart-investment tile; every other value, including 2, shows the
        // fund-adviser tile.
        if (currentChannelType == 1) {
            binding.viewSmart.tvTitle.text = "智投"
            binding.viewSmart.tvIcon.text = "优质组合推荐\n专业团队管理"
            binding.viewSmart.imgIcon.setImageResource(R.drawable.rf_mine_smart_investment_icon)
        } else {
            binding.viewSmart.tvTitle.text = "基金投顾"
            binding.viewSmart.tvIcon.text = "省心投资投顾"
            binding.viewSmart.imgIcon.setImageResource(R.drawable.rf_mine_gu_cast_icon)
        }

        binding.viewHighPoint.tvTitle.text = "高端专区"
        binding.viewHighPoint.tvIcon.text = "精选产品\n尊享服务"
        binding.viewHighPoint.imgIcon.setImageResource(R.drawable.rf_mine_hight_point_icon)

        binding.viewPublicFunds.root.setOnClickListener {
            // Holders go to their fund page; anyone else, including when profit info is still
            // null, goes to the rank list.
            if (model.profitInfo.value?.hasFund == true) {
                AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.MY_FUND)
            } else {
                ARouter.getInstance().build("/specialrank/list").navigation()
            }
        }

        binding.viewSmart.root.setOnClickListener {
            // Branches on the captured type, not the live one, which is why the channel observer
            // calls initCard.
            if (currentChannelType == 1) {
                if (model.profitInfo.value?.hasPortfolio == true) {
                    AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.MY_PROTOFOLIO)
                } else {
                    ARouter.getInstance().build("/fundcombin/main").navigation()
                }
            } else {
                if (model.profitInfo.value?.hasFundAdviser == true) {
                    AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.GU_CAST_HOLD.value, null, null, "2")
                } else {
                    AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.GU_CAST.value, null, null, "2")
                }
            }
        }

        binding.viewChange.root.setOnClickListener {
            // A null profit info or wallet detail counts as not registered and leads to the web
            // page instead of the holding detail.
            val hasChange = model.profitInfo.value?.wxbDetail?.hasRegistered == true
            if (hasChange) {
                MineTrackHandler.mineChargeHoldClick()
                AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BAO_BAO_HOLD_DETAIL)
            } else {
                // The channel type is passed to the web page as the offset query parameter.
                ARouter.getInstance().build(Uri.parse("${CommonConfig.rfWebBaseUrl}/profit/change?hideNavBar=1&dyNewVC=1&offset=$currentChannelType")).navigation()
            }
        }

        binding.viewHighPoint.root.setOnClickListener {
            if (model.profitInfo.value?.hasHighEnd == true) {
                // Holders go to the high-end holding page; others open the high-end main route.
                AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.HIGH_POINT_HOLD.value, "", "", "", "2")
            } else {
                "/highend/main".startARouter()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAssetsInfo() {
        // Each tile's promo badge shows only when its holding flag is explicitly false; null
        // profit info hides all badges.
        binding.viewPublicFunds.llIcon.visibility = if (model.profitInfo.value?.hasFund == false) VISIBLE else GONE
        binding.viewChange.llIcon.visibility = if (model.profitInfo.value?.wxbDetail?.hasRegistered == false) VISIBLE else GONE
        binding.viewSmart.llIcon.visibility = if (tradeUserService.channelsInfo.currentChannelType == 1) {
            if (model.profitInfo.value?.hasPortfolio == false) VISIBLE else GONE
        } else {
            if (model.profitInfo.value?.hasFundAdviser == false) VISIBLE else GONE
        }
        binding.viewHighPoint.llIcon.visibility = if (model.profitInfo.value?.hasHighEnd == false) VISIBLE else GONE
        // The high-end group is only visible for channel type 2, while its amounts below are
        // filled in the non-1 branch.
        binding.groupHighPoint.visibility = if (tradeUserService.channelsInfo.currentChannelType == 2) VISIBLE else GONE

        model.profitInfo.value.let {
            // Uses != false so an unset toggle (null) still shows real figures; only an explicit
            // false masks them.
            if (model.isShowAssetsInfo.value != false) {
                binding.tvAssetsCount.text = it?.realTimeTotalAsset.format()
                binding.tvAssetsEarnings.text = it?.sumLastProfit.formatApplies()
                // A null profit is coloured as 0.0 here, whereas the tiles use formatColor, which
                // gives the normal text colour for null.
                binding.tvAssetsEarnings.setTextColor(MarketUtils.getMarketColor(it?.sumLastProfit ?: 0.0))
                binding.tvAssetsEarningsTotal.text = it?.sumTotalProfit.formatApplies()
                binding.tvAssetsEarningsTotal.setTextColor(MarketUtils.getMarketColor(it?.sumTotalProfit ?: 0.0))

                binding.viewChange.tvCount.text = model.profitInfo.value?.wxbDetail?.totalAsset.format(2)
                // Defaults to 0.0 only for colouring; the text still receives the nullable value.
                val latestReturn = model.profitInfo.value?.wxbDetail?.latestReturn ?: 0.0
                binding.viewChange.tvEarningsCount.text = model.profitInfo.value?.wxbDetail?.latestReturn.formatApplies(2)
                binding.viewChange.tvEarningsCount.setTextColor(MarketUtils.getMarketColor(latestReturn))
                binding.viewChange.tvEarningsDes.text = getTimeDes(it?.totalDate, model.profitInfo.value?.wxbDetail?.latestReturnDate)

                binding.viewPublicFunds.tvCount.text = it?.realTimeFundAsset.format()
                binding.viewPublicFunds.tvEarningsCount.text = it?.fundLastProfit.formatApplies()
                binding.viewPublicFunds.tvEarningsCount.setTextColor(formatColor(it?.fundLastProfit))
                binding.viewPublicFunds.tvEarningsDes.text = getTimeDes(it?.totalDate, it?.fundDate)

                if (tradeUserService.channelsInfo.currentChannelType == 1) {
                    binding.viewSmart.tvCount.text = it?.realTimePortfolioAsset.format()
                    binding.viewSmart.tvEarningsCount.text = it?.portfolioLastProfit.formatApplies()
                    binding.viewSmart.tvEarningsCount.setTextColor(formatColor(it?.portfolioLastProfit))
                    binding.viewSmart.tvEarningsDes.text = getTimeDes(it?.totalDate, it?.portfolioDate)
                } else {
                    binding.viewSmart.tvCount.text = it?.realTimeFundAdviserAsset.format()
                    binding.viewSmart.tvEarningsCount.text = it?.fundAdviserLastProfit.formatApplies()
                    binding.viewSmart.tvEarningsCount.setTextColor(formatColor(it?.fundAdviserLastProfit))
                    binding.viewSmart.tvEarningsDes.text = getTimeDes(it?.totalDate, it?.fundAdviserDate)

                    binding.viewHighPoint.tvCount.text = it?.realTimeHighEndAsset.format()
                    binding.viewHighPoint.tvEarningsCount.text = it?.highEndLastProfit.formatApplies()
                    binding.viewHighPoint.tvEarningsCount.setTextColor(formatColor(it?.highEndLastProfit))
                    binding.viewHighPoint.tvEarningsDes.text = getTimeDes(it?.totalDate, it?.highEndDate)
                }
            } else {
                "***".run {
                    binding.tvAssetsCount.setText(this)
                    binding.tvAssetsEarnings.setText(this)
                    binding.tvAssetsEarningsTotal.setText(this)
                    binding.viewPublicFunds.tvCount.setText(this)
                    binding.viewPublicFunds.tvEarningsCount.setText(this)
                    binding.viewPublicFunds.tvEarningsCount.setTextColor(Utils.getColor(R.color.normalTextColor))
                    binding.viewPublicFunds.tvEarningsDes.setText(getTimeDes("", ""))

                    binding.viewSmart.tvCount.setText(this)
                    binding.viewSmart.tvEarningsCount.setText(this)
                    binding.viewSmart.tvEarningsCount.setTextColor(Utils.getColor(R.color.normalTextColor))
                    binding.viewSmart.tvEarningsDes.setText(getTimeDes("", ""))

                    binding.viewChange.tvCount.setText(this)
                    binding.viewChange.tvEarningsCount.setText(this)
                    binding.viewChange.tvEarningsCount.setTextColor(Utils.getColor(R.color.normalTextColor))
                    binding.viewChange.tvEarningsDes.setText(getTimeDes("", ""))

                    binding.viewHighPoint.tvCount.setText(this)
                    binding.viewHighPoint.tvEarningsCount.setText(this)
                    binding.viewHighPoint.tvEarningsCount.setTextColor(Utils.getColor(R.color.normalTextColor))
                    binding.viewHighPoint.tvEarningsDes.setText(getTimeDes("", ""))
                }
            }
        }
    }

    /**
     * Returns the plain "latest earnings" label unless interestTime is non-empty and differs from
     * totalTime.
     */
    private fun getTimeDes(totalTime: String?, interestTime: String?): String {
        var desr = "最新收益"
        if (!interestTime.isNullOrEmpty() && totalTime != interestTime) {
            //两个字段都有返回
            formatTime(interestTime, Locale.CHINA, "yyyyMMdd", "MM-dd")?.run {
                if (this.isNotEmpty()) {
                    desr = "最新收益($this)"
                }
            }
        }
        return desr
    }

    /**
     * 浮动盈亏数字颜色
     */
    fun formatColor(value: Double?): Int {
        // Null profit falls back to the normal text colour instead of a market colour.
        value ?: return Utils.getColor(R.color.normalTextColor)
        return MarketUtils.getMarketColor(value)
    }

}
