/*
 * Connects the index card and its pop-up chart panel in rootView to IndexMarketViewModel. The init
 * block finds the views, makes both mask views close the panel by writing false to isIndexPopShow,
 * and observes that flag to show or hide the panel and masks. start and stop forward to the card.
 */
package com.calnetor.rf_app_module_selffund.main

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.main.index.IndexMarketViewModel
import com.calnetor.rf_app_module_selffund.main.index.SelfFundIndexCardV2

class SelfFundIndexWrapper(context: Context, rootView: View?, indexViewModel: IndexMarketViewModel?) {
    private var indexCard: SelfFundIndexCardV2? = null
    private var indexPopView: View? = null
    private var indexPopMask: View? = null
    private var indexPopTopMask: View? = null

    init {
        indexCard = rootView?.findViewById(R.id.sf_index_card)

        // 指数table 弹出处理
        indexPopView = rootView?.findViewById(R.id.cl_index_chart_container)
        indexPopMask = rootView?.findViewById(R.id.v_index_mask_container)
        indexPopTopMask = rootView?.findViewById(R.id.v_top_mask_container)
        // Tapping a mask only writes false to the flag, and the observer below does the hiding.
        indexPopTopMask?.setOnClickListener { indexViewModel?.isIndexPopShow?.value = false }
        indexPopMask?.setOnClickListener { indexViewModel?.isIndexPopShow?.value = false }

        // The context is cast to LifecycleOwner, so it must be one or the cast throws
        // ClassCastException, and observation lasts as long as that owner's lifecycle.
        indexViewModel?.isIndexPopShow?.observe(context as LifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                refreshIndexPopView(b)
            }

        })
    }

    fun start() {
        indexCard?.start()
    }

    fun stop() {
        indexCard?.stop()
    }

    /**
     * The panel and both masks always get the same visibility, so they appear and disappear
     * together.
     */
    private fun refreshIndexPopView(show: Boolean) {
        indexPopView?.visibility = if (show) View.VISIBLE else View.GONE
        indexPopMask?.visibility = if (show) View.VISIBLE else View.GONE
        indexPopTopMask?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
