/*
 * A fund-detail bottom bar view that decides, per trade channel (1 or 2), which buy,
 * regular-investment, similar-fund, subscribe and channel-switch controls are shown. It takes the
 * activity-scoped RfFundDetailViewModel from its context, and the activity must call
 * refresh(fundCode) to load data. Each fundTradeInfo emission first picks a default channel, then
 * re-renders the buttons, the account row, the fee text and the VIP badge. The selected channel
 * lives only in viewModel.curSelectTradeChannel. Changing it through curTraceChannel, whether from
 * outside or from the channel dialog, repeats that render with the cached trade info.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.fundtrade.daguang.TradeChannelSelectDialog
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irr.rrp_api.fund.trade.FundTrackCheckBean
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfAppFundDetailBottomBarBinding
import com.calnetor.rf_app_module_fund.detail.RfFundDiagnoseActivity
import com.calnetor.rf_app_module_fund.detail.similar.SimilarFundActivity

class RfFundDetailBottomBar constructor(
    context: Context, set: AttributeSet?
) : FrameLayout(context, set) {

    /**
     * Inflation happens during construction, because initView reads binding to add its root view.
     */
    internal val binding: RfAppFundDetailBottomBarBinding by lazy(BottomBarBindingInflater(context))
    /**
     * This stays null when the context is not a ViewModelStoreOwner, so every viewModel?. call
     * below silently does nothing.
     */
    internal var viewModel: RfFundDetailViewModel? = null
    internal var curFundCode: String? = ""
    /**
     * This is also fired by initFirstSelectChannel, but only when that method defaults to channel
     * 2.
     */
    var onCurChannelSelect: ((traceChannel: Int) -> Unit)? = null //底部导航按钮选择基金渠道

    /**
     * The getter returns 0 while no channel is chosen. The setter stores the value first, so the
     * callback and both re-renders read the new channel.
     */
    var curTraceChannel: Int
        get() {
            return viewModel?.curSelectTradeChannel ?: 0
        }
        set(value) {
            viewModel?.curSelectTradeChannel = value //外部代码设置当前渠道时底部栏触发回调，动态修改渠道状态
            onCurChannelSelect?.invoke(value)
            viewModel?.fundTradeInfo?.value?.let { onTradeInfoChanged(it) }
            refreshVipView(viewModel?.fundTradeInfo?.value)
        }

    init {
        initView()
        initModel()
    }

    private fun initView() {
        addView(binding.root)
        RxJavaUtils.viewClick(binding.rfFundTvBuy) {
            val bean = viewModel?.fundTradeInfo?.value ?: return@viewClick
            // isSelected is set from allowedTrade on the current channel in onTradeInfoChanged. An
            // unselected buy button stays clickable but does nothing, not even tracking.
            if (binding.rfFundTvBuy.isSelected) {
                if (!User.isLogin()) {
                    CombTrackUtils.trackLoginInSource("buy_button_fund")
                    ARouter.getInstance()
                        .build("/dycloud/mobile/input")
                        .withBoolean("useDialog", true)
                        .navigation()
                } else {
                    AppTradeRouterManager.INSTANCE.goPage(
                        ERfTradePageFlag.BUY_FUND.value,
                        "", curFundCode.orEmpty(),
                        bean.fundChannel.toString(),
                        viewModel?.getUserFundBuyChannel().orEmpty()
                    )
                }
                // The event is chosen by the host's class simple name, so any other host is
                // tracked as the diagnose page.
                if (binding.rfFundTvBuy.context.javaClass.simpleName == "RfFundDetailActivity") {
                    CombTrackUtils.onBuyFundTrack(curFundCode.orEmpty(), "")
                } else {
                    CombTrackUtils.onFundDiagnoseBuyFundTrack(curFundCode.orEmpty(), "")
                }
            }
        }

        // Unlike buy, there is no selected check here; onTradeInfoChanged drives this button
        // through visibility and isEnabled instead.
        RxJavaUtils.viewClick(binding.tvBtnDingTou) {
            val bean = viewModel?.fundTradeInfo?.value ?: return@viewClick
            if (!User.isLogin()) {
                ARouter.getInstance()
                    .build("/dycloud/mobile/input")
                    .withBoolean("useDialog", true)
                    .navigation()
            } else {
                AppTradeRouterManager.INSTANCE.goPage(
                    ERfTradePageFlag.REGULAR_INVESTMENT_PLAN.value, "", curFundCode.orEmpty(),
                    bean.fundChannel.toString(),
                    viewModel?.getUserFundBuyChannel().orEmpty()
                )
            }
            if (binding.tvBtnDingTou.context.javaClass.simpleName == "RfFundDetailActivity") {
                CombTrackUtils.onDingTouFundTrack(curFundCode.orEmpty(), "")
            } else {
                CombTrackUtils.onFundDiagnoseDingTouFundTrack(curFundCode.orEmpty(), "")
            }
        }

        RxJavaUtils.viewClick(binding.rfFundDetailAdd) {
            doAddOrRemoveSelf()
        }

        // The context must be an Activity or this cast throws. Both this entry and the
        // similar-fund entry use request code 1 and pass the current channel, with 0 when none is
        // set.
        binding.rfFundDetailDiagnose.setOnClickListener {
            (context as Activity).startActivityForResult(
                Intent(context, RfFundDiagnoseActivity::class.java)
                    .putExtra("fundCode", curFundCode.orEmpty())
                    .putExtra("traceChannel", viewModel?.curSelectTradeChannel ?: 0),
                1
            )
        }

        binding.findSimilarFund.setOnClickListener {
            (context as Activity).startActivityForResult(
                Intent(context, SimilarFundActivity::class.java)
                    .putExtra("fundCode", curFundCode.orEmpty())
                    .putExtra("traceChannel", viewModel?.curSelectTradeChannel ?: 0),
                1
            )
        }

        binding.subscribeShelfTips.setOnClickListener {
            // The click only registers a ShelfSubscriptionToggle for this bar through
            // RfLoginCallBack; it does not change the label directly.
            RfLoginCallBack.setLoginListener(ShelfSubscriptionToggle(this@RfFundDetailBottomBar))
        }
        binding.tvChangeFundChannel.setOnClickListener {
            onSelectTradeChannel()
        }
    }

    private fun initModel() {
        (context as? ViewModelStoreOwner)?.run {
            viewModel = ViewModelProvider(this).get(RfFundDetailViewModel::class.java)
            // The order matters: the default channel must be chosen before onTradeInfoChanged and
            // refreshVipView read it. Null emissions are ignored.
            viewModel?.fundTradeInfo?.observe(context as LifecycleOwner) { trackCheck ->
                trackCheck ?: return@observe
                initFirstSelectChannel(trackCheck)
                onTradeInfoChanged(trackCheck)
                refreshVipView(trackCheck)
            }
            viewModel?.fundSubscribeData?.observe(context as LifecycleOwner) {
                // Only true shows the subscribe prompt; false or null shows the cancel label.
                if (it == true) {
                    binding.subscribeShelfTips.text = "订阅上架提醒"
                } else {
                    binding.subscribeShelfTips.text = "取消订阅"
                }
            }
        }
    }

    fun refresh(fundCode: String) {
        curFundCode = fundCode
        // Trade info is fetched only while the view model holds none, so later calls reuse the
        // cached value even with a different fundCode. The favourite and subscribe state are
        // refreshed on every call.
        if (viewModel?.fundTradeInfo?.value == null) {
            viewModel?.getFundTradeInfo(fundCode)
        }
        refreshFundTab()
    }

    //底部导航，基金渠道逻辑处理
    private fun initFirstSelectChannel(bean: FundTrackCheckBean) {
        // The channel is chosen only once, while unset. If the trade service or its channelsInfo
        // is missing, it stays null.
        if (viewModel?.curSelectTradeChannel == null) {
            val fundCanSubscribe =
                bean.thTradeItem?.pool == true

            val service =
                ARouter.getInstance().navigation(IFundTradeUserService::class.java)
            val fundChannelsInfo = service?.channelsInfo
            if (fundChannelsInfo != null) {
                // Example: hasThAccount=true, hasDgAccount=false and th pool=true give channel 1.
                // The same flags with hasDgAccount=true give channel 2.
                if (fundChannelsInfo.hasThAccount && fundCanSubscribe && !fundChannelsInfo.hasDgAccount) {
                    //只开了渠道1的账户且该基金在渠道1的池中时，初始化选中渠道1
                    viewModel?.curSelectTradeChannel = 1
                } else {
                    //其它情况下，初始化选中渠道2
                    viewModel?.curSelectTradeChannel = 2
                    onCurChannelSelect?.invoke(viewModel?.curSelectTradeChannel ?: 0)
                }
            }
        }
    }

    //根据基金合并好的信息，刷新底部导航界面
    private fun onTradeInfoChanged(trackCheck: FundTrackCheckBean) {
        val thAllowedTrade = trackCheck.thTradeItem?.allowedTrade == true
        val thSupportDtb = trackCheck.thTradeItem?.supportAutomaticInvestment == true
        val dgAllowedTrade = trackCheck.zzTradeItem?.allowedTrade == true
        val dgSupportDtb = trackCheck.zzTradeItem?.supportAutomaticInvestment == true
        val thFundCanSubscribe =
            trackCheck.thTradeItem?.pool == true
        val dgFundCanSubscribe =
            trackCheck.zzTradeItem?.pool == true
        // An unset channel is rendered as channel 2 here, while curTraceChannel reports 0, which
        // makes refreshVipView hide the VIP views.
        val curChannel = viewModel?.curSelectTradeChannel ?: 2
        val fundChannelsInfo = ARouter.getInstance().navigation(IFundTradeUserService::class.java)?.channelsInfo

        // Reset first; only onFundCanNotTrade shows these two again.
        binding.findSimilarFund.visibility = View.GONE
        binding.subscribeShelfTips.visibility = View.GONE
        // The branch is picked by the two pool flags and then by the channel. For example, th
        // pool=false, dg pool=true and curChannel=1 hide trading, because only channel 2 can
        // trade.
        if (!thFundCanSubscribe && !dgFundCanSubscribe) { //两个渠道均不可交易
            onFundCanNotTrade()
        } else if (!thFundCanSubscribe && dgFundCanSubscribe) { //中期不可交易，浙商可交易
            if (curChannel == 2) {
                binding.tvBtnDingTou.visibility = View.VISIBLE
                binding.rfFundTvBuy.visibility = View.VISIBLE
                //浙商渠道可交易
                setBtnDingTouEnable(dgSupportDtb, dgAllowedTrade)
                binding.rfFundTvBuy.isSelected = dgAllowedTrade
            } else {
                onFundCanNotTrade()
            }
        } else if (thFundCanSubscribe && !dgFundCanSubscribe) { //中期可交易，浙商不可交易
            if (curChannel == 2) {
                onFundCanNotTrade()
            } else {
                binding.tvBtnDingTou.visibility = View.VISIBLE
                binding.rfFundTvBuy.visibility = View.VISIBLE
                setBtnDingTouEnable(thSupportDtb, thAllowedTrade)
                binding.rfFundTvBuy.isSelected = thAllowedTrade
            }
        } else { //两个渠道	均可交易
            binding.tvBtnDingTou.visibility = View.VISIBLE
            binding.rfFundTvBuy.visibility = View.VISIBLE
            if (curChannel == 2) {
                setBtnDingTouEnable(dgSupportDtb, dgAllowedTrade)
                binding.rfFundTvBuy.isSelected = dgAllowedTrade
            } else {
                //如果是中期渠道
                setBtnDingTouEnable(thSupportDtb, thAllowedTrade)
                binding.rfFundTvBuy.isSelected = thAllowedTrade
            }
        }
        //显示导航渠道，需要满足两个渠道都开户了
        if (fundChannelsInfo != null) {
            if ((dgAllowedTrade || thAllowedTrade) && fundChannelsInfo.hasThAccount && fundChannelsInfo.hasDgAccount) {
                rlCurTradeChannelShow()
            } else {
                rlCurTradeChannelHide()
            }
        }
        refreshRemarks(trackCheck, curChannel) //根据渠道，展示报价信息
        binding.tvAttentionUseName.text =
            if (curChannel == 2) "中正达广账户" else "通华财富账户"
    }

    /**
     * The first flag (supportAutomaticInvestment) decides visibility. The second (allowedTrade)
     * decides whether the button is enabled and whether it is red or grey.
     */
    private fun setBtnDingTouEnable(nowChannelEnable: Boolean, nowFundEnable: Boolean) {
        if (nowChannelEnable) {
            binding.tvBtnDingTou.visibility = View.VISIBLE
            binding.tvBtnDingTou.isEnabled = nowFundEnable
            if (nowFundEnable) {
                binding.tvBtnDingTou.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            } else {
                binding.tvBtnDingTou.setTextColor(ContextCompat.getColor(context, R.color.color_dddddd))
            }
        } else {
            binding.tvBtnDingTou.visibility = View.GONE
        }
    }

    //两个渠道均不可交易
    private fun onFundCanNotTrade() {
        binding.tvBtnDingTou.visibility = View.GONE
        binding.rfFundTvBuy.visibility = View.GONE
        binding.findSimilarFund.visibility = View.VISIBLE
        binding.subscribeShelfTips.visibility = View.VISIBLE
        rlCurTradeChannelHide()
    }

    /**
     * Unlike rlCurTradeChannelShow, this leaves purchaseDescribe untouched.
     */
    private fun rlCurTradeChannelHide() { //屏蔽底部导航中，信报公账户类型 + 变更行信报公账户按钮
        binding.tvAttentionUseTitle.visibility = View.GONE
        binding.tvAttentionUseName.visibility = View.GONE
        binding.tvChangeFundChannel.visibility = View.GONE
    }

    private fun rlCurTradeChannelShow() { //显示底部导航中，信报公账户类型 + 变更行信报公账户按钮
        binding.tvAttentionUseTitle.visibility = View.VISIBLE
        binding.tvAttentionUseName.visibility = View.VISIBLE
        binding.tvChangeFundChannel.visibility = View.VISIBLE
        binding.purchaseDescribe.visibility = View.VISIBLE
    }

    //根据当前渠道，刷新交易报价
    private fun refreshRemarks(trackCheck: FundTrackCheckBean, curChannel: Int) {
        // If channel 1 remarks are empty, purchaseDescribe keeps whatever text and visibility it
        // already had.
        if (curChannel == 1) { //如果是中期渠道
            if (trackCheck.thTradeItem?.remarks?.isNotEmpty() == true) {
                binding.purchaseDescribe.visibility = View.VISIBLE
                binding.purchaseDescribe.text = trackCheck.thTradeItem?.remarks.orEmpty()
                return
            }
        } else {
            // Every channel other than 1 uses the zz item, including 0. If that item is null the
            // text is left unchanged.
            val zzTradeItem = trackCheck.zzTradeItem ?: return
            var hintText: String = ""
            if (zzTradeItem.discountRateValue != null) {
                // Example: discount "0.15%", rate "1.50%" and empty remarks render as "买入费率0.15%",
                // then the struck-through grey "1.50%".
                hintText += "买入费率${zzTradeItem.discountRateValueStr}&emsp;"
            }
            if (zzTradeItem.rateValue != null) {
                hintText += "<del><font color='#999999'>${zzTradeItem.rateValueStr}</font></del>&emsp;"
            }
            hintText += zzTradeItem.remarks.orEmpty()
            // This only ever shows purchaseDescribe; an empty hint leaves the earlier state in
            // place.
            if (hintText.isNotEmpty()) {
                binding.purchaseDescribe.visibility = View.VISIBLE
                binding.purchaseDescribe.text =
                    Html.fromHtml(hintText)
            }
        }
    }

    private fun refreshVipView(it: FundTrackCheckBean?) {
        // VIP views apply only to channel 2; an unset channel reads as 0 and hides them.
        if (curTraceChannel != 2) {
            //如果是非正达广渠道，无论哪个渠道
            binding.ivDgVipLogo0.visibility = View.GONE
            binding.tvDgVipLogo1.visibility = View.GONE
            return
        }
        if (it == null) return
        val vipInfo = it.dgVipInfo
        // A missing vipZheKou shows as 0 in the badge text.
        val dgVipRate = it.zzTradeItem?.vipZheKou ?: 0
        val html =
            "VIP专享<b><big>${dgVipRate}</big></b>折&nbsp;&nbsp;&nbsp;去开通"
        binding.tvDgVipLogo1.text = Html.fromHtml(html)
        // The image logo appears only for a logged-in user whose vipInfo reports isVip. Every
        // other case shows the text offer.
        if (User.isLogin() && it.dgVipInfo != null) {
            if (vipInfo!!.isVip()) {
                binding.ivDgVipLogo0.visibility = View.VISIBLE
                binding.tvDgVipLogo1.visibility = View.GONE
            } else {
                binding.ivDgVipLogo0.visibility = View.GONE
                binding.tvDgVipLogo1.visibility = View.VISIBLE
            }
        } else {
            binding.ivDgVipLogo0.visibility = View.GONE
            binding.tvDgVipLogo1.visibility = View.VISIBLE

        }
        // The listener is replaced on each render and captures this render's vipInfo.
        binding.tvDgVipLogo1.setOnClickListener {
            val flag = if (context.javaClass.simpleName == "RfFundDetailActivity") {
                "&entrance=fund_detail"
            } else {
                "&entrance=fund_diagnose"
            }
            // Only the home URL omits the entrance flag. Both the null-vipInfo path and the
            // not-opened path use the introduce page with the flag.
            vipInfo?.apply {
                (if (isOpenAccount() && User.isLogin()) { //vip
                    "${CommonConfig.rfWebBaseUrl}/activity/vip/home?dyNewVC=1&hideNavBar=1&needLogin=1"
                } else { //未开通
                    "${CommonConfig.rfWebBaseUrl}/activity/vip/introduce?dyNewVC=1&hideNavBar=1&needLogin=1${flag}"
                }).startARouter()
            } ?: run {
                "${CommonConfig.rfWebBaseUrl}/activity/vip/introduce?dyNewVC=1&hideNavBar=1&needLogin=1${flag}".startARouter()
            }
        }
    }

    private fun doAddOrRemoveSelf() {
        // Login is only tracked here; the add or remove request still goes ahead.
        if (!User.isLogin()) {
            CombTrackUtils.trackLoginInSource("favorite_button_fund")
        }
        // isAdd true means the fund is already a favourite, so the click removes it; otherwise the
        // click adds it.
        viewModel?.isSelfFund(curFundCode ?: "") { isAdd ->
            val fundCode = curFundCode ?: ""
            if (context.javaClass.simpleName == "RfFundDetailActivity") {
                CombTrackUtils.onFundSelfFundTrack(fundCode, "")
            } else {
                CombTrackUtils.onFundDiagnoseSelfFundTrack(fundCode, "")
            }
            if (isAdd) {
                viewModel?.removeFund(fundCode, RemoveSelfResultHandler(this@RfFundDetailBottomBar))
            } else {
                viewModel?.addFund(fundCode, AddSelfResultHandler(this@RfFundDetailBottomBar))
            }
        }
    }

    private fun doRefreshSelfFund() {
        viewModel?.isSelfFund(curFundCode ?: "") { isAdd ->
            binding.rfFundDetailAdd.text = if (isAdd) "删自选" else "加自选"
            binding.rfFundDetailAdd.isSelected = isAdd
        }
    }

    //刷新基金，详情页涉及的两个模块
    private fun refreshFundTab() {
        // Both lookups use an empty code if refresh has not set one.
        doRefreshSelfFund()
        //是否订阅上架
        viewModel?.getFundIfCanSubscribe(curFundCode ?: "", "FUND")
    }

    //点击变更当前的基金交易渠道
    private fun onSelectTradeChannel() {
        // With no trade info loaded yet, the click does nothing.
        val trackCheck = viewModel?.fundTradeInfo?.value ?: return
        val thTrack = trackCheck.thTradeItem
        val dgTrack = trackCheck.zzTradeItem

        val allowTrackTh = thTrack?.allowedTrade ?: false //判断是否允许交易
        val allowTrackDg = dgTrack?.allowedTrade ?: false //判断是否允许交易

        // The dialog gets each channel's allowedTrade and the current channel (0 if unset). The
        // choice goes through the curTraceChannel setter, so the callback fires and the bar
        // re-renders.
        TradeChannelSelectDialog(
            allowTrackTh, allowTrackDg, viewModel?.curSelectTradeChannel ?: 0
        ) { choiceChannel ->
            curTraceChannel = choiceChannel
        }.show()
    }

    /**
     * Hides the diagnose entry together with baLine2.
     */
    fun hideDiagnose() {
        binding.rfFundDetailDiagnose.visibility = View.GONE
        binding.baLine2.visibility = View.GONE
    }
}
