/*
 * Inflates the top-total layout and shows or hides the golden-income card inside it from a boolean
 * LiveData. The context passed in is cast to both ViewModelStoreOwner and LifecycleOwner, so it
 * must be both, and the visibility only updates while that lifecycle is active.
 */
package com.calnetor.rf_app_module_home.v2

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.goldincome.HomeGoldenIncomeCard
import com.calnetor.rf_app_module_home.v2.goldincome.model.HomeGoldenIncomeViewModel

class HomeTopTotalCard(context: Context): BaseStatusCardView(context) {
    /**
     * Taken from the context's ViewModelStore, so other views built with the same context share
     * this instance and its state.
     */
    private val viewModel: HomeGoldenIncomeViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeGoldenIncomeViewModel::class.java)
    }

    init {
        viewModel.showCard.observe(context as LifecycleOwner, {
            findViewById<HomeGoldenIncomeCard>(R.id.home_golden_income_card).visibility =
                if (it) View.VISIBLE else View.GONE
        })
    }

    override fun destroy() {}

    override fun onViewCreated(view: View?) {}

    override fun getLayout(): Int {
       return R.layout.rf_app_home_top_total_card
    }
}
