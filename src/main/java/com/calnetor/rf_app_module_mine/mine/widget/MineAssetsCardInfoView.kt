/*
 * Renders a summary card of a user's assets and earnings, fed by a MineAssetsCardViewModel shared
 * through the hosting context. Clicks on the diagnosis, public fund and smart investment areas go
 * through ARouter or the fund trade service, chosen by flags in the current profit info. Three
 * LiveData observers drive the display: profit info refreshes values and the "no earnings" rows,
 * the show-assets flag switches between real and masked values and swaps the eye icon, and a
 * diagnosis flag shows or hides that entry. The context must be both a ViewModelStoreOwner and a
 * LifecycleOwner, or the lazy casts throw ClassCastException during init.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.tonghua.ETongHuaFlag
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.formatApplies
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.irr.rrp_api.fund.IFundTradeService
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfMineMineAssetsCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.model.MineAssetsCardViewModel
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.branenix.utils.ColorUtils
import com.branenix.utils.click.AntiShake
import java.util.Locale

/**
 * Custom controls, gain card
 */
class MineAssetsCardInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent; the root is attached in init through addView, which is also what
     * first triggers this inflation.
     */
    private val binding by lazy { RfMineMineAssetsCardInfoBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Scoped to the context's ViewModelStore, so other views in the same owner that ask for this
     * class get the same instance and share its state.
     */
    private val model by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MineAssetsCardViewModel::class.java) }

    private val lifecycleOwner by lazy { context as LifecycleOwner }

    /**
     * Resolved on first use only, which is the first click on a fund or smart investment area.
     */
    private val fundTradeService: IFundTradeService by lazy { ARouter.getInstance().navigation(IFundTradeService::class.java) }

    init {
        addView(binding.root)

        // A new TooltipPop is built on each tap, anchored to the icon and showing the model's
        // assetsAlert text.
        binding.imgAssetsAlert.setOnClickListener {
            val infoPop = TooltipPop(context)
            infoPop.show(it, model.assetsAlert)
        }

        // Holdings diagnosis
        binding.viewClickDiagnosis.setOnClickListener {
            // When AntiShake.check returns true the click is dropped.
            if (AntiShake.check(it)) {
                return@setOnClickListener
            }
            // Navigates only when showPersonAssetHolding is true; a null profit info or null flag
            // does nothing.
            model.profitInfo.value?.showPersonAssetHolding?.also {
                if (it) {
                    ARouter.getInstance()
                        .build(Uri.parse(CommonConfig.getRfWebBaseUrl() + "/diagnosis"))
                        .navigation()

                }
            }
        }

        // Public fund return
        binding.viewClickPublicFunds.setOnClickListener {
            if (AntiShake.check(it)) {
                return@setOnClickListener
            }
            // A null profit info counts as having no fund, so the click falls through to the rank
            // list route.
            if (model.profitInfo.value?.hasFund == true) {
                fundTradeService.goToPageByFlag(ETongHuaFlag.MY_FUND.value, "")
            } else {
                ARouter.getInstance().build("/specialrank/list").navigation()
            }
        }

        // Smart investment
        binding.viewClickSmartInvestment.setOnClickListener {
            if (AntiShake.check(it)) {
                return@setOnClickListener
            }
            // As with funds, a null profit info or null flag counts as having no portfolio and
            // opens the fund combination route.
            if (model.profitInfo.value?.hasPortfolio == true) {
                fundTradeService.goToPageByFlag(ETongHuaFlag.MY_PROTOFOLIO.value, "")
            } else {
                ARouter.getInstance().build("/fundcombin/main").navigation()
            }
        }

        // Open / close the eye (assets)
        binding.imgEyes.setOnClickListener {
            // The eye state is held in the model; the isShowAssetsInfo observer below redraws the
            // card when it changes.
            model.switchAssetsHint()
        }

        //Assets
        model.profitInfo.observe(lifecycleOwner, {
            // The "no earnings" rows stay visible unless the flag is exactly true, so they also
            // show while profit info is null.
            binding.llPublicFundsEarningsNo.isGone = model.profitInfo.value?.hasFund == true
            binding.llSmartInvestmentNo.isGone = model.profitInfo.value?.hasPortfolio == true

            showAssetsInfo(it)
        })

        // Redraws with the current profit info because masking depends on both values, and either
        // LiveData may change first.
        model.isShowAssetsInfo.observe(lifecycleOwner, { isShow ->
            showAssetsInfo(model.profitInfo.value)
            binding.imgEyes.setImageResource(
                if (isShow) {
                    R.drawable.rf_common_eyes_open_black
                } else {
                    R.drawable.rf_common_eyes_close_black
                }
            )
        })

        // Diagnosis entry follows this card's own visibility when enabled
        model.isShowPositionDiagnosis.observe(lifecycleOwner, { isShow ->
            binding.llDiagnosis.visibility = if (isShow) visibility else View.GONE
        })
    }

    //Display assets information
    @SuppressLint("SetTextI18n")
    private fun showAssetsInfo(info: AppChannelUserInfo?) {

        // A null flag, meaning not yet set, is treated as showing; only an explicit false masks
        // the values.
        if (model.isShowAssetsInfo.value != false) {

            //Total assets
            binding.tvAssetsCount.text = info?.realTimeTotalAsset.format()

            //Recent earnings
            binding.tvAssetsEarnings.text = info?.sumLastProfit.formatApplies()
            // formatColor, defined below, gives the neutral text color for a null value.
            binding.tvAssetsEarnings.setTextColor(info?.sumLastProfit.formatColor())

            //Cumulative income
            binding.tvAssetsEarningsTotal.text = info?.sumTotalProfit.format()
            binding.tvAssetsEarningsTotal.setTextColor(info?.sumTotalProfit.formatColor())

            //Fund
            binding.tvPublicFunds.text = info?.realTimeFundAsset.format()
            binding.tvPublicFundsEarnings.text = info?.fundLastProfit.formatApplies()
            binding.tvPublicFundsEarnings.setTextColor(info?.fundLastProfit.formatColor())
            // The label gets a date suffix only when the fund date is present and differs from the
            // total date.
            binding.tvPublicFundsEarningsDes.text = getTimeDes(info?.totalDate, info?.fundDate)

            //Smart investment
            binding.tvSmartInvestment.text = info?.realTimePortfolioAsset.format()
            binding.tvSmartInvestmentEarnings.text = info?.portfolioLastProfit.formatApplies()
            binding.tvSmartInvestmentEarnings.setTextColor(info?.portfolioLastProfit.formatColor())
            binding.tvSmartInvestmentEarningsDes.text =
                getTimeDes(info?.totalDate, info?.portfolioDate)
        } else {
            // Masked branch: every amount becomes asterisks and earnings lose their gain or loss
            // coloring.
            binding.tvAssetsCount.text = "***"
            binding.tvAssetsEarnings.text = "***"
            binding.tvAssetsEarnings.setTextColor(ColorUtils.getColor(R.color.normalTextColor))
            binding.tvAssetsEarningsTotal.text = "***"
            binding.tvAssetsEarningsTotal.setTextColor(ColorUtils.getColor(R.color.normalTextColor))
            binding.tvPublicFunds.text = "***"
            binding.tvPublicFundsEarnings.text = "***"
            binding.tvPublicFundsEarnings.setTextColor(ColorUtils.getColor(R.color.normalTextColor))
            // Empty dates make getTimeDes return its plain label with no date suffix.
            binding.tvPublicFundsEarningsDes.text = getTimeDes("", "")
            binding.tvSmartInvestment.text = "***"
            binding.tvSmartInvestmentEarnings.text = "***"
            binding.tvSmartInvestmentEarnings.setTextColor(ColorUtils.getColor(R.color.normalTextColor))
            binding.tvSmartInvestmentEarningsDes.text = getTimeDes("", "")
        }
    }

    //Descriptive copywriting
    private fun getTimeDes(date: String?, otherDate: String?): String {
        // Default label, returned unchanged when no suffix applies.
        var des = "最新收益"
        // For example, an otherDate in yyyyMMdd form that differs from date is reformatted to
        // MM-dd and appended in parentheses.
        if (!otherDate.isNullOrEmpty() && date != otherDate) {
            val dateFormat = otherDate.formatTime(
                Locale.CHINA,
                "yyyyMMdd",
                "MM-dd"
            )
            // If formatTime yields null or empty, for instance on an unparsable date, the plain
            // label is kept.
            if (!dateFormat.isNullOrEmpty()) {
                des = "最新收益($dateFormat)"
            }
        }
        return des
    }

    //Format the color of the value
    fun Double?.formatColor(): Int {
        // Null values get normalTextColor; non-null values are colored by
        // ColorUtils.setChangeColor.
        return if (this == null) {
            ColorUtils.getColor(R.color.normalTextColor)
        } else {
            ColorUtils.setChangeColor(this)
        }
    }
}
