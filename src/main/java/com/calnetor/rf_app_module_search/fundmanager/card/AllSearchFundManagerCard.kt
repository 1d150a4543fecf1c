/*
 * Shows the fund-manager section of the combined search results, fed by the activity's shared
 * SearchFundManagerViewModel. The constructor gets that view model from the hosting context,
 * observes its data, binds four child cards and wires the "more" title to open
 * SearchFundManagerActivity with the view model's current input. Each SearchManagerBean that
 * arrives goes to refreshUi. refreshUi gives the first manager the detailed SearchFundManagerCard
 * and the next three the compact SearchFundManagerSimpleCard rows. The section starts GONE and
 * appears only once a bean with at least one manager arrives.
 */
package com.calnetor.rf_app_module_search.fundmanager.card

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchManagerBean
import com.calnetor.rf_app_module_search.fundmanager.SearchFundManagerActivity
import com.calnetor.rf_app_module_search.fundmanager.SearchFundManagerViewModel

class AllSearchFundManagerCard : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.rf_search_main_all_fund_manager, this)
        visibility = View.GONE
        // If the context is not a ViewModelStoreOwner, nothing is observed and the child cards
        // stay null, so the section stays GONE for good.
        if (context is ViewModelStoreOwner) {
            // Keyed by the context, this provider returns the same instance as other views in that
            // activity, so data posted there reaches this card.
            fundManagerViewModel = ViewModelProvider(context)[SearchFundManagerViewModel::class.java]
            // The observer follows the context's lifecycle, so LiveData delivers updates only
            // while that lifecycle is at least started.
            fundManagerViewModel?.data?.observe(context as LifecycleOwner,
                object : Observer<SearchManagerBean> {
                    override fun onChanged(value: SearchManagerBean) {
                        refreshUi(value)
                    }
                })

            managerCard0 = findViewById(R.id.card_manager_top)
            managerCard1 = findViewById(R.id.card_manager_1)
            managerCard2 = findViewById(R.id.card_manager_2)
            managerCard3 = findViewById(R.id.card_manager_3)

            findViewById<View?>(R.id.tv_title_more)?.setOnClickListener {
                // With no view model or no input, the activity is opened with an empty string.
                val input = fundManagerViewModel?.curInput ?: ""
                val intent = Intent(context, SearchFundManagerActivity::class.java).apply {
                    putExtra("input", input)
                }
                context.startActivity(intent)
            }
        }
    }

    private var fundManagerViewModel: SearchFundManagerViewModel? = null

    /**
     * The detailed card is for the first manager only; the three simple cards below it are the
     * compact rows.
     */
    private var managerCard0: SearchFundManagerCard? = null
    private var managerCard1: SearchFundManagerSimpleCard? = null
    private var managerCard2: SearchFundManagerSimpleCard? = null
    private var managerCard3: SearchFundManagerSimpleCard? = null

    @SuppressLint("SetTextI18n")
    private fun refreshUi(data: SearchManagerBean?) {
        val fundManagers = data?.fundManagers
        // A null bean, a null list or an empty list all hide the whole section.
        if (fundManagers.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        val size = fundManagers.size
        // The link shows only when there are more managers than the four rows; for example, 5
        // shows it and 4 hides it.
        findViewById<View?>(R.id.tv_title_more)?.visibility =
            if (size > 4) View.VISIBLE else View.GONE

        // The displayed total is capped at 20
        val count = if ((data?.size ?: 0) > 20) 20 else data?.size
        // The count comes from the bean's size field rather than the list length, so a size of 35
        // shows 20 while at most four rows render.
        findViewById<TextView?>(R.id.tv_title_name)?.apply {
            text = "基金经理 ($count)"
        }

        if (size > 0) {
            managerCard0?.setData(fundManagers[0].properties)
        }
        if (size > 1) {
            managerCard1?.setData(fundManagers[1].properties, true)
            findViewById<View?>(R.id.v_interval_line_0)?.visibility = View.VISIBLE
        } else {
            managerCard1?.setData(null, true)
            findViewById<View?>(R.id.v_interval_line_0)?.visibility = View.GONE
        }
        if (size > 2) {
            managerCard2?.setData(fundManagers[2].properties, true)
            findViewById<View?>(R.id.v_interval_line_1)?.visibility = View.VISIBLE
        } else {
            managerCard2?.setData(null, true)
            findViewById<View?>(R.id.v_interval_line_1)?.visibility = View.GONE
        }
        if (size > 3) {
            managerCard3?.setData(fundManagers[3].properties, true)
            findViewById<View?>(R.id.v_interval_line_2)?.visibility = View.VISIBLE
        } else {
            managerCard3?.setData(null, true)
            findViewById<View?>(R.id.v_interval_line_2)?.visibility = View.GONE
        }
    }
}
