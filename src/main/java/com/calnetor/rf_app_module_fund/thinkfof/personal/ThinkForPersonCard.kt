/*
 * Custom view that shows either an empty prompt or a summary of the user's tailored result. It is
 * driven by an activity-scoped ThinkForPersonalViewModel, whose LiveData it observes from the
 * constructor. Each emission goes through refreshUI, which switches between the two blocks and
 * fills in the return figure. setLastYearTextColor then picks the figure's color from its sign.
 */
package com.calnetor.rf_app_module_fund.thinkfof.personal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.irobot.common.personaltailor.bean.PersonalPostBeanV2
import com.calnetor.rf_app_module_fund.R

@SuppressLint("SetTextI18n")
class ThinkForPersonCard : RelativeLayout {
    private lateinit var no: ConstraintLayout
    private lateinit var has: ConstraintLayout
    private var viewModel: ThinkForPersonalViewModel? = null

    /**
     * The hosting context must be both a ViewModelStoreOwner and a LifecycleOwner, typically an
     * Activity, or the casts throw. The view model is fetched with the default key, so any caller
     * of refresh() on the same activity's instance updates this card.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        inflate(context, R.layout.rf_app_thinkfor_personal_item, this)
        no = findViewById(R.id.no)
        has = findViewById(R.id.has)
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(ThinkForPersonalViewModel::class.java)
        viewModel?.data?.observe(context as LifecycleOwner, {
            refreshUI(it)
        })
    }

    private fun refreshUI(data: PersonalPostBeanV2?) {
        if(data == null){
            no.visibility = View.VISIBLE
            has.visibility = View.GONE
            no.setOnClickListener {
                ARouter.getInstance().build("/about/customization").navigation()
            }
        }else {
            no.visibility = View.GONE
            has.visibility = View.VISIBLE
            findViewById<TextView>(R.id.name).text = data.name
            // A nonzero one-year return is shown under the one-year label. An exact 0.0 falls back
            // to the total return since inception, with its own label and color.
            if (data.latestYearAnnualReturn != 0.0) {
                findViewById<TextView>(R.id.latest_year_annual_return).text = data.latestYearAnnualReturnStr
                findViewById<TextView>(R.id.latest_year_annual_time).text = "近一年收益率"
                setLastYearTextColor(data.latestYearAnnualReturn?.toDouble() ?: 0.0)
            } else {
                findViewById<TextView>(R.id.latest_year_annual_return).text = data.accumulateTotalReturnStr
                findViewById<TextView>(R.id.latest_year_annual_time).text = "成立以来收益率"
                setLastYearTextColor(data.accumulateTotalReturn?.toDouble() ?: 0.0)
            }
            has.setOnClickListener {
                PersonalTailorManager.gotoPageSafe()
            }
        }
    }

    /**
     * Positive values turn the figure red, and zero or negative values turn it green. For example,
     * 0.05 is red, while 0.0 and -0.02 are green.
     */
    private fun setLastYearTextColor(double: Double){
        if(double > 0){
            findViewById<TextView>(R.id.latest_year_annual_return).setTextColor(ContextCompat.getColor(context,
                R.color.rf_common_red))
        }else{
            findViewById<TextView>(R.id.latest_year_annual_return).setTextColor(ContextCompat.getColor(context,
                R.color.rf_common_green))
        }
    }
}
