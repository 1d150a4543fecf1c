/*
 * Fills one banner page from a SteadyBannerBean.BannerShowItem and keeps countdown banners
 * ticking. setContent checks the item's type, stores it in curData and hands it to
 * refreshFundTypeBanner, which fills the labels according to bannerType. A COUNTDOWN banner is
 * drawn once when bound. It is redrawn whenever the timeChange LiveData of the ViewModel from the
 * view's context emits. Because ViewModelProvider returns one instance per owner, every holder in
 * the same owner observes the same timeChange.
 */
package com.calnetor.rf_app_module_fund.steady.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_fund.R
import com.branenix.R as CommonR

class SteadyBannerHolder : RfBannerView.RfBannerAdapter.RfBannerViewHolder {
    /**
     * All views are nullable because the view passed in may be null, so every later access uses a
     * safe call.
     */
    private val typeFundContainer: View?
    private val fundTvTitle: TextView?
    private val fundTvCorner: TextView?
    private val fundTvDesc0: TextView?
    private val fundTvDesc1: TextView?
    private val fundTvValue: TextView?
    private val fundBtnBuy: TextView?
    private val fundTvValue0: TextView?
    private val fundTvValue1: TextView?
    private val fundTvValue2: TextView?
    private val fundTvValue4: TextView?
    private val fundTvValue6: TextView?

    private var holderViewModel :HomeGoldenSteadyBannerViewModel? = null
    /**
     * The item last bound by setContent. refreshTimeCountDown reads it, so it must be set before
     * any countdown refresh.
     */
    private var curData: SteadyBannerBean.BannerShowItem? = null

    constructor(view: View?) : super(view) {
        typeFundContainer = view?.findViewById(R.id.rl_type_fund)
        fundTvTitle = view?.findViewById(R.id.tv_banner_title)
        fundTvCorner = view?.findViewById(R.id.tv_banner_corner)
        fundTvDesc0 = view?.findViewById(R.id.tv_banner_desc_0)
        fundTvDesc1 = view?.findViewById(R.id.tv_banner_desc_1)
        fundTvValue = view?.findViewById(R.id.tv_banner_value)
        fundBtnBuy = view?.findViewById(R.id.tv_btn_buy)

        fundTvValue0 = view?.findViewById(R.id.tv_banner_value_0)
        fundTvValue1 = view?.findViewById(R.id.tv_banner_value_1)
        fundTvValue2 = view?.findViewById(R.id.tv_banner_value_2)
        fundTvValue4 = view?.findViewById(R.id.tv_banner_value_4)
        fundTvValue6 = view?.findViewById(R.id.tv_banner_value_6)

        val context = view?.context
        // If the context is not a ViewModelStoreOwner, no observer is registered and a countdown
        // only changes when setContent is called again.
        if (context is ViewModelStoreOwner) {
            holderViewModel =
                ViewModelProvider(context).get(HomeGoldenSteadyBannerViewModel::class.java)
            // Each constructed holder adds its own observer, tied to the context's lifecycle.
            holderViewModel?.timeChange?.observe(context as LifecycleOwner,{
                refreshTimeCountDown()
            })
        }
    }

    /**
     * If data or its obj is null, or obj is another type, nothing is stored or redrawn, so the
     * views keep whatever they showed before.
     */
    override fun setContent(context: Context?, data: RfBannerView.RfBannerItemData?) {
        super.setContent(context, data)
        if (data != null && data.obj != null && data.obj is SteadyBannerBean.BannerShowItem){
            val item: SteadyBannerBean.BannerShowItem = data.obj as SteadyBannerBean.BannerShowItem
            curData = item
            refreshFundTypeBanner(item)
        }
    }

    /**
     * A null bannerType or an unknown value hides the whole fund container. The three known types
     * show it and map different item fields onto the same labels.
     */
    private fun refreshFundTypeBanner(item: SteadyBannerBean.BannerShowItem) {
        if (item.bannerType != null){
            when (item.bannerType){
                "PRODUCT" -> {
                    typeFundContainer?.visibility = View.VISIBLE
                    fundTvTitle?.text = item.recommendReason
                    fundTvDesc0?.text = item.description
                    fundBtnBuy?.text = item.buttonMark
                    fundTvCorner?.text = item.cornerMark
                    fundTvDesc1?.text = item.valueRemark
                    // A non-empty stringValue is shown in the fixed common red. Otherwise
                    // numberValueStr is shown, coloured by MarketUtils.getMarketColor of
                    // numberValue, with a null numberValue treated as 0.0.
                    if (fundTvValue != null){
                        if (!item.stringValue.isNullOrEmpty()){
                            fundTvValue.text = item.stringValue
                            fundTvValue.setTextColor(ContextCompat.getColor(Utils.getContext(), CommonR.color.rf_common_red))
                        } else{
                            fundTvValue.text = item.numberValueStr
                            fundTvValue.setTextColor(MarketUtils.getMarketColor(item.numberValue?.toDouble() ?: 0.0))
                        }
                    }
                }

                "COUNTDOWN" -> {
                    typeFundContainer?.visibility = View.VISIBLE
                    fundTvTitle?.text = item.description
                    fundTvDesc0?.text = item.deputyMark
                    fundBtnBuy?.text = item.buttonMark
                    fundTvCorner?.text = item.cornerMark
                    fundTvDesc1?.text = item.countdownMark
                    // curData was already set in setContent, so this draws the countdown for the
                    // item just bound.
                    refreshTimeCountDown()
                }

                "FIX_INCOME_A" -> {
                    typeFundContainer?.visibility = View.VISIBLE
                    fundTvTitle?.text = item.description
                    fundTvDesc0?.text = item.valueRemark
                    fundBtnBuy?.text = item.buttonMark
                    fundTvCorner?.text = item.cornerMark
                    fundTvDesc1?.text = item.recDuration
                    // Same value and colour rule as the PRODUCT branch.
                    if (fundTvValue != null){
                        if (!item.stringValue.isNullOrEmpty()){
                            fundTvValue.text = item.stringValue
                            fundTvValue.setTextColor(ContextCompat.getColor(Utils.getContext(), CommonR.color.rf_common_red))
                        } else{
                            fundTvValue.text = item.numberValueStr
                            fundTvValue.setTextColor(MarketUtils.getMarketColor(item.numberValue?.toDouble() ?: 0.0))
                        }
                    }
                }

                else -> {
                    typeFundContainer?.visibility = View.GONE
                }
            }
        } else{
            typeFundContainer?.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTimeCountDown() {
        // Ticks from timeChange reach every holder, but only a holder whose current item is
        // COUNTDOWN redraws.
        if (curData?.bannerType == "COUNTDOWN") {
            // remaining milliseconds until the target time
            val countDown = (curData?.targetTime ?: 0L) - IiaTimeManager.getServerTimeStamp()
            // Example: a remainder of 90,061,000 ms gives 90061 seconds, 1501 minutes and 25
            // hours. That yields 1 day, 1 hour (25 % 24), 1 minute (1501 % 60) and 1 second (90061
            // % 60).
            val totalSeconds = countDown / 1000
            val totalMinutes = totalSeconds / 60
            val totalHours = totalMinutes / 60
            val countDownDays = totalHours / 24
            val countDownHours = totalHours % 24
            val countDownMinutes = totalMinutes % 60
            val countDownSeconds = totalSeconds % 60

            // Once the target time has passed, the day fields are hidden and hours, minutes and
            // seconds all read 00.
            if (countDown < 0) {
                fundTvValue0?.visibility = View.GONE
                fundTvValue1?.visibility = View.GONE
                fundTvValue2?.text = "00"
                fundTvValue4?.text = "00"
                fundTvValue6?.text = "00"
            } else {
                // The day field and fundTvValue1 appear only when at least one full day remains,
                // and both are hidden otherwise.
                if (countDownDays > 0) {
                    fundTvValue0?.visibility = View.VISIBLE
                    fundTvValue1?.visibility = View.VISIBLE
                    // Values under 10 get a leading zero. A day count of 100 or more shows three
                    // digits.
                    fundTvValue0?.text = "${if (countDownDays >= 10) "" else "0"}${countDownDays}"
                } else {
                    fundTvValue0?.visibility = View.GONE
                    fundTvValue1?.visibility = View.GONE
                }
                // Hours are the remainder after whole days, so they stay between 0 and 23 and need
                // two digits at most.
                fundTvValue2?.text =
                    "${if (countDownHours >= 10) "" else "0"}${countDownHours}"
                fundTvValue4?.text =
                    "${if (countDownMinutes >= 10) "" else "0"}${countDownMinutes}"
                fundTvValue6?.text = "${if (countDownSeconds >= 10) "" else "0"}${countDownSeconds}"
            }
        }
    }
}
