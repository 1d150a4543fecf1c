/*
 * Time-sharing chart wrapper that inflates its own layout and gives the base class its chart data.
 * The data comes from a ChartViewModel scoped to the hosting activity. That view model is fetched
 * on the first request and then cached. Because the view model is scoped to the activity, every
 * wrapper in the same activity reads and writes one shared timeSharingData.
 */
package com.calnetor.rf_app_module_selffund.index.wrapper

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.chart.common.BaseTimeSharingChartWrapper
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel

open class RestTimeSharingChartWrapper(context: Context) : BaseTimeSharingChartWrapper(context) {

    override fun currentLiveData(): MutableLiveData<TimeSharingChartData> {
        // The context must be a FragmentActivity; any other context makes the cast throw.
        if (chartViewModel == null) {
            chartViewModel =
                ViewModelProvider(context as FragmentActivity).get(ChartViewModel::class.java)
        }
        return chartViewModel!!.timeSharingData
    }

    private var chartViewModel: ChartViewModel? = null

    override fun createRootView(context: Context): View {
        // With attachToRoot true, the layout is added under this wrapper, and the returned view is
        // this wrapper itself.
        return LayoutInflater.from(context)
            .inflate(R.layout.rf_app_self_index_rest_time_sharing_chart, this, true)
    }
}
