/*
 * A card view that shows the user's personal tailor result from ThinkForPersonalViewModel. On
 * construction it inflates its layout, gets the view model scoped to the hosting context, and
 * observes its data. Each emission calls refreshUI, which shows either the empty "no" layout,
 * leading to the customization route, or the "has" layout with the name and a return figure. The
 * card never calls refresh itself, so data appears only after something else triggers the view
 * model.
 */
package com.calnetor.rf_app_module_comb.thinkfof.personal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.irobot.common.personaltailor.bean.PersonalPostBeanV2
import com.calnetor.rf_app_module_comb.R

@SuppressLint("SetTextI18n")
class ThinkForPersonCard constructor(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs){

    private val no: ConstraintLayout
    private val has: ConstraintLayout
    private var viewModel: ThinkForPersonalViewModel? = null

    init {
        inflate(context, R.layout.rf_app_thinkfor_personal_item, this)

        no = this.findViewById(R.id.no)
        has = this.findViewById(R.id.has)

        // Both casts require the context to be a ViewModelStoreOwner and a LifecycleOwner,
        // otherwise construction throws ClassCastException. The view model instance is shared with
        // anything else using that owner, so a refresh there updates this card.
        viewModel = ViewModelProvider((context as ViewModelStoreOwner)).get<ThinkForPersonalViewModel>(ThinkForPersonalViewModel::class.java)
        viewModel?.data?.observe(context as LifecycleOwner, Observer {
            refreshUI(it)
        })

    }

    private fun refreshUI(data: PersonalPostBeanV2?) {
        if (data == null) {
            no.visibility = View.VISIBLE
            has.visibility = View.GONE
            //点击去定制
            no.setOnClickListener {
                ARouter.getInstance().build("/about/customization").navigation()
            }

        } else {
            no.visibility = View.GONE
            has.visibility = View.VISIBLE
            findViewById<TextView>(R.id.name).text = data.name
            // Exact comparison with 0.0: a null latestYearAnnualReturn also differs from 0.0,
            // takes this branch, and is colored as 0.0 (green).
            if (data.latestYearAnnualReturn != 0.0) {
                findViewById<TextView>(R.id.latest_year_annual_return).text = data.latestYearAnnualReturnStr
                findViewById<TextView>(R.id.latest_year_annual_time).text = "近一年收益率"
                setLastYearTextColor(data.latestYearAnnualReturn ?: 0.0)
            } else {
                findViewById<TextView>(R.id.latest_year_annual_return).text = data.accumulateTotalReturnStr
                findViewById<TextView>(R.id.latest_year_annual_time).text = "成立以来收益率"
                setLastYearTextColor(data.accumulateTotalReturn ?: 0.0)
            }
            has.setOnClickListener {
                PersonalTailorManager.gotoPageSafe()
            }
        }
    }

    private fun setLastYearTextColor(value: Double) {
        // Zero counts as non-positive and is shown green; only strictly positive values turn red.
        if (value > 0) {
            findViewById<TextView>(R.id.latest_year_annual_return).setTextColor(ContextCompat.getColor(context, R.color.rf_common_red))
        }else{
            findViewById<TextView>(R.id.latest_year_annual_return).setTextColor(ContextCompat.getColor(context, R.color.rf_common_green))
        }
    }
}
