/*
 * Shows a scenario's basic information card, fed by two ViewModels shared through the hosting
 * activity. An id from PersonalTailorInfoViewV2Model is stored and handed to
 * PersonalTailorInfoViewModel to load details. The loaded InfoBean comes back through
 * baseInfoData, and refreshUI fills the views and click targets from it.
 */
package com.calnetor.rf_app_module_personal.info.v2.info

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_personal.R
import com.calnetor.rf_app_module_personal.info.v2.PersonalTailorInfoViewV2Model
import com.calnetor.rf_app_module_personal.info.v2.info.bean.InfoBean
import com.branenix.utils.NumberFormatUtil

class PersonalTailorInfoCard(context: Context, attrs: AttributeSet?) :
    BaseStatusCardView(context, attrs) {
    /**
     * Last id received from infoData; the detail click handler reads it at tap time, so it
     * reflects the latest emission.
     */
    private var scenarioId = ""
    override fun getLayout(): Int {
        return R.layout.rf_app_layout_personal_info
    }

    override fun onViewCreated(itemView: View?) {
       if (itemView != null){
           // Both providers use the activity as owner, so each ViewModel is the instance shared
           // within that activity; the cast throws if the context is not a ViewModelStoreOwner.
           val viewModel = ViewModelProvider(itemView.context as ViewModelStoreOwner)[PersonalTailorInfoViewModel::class.java]
           val pViewModel = ViewModelProvider(itemView.context as ViewModelStoreOwner)[PersonalTailorInfoViewV2Model::class.java]

           pViewModel.infoData.observe(itemView.context as FragmentActivity,{
               scenarioId = it
               viewModel.getInfoPublic(it)
           })
           viewModel.baseInfoData.observe(itemView.context as FragmentActivity,{data ->
               refreshUI(data)
           })
       }
    }

    /**
     * Fills the card from one InfoBean; the holding period is divided by 360 to get years, so 720
     * becomes 2.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshUI(bean: InfoBean) {
        (findViewById<ImageView>(R.id.background)).visibility = View.VISIBLE
        (findViewById<TextView>(R.id.comb_name)).text = bean.portfolioName
        (findViewById<TextView>(R.id.tag1)).text = bean.riskTag
        (findViewById<TextView>(R.id.recommended_reason)).text = "推荐理由：${bean.introduce}"
        (findViewById<TextView>(R.id.tag2)).text = bean.scene
        (findViewById<TextView>(R.id.tag3)).text = "建议持有${bean.recommendHoldingPeriod / 360}年"
        // A latest-year return of exactly 0.0 is treated as absent, so the card shows the return
        // since inception and relabels it.
        if (bean.latestYearAnnualReturn == 0.0) {
            (findViewById<TextView>(R.id.value)).text = bean.accumulateTotalReturnStr
            (findViewById<TextView>(R.id.flag)).text = "成立以来收益率"
        } else {
            (findViewById<TextView>(R.id.value)).text = bean.latestYearAnnualReturnStr
            (findViewById<TextView>(R.id.flag)).text = "近一年收益率"
        }

        (findViewById<TextView>(R.id.annual_return)).text =
            "+" + NumberFormatUtil.format(bean.annualReturn * 100) + "%"

        // Zero drawdown is written directly as 0.00%; otherwise the fraction is scaled, so 0.05 is
        // formatted from 5.0 and given a percent sign.
        if (bean.maxDrawdown == 0.0) {
            (findViewById<TextView>(R.id.max_down)).text = "0.00%"
        } else {
            (findViewById<TextView>(R.id.max_down)).text =
                NumberFormatUtil.format(bean.maxDrawdown * 100) + "%"
        }

        (findViewById<TextView>(R.id.create_time)).text = bean.openDate

        // The listener is replaced on each refresh and opens the detail route with the stored
        // scenarioId and the current name.
        findViewById<ImageView>(R.id.show_info).setOnClickListener {
            ARouter.getInstance().build("/comb/info")
                .withString("combCode", scenarioId)
                .withString("combName", bean.portfolioName)
                .withBoolean("ispersonal", true)
                .navigation()
        }
        findViewById<TextView>(R.id.re_test).setOnClickListener {
            ARouter.getInstance().build("/personal/tailor").navigation()
        }
        (findViewById<ImageView>(R.id.background)).visibility = View.GONE
    }

    override fun destroy() {

    }
}
