/*
 * Links gesture callbacks from a combined K-line chart to the moving-average row, the sub-chart
 * description row and the loading of older bars. Selecting a bar shows a mask and describes that
 * bar. When the highlight goes away, or new data arrives with no mask showing, it describes the
 * last loaded bar instead. The sub-chart type is read from and written to the settings service,
 * and the switch button, its dialog and the sub description are refreshed together when that type
 * changes. initBtnChangeSubType must run before the switch dialog exists to be shown or to have
 * its tab synced.
 */
package com.calnetor.rf_app_module_selffund.index.chart

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.calnetor.common_chart_v2.controller_calnetor.kline.CombinedKlineAxisWrapper
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineUtils
import com.calnetor.iia.module_common.utils.ShapeUtils
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum
import com.calnetor.iia.servicestock_api.setting.EKlineSubChart
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel
import com.calnetor.rf_app_module_selffund.index.wrapper.KLineSubChartEnum
import com.calnetor.rf_app_module_selffund.index.wrapper.SubChartSwitchDialogWrapper
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class StockLineTouchWrapper(private val klineChart: StockKlineChart) : CombinedKlineAxisWrapper.IKlineGestureListener {
    private val viewModel: ChartViewModel by lazy {
        klineChart.viewModel
    }
    private val settingService: KLineSettingsService by lazy {
        klineChart.settingService
    }
    /**
     * These views are looked up once, at construction, so klineChart must already hold them when
     * this wrapper is created.
     */
    private val tvMaTop = klineChart.findViewById<TextView>(R.id.tv_ma_top)
    private val tvSubDes = klineChart.findViewById<TextView>(R.id.tv_sub_des)
    private val btnChangeSubType = klineChart.findViewById<TextView>(R.id.btn_change_sub_type)

    /**
     * The loaded series as a whole; when no bar is highlighted, its last bar is what the
     * description rows fall back to.
     */
    private val data: MutableLiveData<KlineChartData> by lazy {
        klineChart.data
    }

    private val maskWrapper = StockKlineMaskWrapper(klineChart)
    private var subChartSwitchDialog: SubChartSwitchDialogWrapper? = null

    /**
     * Gates the sub description and the switch button; only subChartEnableSet changes it after
     * construction.
     */
    private var subChartEnable = true

    init {
        btnChangeSubType.background = ShapeUtils.createRectRadiusNoSkin(R.color.color_H2, 1)
    }

    /**
     * The dialog reports the user's choice through changeSubType, and the closing
     * refreshBtnSubType brings the label and the dialog's selected tab in line with the type
     * already on the sub chart.
     */
    fun initBtnChangeSubType() {
        subChartSwitchDialog  = SubChartSwitchDialogWrapper(klineChart.context
                , btnChangeSubType, {
            changeSubType(it)
        })
        btnChangeSubType.setOnClickListener {
            subChartSwitchDialog?.show()
        }
        refreshBtnSubType()
    }

    fun onAttachedToWindow() {
        refreshSubChartType()
    }

    fun onDetachedFromWindow(){
    }

    /**
     * While the mask is showing, the rows keep describing the highlighted bar, so fresh data only
     * rewrites them when nothing is highlighted; the sub-chart type is still re-read from settings
     * each time.
     */
    fun onNewData(it: KlineChartData) {
        if (!maskWrapper.isShow()) {
            refreshAllDes(it)
        }
        refreshSubChartType()
    }

    fun onLoadMoreData(it: KlineChartData) {
        if (!maskWrapper.isShow()) {
            refreshAllDes(it)
        }
    }

    /**
     * Clears the shared highlight, removes the mask and returns both rows to the last loaded bar,
     * if any data is loaded.
     */
    override fun onHighlightHide(chart : Chart<out ChartData<*>>?) {
        viewModel.kLineHighlightData.value = null
        maskWrapper.hide()
        if (data.value != null) {
            refreshAllDes(data.value!!)
        }
    }

    override fun onHighlightSelected(chart: Chart<out ChartData<*>>, entry: Entry?, h: Highlight) {
        // Entries without a KLineBean payload are ignored, so the view model, mask and text keep
        // their previous state.
        if (entry != null && entry.data is KLineBean) {
            viewModel.kLineHighlightData.value = entry.data as KLineBean
            val data = entry.data as KLineBean
            maskWrapper.showMask(chart, data, h)
            refreshAllDes(data)
        }
    }

    override fun onChartSingleTapped(chart : Chart<out ChartData<*>>?) {
        // Only taps on the sub chart act: the controller moves to its next type, which is saved to
        // settings so that refreshSubChartType later finds the same type and leaves it alone.
        if (chart == klineChart.subChart) {
            klineChart.subController.onChartSingleTapped()
            settingService.setCurKlineSubChartType(klineChart.subController.curChartType)
            refreshSubDes()
            refreshBtnSubType()
        }
    }

    override fun onChartGestureEnd(chart : Chart<out ChartData<*>>?) {}

    override fun onKlinePosChanged(x: Float) {
        val data = data.value
        // Paging starts only when the position is below the series' trigger count, not all data is
        // loaded and the series has a first bar. It is also skipped while the view model already
        // has a request in flight, which keeps repeated scroll events from stacking requests.
        if (data != null && x < data.loadMoreTriggerMinCount && !data.isDataAllLoaded) {
            val firstKLineBean = data.firstKLineBean
            if (firstKLineBean != null && !viewModel.isKlineMoreOnRequest) {
                var endTimeStr = firstKLineBean.barTime
                // An empty bar time becomes six zeros. A time that is present has its colons
                // stripped, and it is appended to the date with its dashes removed, giving one
                // digits-only key for the oldest loaded bar.
                endTimeStr = if (TextUtils.isEmpty(endTimeStr)) "000000" else endTimeStr
                if (endTimeStr.contains(":")) {
                    endTimeStr = endTimeStr.replace(":","")
                }
                val date = firstKLineBean.date.replace("-","") + endTimeStr
                viewModel.requestMoreKline(date)
            }
        }
    }

    /**
     * The list of available sub charts is pushed on every call. The current type and the related
     * text are only touched when settings hold a different type from the controller.
     */
    private fun refreshSubChartType() {
        klineChart.subController.setKlineSubCharts(settingService.klineSubChartSettings)
        val chartType = settingService.curKlineSubChartType
        if (klineChart.subController.curChartType != chartType) {
            klineChart.subController.curChartType = chartType
            refreshSubDes()
            refreshBtnSubType()
        }
    }

    /**
     * Maps the dialog's enum to a chart type, stores it, applies it to the controller and redraws
     * both description rows from the last loaded bar.
     */
    private fun changeSubType(klsce: KLineSubChartEnum){
        val chartType = KLineSubChartEnum.map2KlineType(klsce)
        settingService.setCurKlineSubChartType(chartType)
        klineChart.subController.curChartType = chartType
        if (data.value != null) {
            refreshAllDes(data.value!!)
        }
    }

    private fun refreshBtnSubType() {
        val curChartType = klineChart.subController.curChartType
        btnChangeSubType.text = KLineSubChartEnum.translateName(curChartType)
        subChartSwitchDialog?.selectedTab = KLineSubChartEnum.translateEnum(curChartType)
    }

    /**
     * This overload shows the button when enabled but never hides it; hiding is done only by
     * subChartEnableSet.
     */
    private fun refreshAllDes(data: KLineBean) {
        if (subChartEnable){
            btnChangeSubType.visibility = View.VISIBLE
        }
        refreshMaTop(data)
        refreshSubDes(data)
    }

    private fun refreshMaTop(data: KLineBean) {
        // Each average contributes its own colored segment or nothing, so the row can shrink to
        // just the prefix.
        var str = "均线:&nbsp;" + getMaStrByIndex(data.maIndex0, AvgLineEnum.AVG_LINE_1, "#F5A623")
        str += getMaStrByIndex(data.maIndex1, AvgLineEnum.AVG_LINE_2, "#165987 ")
        str += getMaStrByIndex(data.maIndex2, AvgLineEnum.AVG_LINE_3, "#C42C9C")
        str += getMaStrByIndex(data.maIndex3, AvgLineEnum.AVG_LINE_4, "#66CEFD")
        str += getMaStrByIndex(data.maIndex4, AvgLineEnum.AVG_LINE_5, "#FD796E")
        tvMaTop.text = Html.fromHtml(str)
    }

    /**
     * A line is included only when its settings entry exists and its settingsOff flag is true. Its
     * label uses that entry's settingsMinute, and a null value prints "--".
     */
    private fun getMaStrByIndex(ma: Float?, aLine: AvgLineEnum, color: String): String{
        if (settingService.avgLineSettings.containsKey(aLine.name)
                && settingService.avgLineSettings[aLine.name]!!.settingsOff) {
            val maStr = ma?.let { KlineUtils.formatPrice(it) } ?: "--"
            val key : String = aLine.name
            return "<font color='$color'>MA${settingService.avgLineSettings[key]!!.settingsMinute}:$maStr</font>&emsp;"
        }
        return ""
    }

    /**
     * Null data or an empty bar list leaves both rows unchanged.
     */
    private fun refreshAllDes(data: KlineChartData?) {
        if (data != null) {
            val kLineBeans = data.kLineBeans
            if (kLineBeans != null && kLineBeans.isNotEmpty()) {
                val kLineBean = kLineBeans.last()
                refreshAllDes(kLineBean)
            }
        }
    }

    /**
     * Describes the last loaded bar with the current type; it does nothing when no data is loaded
     * or the sub chart is disabled.
     */
    private fun refreshSubDes() {
        if (data.value != null && subChartEnable) {
            val data = data.value
            val kLineBeans: Collection<KLineBean>? = data!!.kLineBeans
            if (kLineBeans != null && kLineBeans.isNotEmpty()) {
                val kLineBean = data.kLineBeans.last()
                refreshSubDes(kLineBean)
            }
        }
    }

    /**
     * Each known type writes a fixed parameter label and its values for this bar; any other type
     * clears the text.
     */
    private fun refreshSubDes(data: KLineBean) {
        if (subChartEnable){
            when(klineChart.subController.curChartType) {
                EKlineSubChart.VOLUME -> {
                    var des = "总手: " + formatVolume(data.volume)
                    des += "&emsp;<font color='#F5A623'>MA5:" + formatVolume(data.maVolume5) + "</font>"
                    des += "&emsp;<font color='#165987'>10:" + formatVolume(data.maVolume10) + "</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                EKlineSubChart.VALUE -> {
                    var des = "总额: " + KlineUtils.formatPrice(data.value) + "亿"
                    des += "&emsp;<font color='#F5A623'>MA5:" + KlineUtils.formatPrice(data.maValue5) + "亿</font>"
                    des += "&emsp;<font color='#165987'>10:" + KlineUtils.formatPrice(data.maValue10) + "亿</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                EKlineSubChart.BOLL -> {
                    var des = " (20,2)&emsp;<font color='#165987'>MID:" + KlineUtils.formatPrice(data.bollM) + "</font>"
                    des += "&emsp;<font color='#F5A623'>UP:" + KlineUtils.formatPrice(data.bollU) + "</font>"
                    des += "&emsp;<font color='#C42C9C'>LOW:" + KlineUtils.formatPrice(data.bollL) + "</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                EKlineSubChart.KDJ -> {
                    var des = " (9,3,3)&emsp;<font color='#F5A623'>K:" + KlineUtils.formatPrice(data.kdjK) + "</font>"
                    des += "&emsp;<font color='#165987'>D:" + KlineUtils.formatPrice(data.kdjD) + "</font>"
                    des += "&emsp;<font color='#C42C9C'>J:" + KlineUtils.formatPrice(data.kdjJ) + "</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                EKlineSubChart.MACD -> {
                    var des = " (12,26,9)&emsp;MACD:" + KlineUtils.formatPrice(data.macd)
                    des += "&emsp;<font color='#F5A623'>DIF:" + KlineUtils.formatPrice(data.diff) + "</font>"
                    des += "&emsp;<font color='#165987'>DEA:" + KlineUtils.formatPrice(data.dea) + "</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                EKlineSubChart.RSI -> {
                    var des = " (6,12,24)&emsp;<font color='#F5A623'>RSI6:" + KlineUtils.formatPrice(data.rs6) + "</font>"
                    des += "&emsp;<font color='#165987'>RSI12:" + KlineUtils.formatPrice(data.rs12) + "</font>"
                    des += "&emsp;<font color='#C42C9C'>RSI24:" + KlineUtils.formatPrice(data.rs24) + "</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                EKlineSubChart.BIAS -> {
                    var des = " (6,12,24)&emsp;<font color='#F5A623'>BIAS6:" + KlineUtils.formatPrice(data.bias6) + "</font>"
                    des += "&emsp;<font color='#165987'>BIAS12:" + KlineUtils.formatPrice(data.bias12) + "</font>"
                    des += "&emsp;<font color='#C42C9C'>BIAS24:" + KlineUtils.formatPrice(data.bias24) + "</font>"
                    tvSubDes.text = Html.fromHtml(des)
                }
                else -> {
                    tvSubDes.text = Html.fromHtml("")
                }
            }
        }
    }

    /**
     * For example, 25000 is shown as formatPrice(2.5) followed by 亿手, while 800 is shown as
     * formatPrice(800) followed by 万手. The test is strictly greater, so exactly 10000 stays in the
     * second form. Null gives "--".
     */
    private fun formatVolume(volume: Float?): String {
        if (volume == null) {
            return "--"
        }
        return if (volume > 10000) KlineUtils.formatPrice(volume / 10000) + "亿手" else KlineUtils.formatPrice(volume) + "万手"
    }

    /**
     * Acts only on a real change, showing or hiding both the sub description and the switch button
     * together.
     */
    fun subChartEnableSet(subChartEnable: Boolean) {
        if (this.subChartEnable != subChartEnable) {
            this.subChartEnable = subChartEnable
            tvSubDes.visibility = if (subChartEnable) View.VISIBLE else View.GONE
            btnChangeSubType.visibility = if (this.subChartEnable) View.VISIBLE else View.GONE
        }
    }
}
