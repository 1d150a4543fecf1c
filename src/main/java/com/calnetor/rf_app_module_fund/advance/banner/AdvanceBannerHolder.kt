/*
 * Binds one banner page of an RfBannerView to a CommonBannerBean.BannerShowItem and shows it
 * either as a countdown or as a product with a colored value. Each holder gets a shared
 * AdvanceBannerViewModel from its view's context and observes its timeChange ticks. On every tick
 * it redraws the remaining time of the item last bound through setContent. The bound item is kept
 * in curData, so nothing is drawn on a tick until setContent has accepted a countdown item.
 */
package com.calnetor.rf_app_module_fund.advance.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.net.bean.CommonBannerBean
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_fund.R
import com.branenix.R as CommonR

class AdvanceBannerHolder(view: View?) : RfBannerView.RfBannerAdapter.RfBannerViewHolder(view) {
    private val typeFundContainer = view?.findViewById<View>(R.id.rl_type_fund)
    private val fundTvTitle: TextView? = view?.findViewById(R.id.tv_banner_title)
    private val fundTvCorner: TextView? = view?.findViewById(R.id.tv_banner_corner)
    private val fundTvDesc0: TextView? = view?.findViewById(R.id.tv_banner_desc_0)
    private val fundTvDesc1: TextView? = view?.findViewById(R.id.tv_banner_desc_1)
    private val fundTvValue: TextView? = view?.findViewById(R.id.tv_banner_value)
    private val fundBtnBuy: TextView? = view?.findViewById(R.id.tv_btn_buy)

    /**
     * Day, hour, minute and second cells of the countdown; value1 is shown and hidden together
     * with value0.
     */
    private val fundTvValue0: TextView? = view?.findViewById(R.id.tv_banner_value_0)
    private val fundTvValue1: TextView? = view?.findViewById(R.id.tv_banner_value_1)
    private val fundTvValue2: TextView? = view?.findViewById(R.id.tv_banner_value_2)
    private val fundTvValue4: TextView? = view?.findViewById(R.id.tv_banner_value_4)
    private val fundTvValue6: TextView? = view?.findViewById(R.id.tv_banner_value_6)

    /**
     * Item last accepted by setContent and read on every timer tick; it stays unchanged when
     * setContent receives data that is not a BannerShowItem.
     */
    private var curData: CommonBannerBean.BannerShowItem? = null

    private var holderViewModel: AdvanceBannerViewModel? = null

    init {
        val ctx = view?.context
        // ViewModelProvider returns the same instance for every holder in one store, so all such
        // holders follow one timer; a context that is not a ViewModelStoreOwner gets no ticks.
        if (ctx is ViewModelStoreOwner) {
            holderViewModel = ViewModelProvider(ctx).get(AdvanceBannerViewModel::class.java)
            holderViewModel?.timeChange?.observe(ctx as LifecycleOwner, Observer {
                refreshTimeCountDown()
            })

        }
    }

    override fun setContent(context: Context?, data: RfBannerView.RfBannerItemData?) {
        super.setContent(context, data)
        val banner = data?.obj
        if (data == null || banner !is CommonBannerBean.BannerShowItem) {
            return
        }

        curData = banner

        refreshFundTypeBanner(banner)
    }

    /**
     * COUNTDOWN and PRODUCT put different item fields into the same title, description and corner
     * views, and any other type hides the whole container.
     */
    private fun refreshFundTypeBanner(localBannerItem: CommonBannerBean.BannerShowItem) {
        if (localBannerItem.bannerType == "COUNTDOWN") {
            typeFundContainer?.visibility = View.VISIBLE
            fundTvTitle?.text = localBannerItem.description
            fundTvDesc0?.text = localBannerItem.deputyMark
            fundBtnBuy?.text = localBannerItem.buttonMark
            fundTvCorner?.text = localBannerItem.cornerMark
            fundTvDesc1?.text = localBannerItem.countdownMark
            refreshTimeCountDown()
        } else if (localBannerItem.bannerType == "PRODUCT") {
            typeFundContainer?.visibility = View.VISIBLE
            fundTvTitle?.text = localBannerItem.recommendReason
            fundTvDesc0?.text = localBannerItem.description

            fundBtnBuy?.text = localBannerItem.buttonMark
            fundTvCorner?.text = localBannerItem.cornerMark
            fundTvDesc1?.text = localBannerItem.valueRemark
            if (fundTvValue == null) {
                return
            }
            // A non-empty stringValue wins and is drawn in the common red; otherwise the
            // preformatted numberValueStr gets the color MarketUtils picks for numberValue, with
            // 0.0 used when it is null.
            if (!localBannerItem.stringValue.isNullOrEmpty()) {
                fundTvValue.text = localBannerItem.stringValue
                fundTvValue.setTextColor(ContextCompat.getColor(Utils.getContext(), CommonR.color.rf_common_red))
            } else {
                fundTvValue.text = localBannerItem.numberValueStr
                fundTvValue.setTextColor(MarketUtils.getMarketColor(localBannerItem.numberValue ?: 0.0))
            }
        } else {
            typeFundContainer?.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTimeCountDown() {
        // Ticks reach every holder that shares the ViewModel, so holders bound to other banner
        // types stop here.
        if (curData?.bannerType != "COUNTDOWN") {
            return
        }

        // remaining milliseconds until the target time, split into days / hours / minutes / seconds
        val targetTime = (curData?.targetTime ?: 0L) - IiaTimeManager.getServerTimeStamp()
        val second = targetTime / 1000
        val min = second / 60
        val hour = min / 60
        val day = hour / 24

        // Example: 93,784,000 ms left gives second 93784, min 1563, hour 26 and day 1, so houV 2,
        // minV 3 and secV 4, and the cells read 01, 02, 03, 04.
        val houV = hour % 24
        val minV = min % 60
        val secV = second % 60

        if (targetTime < 0) {
            fundTvValue0?.visibility = View.GONE
            fundTvValue1?.visibility = View.GONE
            fundTvValue2?.text = "00"
            fundTvValue4?.text = "00"
            fundTvValue6?.text = "00"
        } else {
            // Day cells appear only when at least one full day remains; each cell is zero-padded
            // to two digits, and larger values print all their digits.
            if (day > 0) {
                fundTvValue0?.visibility = View.VISIBLE
                fundTvValue1?.visibility = View.VISIBLE
                fundTvValue0?.text = if (day >= 10) {
                    "$day"
                } else {
                    "0$day"
                }
            } else {
                fundTvValue0?.visibility = View.GONE
                fundTvValue1?.visibility = View.GONE
            }
            fundTvValue2?.text = if (houV >= 10) {
                "$houV"
            } else {
                "0$houV"
            }
            fundTvValue4?.text = if (minV >= 10) {
                "$minV"
            } else {
                "0$minV"
            }
            fundTvValue6?.text = if (secV >= 10) {
                "$secV"
            } else {
                "0$secV"
            }
        }
    }
}
