/*
 * Binds one banner page and keeps its countdown text current. The constructor looks up the views
 * and, when the item's context is a ViewModelStoreOwner, subscribes to the shared
 * HomeBannerViewModel's timeChange. Each emission re-renders the countdown. setContent stores the
 * bound BannerShowItem in curData and fills texts according to bannerType. refreshTimeCountDown
 * reads curData, so a reused holder ticks for whatever item was bound last. The context is also
 * cast to LifecycleOwner, so it must be both kinds of owner.
 */
package com.calnetor.rf_app_module_home.v2.banner

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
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
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.HomeBannerBean

class HomeBannerHolder(itemView: View?) : RfBannerView.RfBannerAdapter.RfBannerViewHolder(itemView) {
    /**
     * Stays null when the context is not a ViewModelStoreOwner. The countdown is then drawn only
     * at bind time and never ticks.
     */
    private var holderViewModel: HomeBannerViewModel? = null

    private var typeFundContainer: View? = null
    private var fundTvTitle: TextView? = null
    private var fundTvCorner: TextView? = null
    private var fundTvDesc0: TextView? = null
    private var fundTvDesc1: TextView? = null
    private var fundTvValue: TextView? = null
    private var fundBtnBuy: TextView? = null

    /**
     * Countdown cells: 0 holds days and is shown or hidden together with 1. Cells 2, 4 and 6 hold
     * hours, minutes and seconds.
     */
    private var fundTvValue0: TextView? = null
    private var fundTvValue1: TextView? = null
    private var fundTvValue2: TextView? = null
    private var fundTvValue4: TextView? = null
    private var fundTvValue6: TextView? = null

    /**
     * The item last bound through setContent, or null before the first bind. A bind whose obj is
     * not a BannerShowItem leaves it unchanged.
     */
    private var curData: HomeBannerBean.BannerShowItem? = null

    init {
        typeFundContainer = itemView?.findViewById(R.id.rl_type_fund)
        fundTvTitle = itemView?.findViewById(R.id.tv_banner_title)
        fundTvCorner = itemView?.findViewById(R.id.tv_banner_corner)
        fundTvDesc0 = itemView?.findViewById(R.id.tv_banner_desc_0)
        fundTvDesc1 = itemView?.findViewById(R.id.tv_banner_desc_1)
        fundTvValue = itemView?.findViewById(R.id.tv_banner_value)
        fundBtnBuy = itemView?.findViewById(R.id.tv_btn_buy)
        // 倒计时
        fundTvValue0 = itemView?.findViewById(R.id.tv_banner_value_0)
        fundTvValue1 = itemView?.findViewById(R.id.tv_banner_value_1)
        fundTvValue2 = itemView?.findViewById(R.id.tv_banner_value_2)
        fundTvValue4 = itemView?.findViewById(R.id.tv_banner_value_4)
        fundTvValue6 = itemView?.findViewById(R.id.tv_banner_value_6)

        val context = itemView?.context
        if (context is ViewModelStoreOwner) {
            holderViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(HomeBannerViewModel::class.java)
            // Every holder registers its own observer on the context's lifecycle, so one tick
            // refreshes all bound holders.
            holderViewModel?.timeChange?.observe(context as LifecycleOwner) {
                refreshTimeCountDown()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTimeCountDown(){
        curData?.let {
            if(it.bannerType == "COUNTDOWN"){
                // Both values are in milliseconds, hence the division by 1000. A null targetTime
                // counts as 0, which yields a negative difference and the zeroed display. Example:
                // a difference of 90,061,000 ms gives min 1501, hour 25 and day 1. The displayed
                // parts are then day 01, hours 01, minutes 01 and seconds 01.
                val secDiff = (it.targetTime ?: 0) - IiaTimeManager.getServerTimeStamp()
                val min = (secDiff/1000)/60
                val hour = min/60
                val day = hour/24

                val minShow = min%60
                val secShow = (secDiff/1000)%60
                val hourShow = hour%24
                // Once the target has passed, the day cells are hidden and the rest show 00 rather
                // than negative numbers.
                if(secDiff<0){
                    fundTvValue0?.visibility = View.GONE
                    fundTvValue1?.visibility = View.GONE

                    fundTvValue2?.text = "00"
                    fundTvValue4?.text = "00"
                    fundTvValue6?.text = "00"
                }else{
                    if(day > 0){
                        fundTvValue0?.visibility = View.VISIBLE
                        fundTvValue1?.visibility = View.VISIBLE
                        // Prepending "" + 0 pads single digits, so 7 becomes "07". Values of 10 or
                        // more print as they are.
                        fundTvValue0?.text = (if(day>=10) "$day" else "" + 0 + day)
                    }else{
                        fundTvValue0?.visibility = View.GONE
                        fundTvValue1?.visibility = View.GONE
                    }
                    fundTvValue2?.text = (if(hourShow>=10) "$hourShow" else "" + 0 + hourShow)
                    fundTvValue4?.text = (if(minShow>=10) "$minShow" else "" + 0 + minShow)
                    fundTvValue6?.text = (if(secShow>=10) "$secShow" else "" + 0 + secShow)
                }
            }
        }
    }

    /**
     * The base class binds first; this override then adds the type-specific overlay.
     */
    override fun setContent(context: Context?, data: RfBannerView.RfBannerItemData?) {
        super.setContent(context, data)

        data?.let {
            if(it.obj is HomeBannerBean.BannerShowItem){
                val item = (it.obj as HomeBannerBean.BannerShowItem)
                curData = item

                refreshFundTypeBanner(item)
            }
        }

    }

    /**
     * COUNTDOWN and PRODUCT both show the fund overlay but fill its text views from different
     * fields. Any other type, COMMON included, hides the overlay.
     */
    private fun refreshFundTypeBanner(item: HomeBannerBean.BannerShowItem) {
        if(item.bannerType == "COUNTDOWN"){
            typeFundContainer?.visibility = View.VISIBLE
            fundTvTitle?.text = item.description
            fundTvDesc0?.text = item.deputyMark
            fundBtnBuy?.text = item.buttonMark
            fundTvCorner?.text = item.cornerMark
            fundTvDesc1?.text = item.countdownMark
            // Draws the countdown at once so a freshly bound page does not wait for the next tick.
            refreshTimeCountDown()

        }else if(item.bannerType == "PRODUCT"){
            typeFundContainer?.visibility = View.VISIBLE
            fundTvTitle?.text = item.recommendReason
            fundTvDesc0?.text = item.description
            fundBtnBuy?.text = item.buttonMark
            fundTvCorner?.text = item.cornerMark
            fundTvDesc1?.text = item.valueRemark
            fundTvValue?.let {
                // Without a stringValue, the numeric string is shown and coloured by MarketUtils
                // from numberValue, with null read as 0.0. A stringValue is always shown in the
                // fixed red colour.
                if(TextUtils.isEmpty(item.stringValue)){
                    it.text = item.numberValueStr
                    it.setTextColor(MarketUtils.getMarketColor(item.numberValue ?: 0.0))
                }else{
                    it.text = item.stringValue
                    it.setTextColor(
                        ContextCompat.getColor(
                            Utils.getContext(),
                            R.color.rf_common_red
                        )
                    )
                }
            }
        }else{
            typeFundContainer?.visibility = View.GONE
        }
    }

}
