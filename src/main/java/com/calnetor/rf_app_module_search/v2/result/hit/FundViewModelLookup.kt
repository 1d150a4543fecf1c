/*
 * Gets the SearchHotFundViewModel scoped to the hit view's activity, so callers in that activity
 * share one instance. The view's context must be a FragmentActivity, or the cast throws.
 */
package com.calnetor.rf_app_module_search.v2.result.hit

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.calnetor.rf_app_module_search.v2.hot.hotfund.SearchHotFundViewModel

/**
 * @description: 基金query viewModel
 */
internal class FundViewModelLookup(private val hitView: SearchHitView) : () -> SearchHotFundViewModel {
    override fun invoke(): SearchHotFundViewModel =
        ViewModelProvider(hitView.context as FragmentActivity)
            .get(SearchHotFundViewModel::class.java)
}
