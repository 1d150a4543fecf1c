/*
 * Shows up to four fund-manager results on the combined search page, driven by two ViewModels
 * taken from the hosting context. Each new value of SearchV2ViewModel's curInput starts
 * fundManagerViewModel.search(it, 5), and each value of that model's data LiveData goes to
 * refreshUi, which fills or hides the top SearchFundManagerCard and three
 * SearchFundManagerSimpleCard slots. All of this wiring happens only when the context is a
 * ViewModelStoreOwner; otherwise the card stays empty and hidden. The "more" view opens
 * SearchFundManagerActivity with the current input under the "input" extra.
 */
package com.calnetor.rf_app_module_search.v2.result.fundmanager.card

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
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.result.fundmanager.SearchFundManagerActivity
import com.calnetor.rf_app_module_search.v2.result.fundmanager.SearchFundManagerViewModel

/**
 * 全搜界面—基金经理结果
 */
class AllSearchFundManagerCard(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * These fields stay null when the context is not a ViewModelStoreOwner, which is why every use
     * below goes through a safe call.
     */
    private var fundManagerViewModel: SearchFundManagerViewModel?

    private var viewV2Model: SearchV2ViewModel?

    private var managerCard0: SearchFundManagerCard?
    private var managerCard1: SearchFundManagerSimpleCard?
    private var managerCard2: SearchFundManagerSimpleCard?
    private var managerCard3: SearchFundManagerSimpleCard?

    init {
        inflate(context, R.layout.rf_search_main_all_fund_manager, this)
        // The card starts hidden and only becomes visible once refreshUi receives a non-empty
        // manager list.
        visibility = GONE
        fundManagerViewModel = null
        viewV2Model = null
        managerCard0 = null
        managerCard1 = null
        managerCard2 = null
        managerCard3 = null
        // ViewModelProvider on the host's store returns the instance already kept there for each
        // class, so this card shares state with other views on the same host.
        if (context is ViewModelStoreOwner) {
            fundManagerViewModel =
                ViewModelProvider(context as ViewModelStoreOwner).get(SearchFundManagerViewModel::class.java)
            viewV2Model =
                ViewModelProvider(context as ViewModelStoreOwner).get(SearchV2ViewModel::class.java)
            viewV2Model?.curInput?.observe(context as LifecycleOwner, Observer {
                fundManagerViewModel?.search(it, 5)
            })
            fundManagerViewModel?.data?.observe(context as LifecycleOwner, Observer {
                refreshUi(it)
            })
            managerCard0 = findViewById(R.id.card_manager_top)
            managerCard1 = findViewById(R.id.card_manager_1)
            managerCard2 = findViewById(R.id.card_manager_2)
            managerCard3 = findViewById(R.id.card_manager_3)
            findViewById<View>(R.id.tv_title_more)?.setOnClickListener {
                // Falls back to an empty string when no search has set curInput yet.
                val input = fundManagerViewModel?.curInput ?: ""
                val intent = Intent(context, SearchFundManagerActivity::class.java)
                intent.putExtra("input", input)
                context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUi(bean: SearchManagerBean?) {
        val list = bean?.fundManagers
        // A null bean, a null list or an empty list all hide the whole card.
        if (list.isNullOrEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            val size = list.size
            // The more link shows only past four results, e.g. 5 entries shows it and 4 hides it.
            findViewById<View>(R.id.tv_title_more)?.visibility = if (size > 4) {
                VISIBLE
            } else {
                GONE
            }
            var allCount = bean?.size
            // The count in the title is capped at 20, e.g. bean.size 37 shows 20 and 12 shows 12;
            // the elvis only feeds the comparison, so a null size stays null.
            if ((allCount ?: 0) > 20) {
                allCount = 20
            }
            findViewById<TextView>(R.id.tv_title_name)?.text = "基金经理 ($allCount)"
            // Always true in this branch, so the top card always shows the first manager.
            if (size > 0) {
                managerCard0?.setData(list[0].properties)
            }
            if (size > 1) {
                managerCard1?.setData(list[1].properties, true)
                findViewById<View>(R.id.v_interval_line_0)?.visibility = VISIBLE
            } else {
                managerCard1?.setData(null, true)
                findViewById<View>(R.id.v_interval_line_0)?.visibility = GONE
            }
            if (size > 2) {
                managerCard2?.setData(list[2].properties, true)
                findViewById<View>(R.id.v_interval_line_1)?.visibility = VISIBLE
            } else {
                managerCard2?.setData(null, true)
                findViewById<View>(R.id.v_interval_line_1)?.visibility = GONE
            }
            if (size > 3) {
                managerCard3?.setData(list[3].properties, true)
                findViewById<View>(R.id.v_interval_line_2)?.visibility = VISIBLE
            } else {
                managerCard3?.setData(null, true)
                findViewById<View>(R.id.v_interval_line_2)?.visibility = GONE
            }
        }
    }
}
