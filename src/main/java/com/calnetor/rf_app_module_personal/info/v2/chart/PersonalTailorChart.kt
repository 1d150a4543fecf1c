/*
 * Card view that draws a combined chart of percentage values. When its view is created it gets two
 * view models from the hosting context, passes each value of the info model's infoData to the
 * chart view model, and sends the chart data that comes back to a line controller. The context is
 * cast to both ViewModelStoreOwner and FragmentActivity, so hosting this card anywhere else throws
 * ClassCastException in onViewCreated.
 */
package com.calnetor.rf_app_module_personal.info.v2.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.irobot.common.chart.line.RobotCommonLineController
import com.calnetor.rf_app_module_personal.R
import com.calnetor.rf_app_module_personal.info.v2.PersonalTailorInfoViewV2Model
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.CombinedData

class PersonalTailorChart constructor(
    context: Context,
    attributeSet: AttributeSet?
) : BaseStatusCardView(context, attributeSet) {

    private var chartView: CombinedChart? = null
    /**
     * Stays null if the layout has no dy_pe_chart view, and then loadUI drops all incoming data.
     */
    private var chartController: RobotCommonLineController? = null
    override fun destroy() {

    }

    override fun getLayout(): Int {
        return R.layout.rf_app_layout_persoanl_tailor_chart
    }

    override fun onViewCreated(view: View?) {
        chartView = findViewById(R.id.dy_pe_chart)
        chartView?.let {
            chartController = RobotCommonLineController(
                it, RobotCommonLineController.Config().apply {
                    defaultMarker = true
                    isUnitPercent = true
                }
            )
        }
        // Both models come from the activity's ViewModelStore, so every view in that activity that
        // asks for these classes shares the same instances.
        val infoModel = ViewModelProvider(context as ViewModelStoreOwner).get(PersonalTailorInfoViewV2Model::class.java)
        val chartModel = ViewModelProvider(context as ViewModelStoreOwner).get(PersonalTailorChartViewModel::class.java)
        // Each new infoData value starts a new network fetch, with that value used as the request
        // id.
        infoModel.infoData.observe(context as FragmentActivity) {
            chartModel.getChartDataPublic(it)
        }
        // Observers are bound to the activity's lifecycle, so they stop getting values once it is
        // destroyed.
        chartModel.getChartData().observe(context as FragmentActivity) {
            loadUI(it)
        }
    }

    private fun loadUI(it: CombinedData) {
        chartController?.setData(it)
    }
}
