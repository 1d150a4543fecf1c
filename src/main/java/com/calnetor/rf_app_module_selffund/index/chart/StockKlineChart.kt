/*
 * Draws a K-line chart as a main chart over a sub chart, with both fed from a ChartViewModel
 * scoped to the hosting activity. The init block writes the display and request counts into the
 * ViewModel, inflates the layout and builds a controller for each chart. It then wires the touch
 * wrapper, the shared axis wrapper and the control bar, and observes two LiveData streams. Full
 * data replaces both charts and the touch state, while load-more data extends them. The sub chart
 * type and the chufuquan setting come from KLineSettingsService, and hiding the sub chart switches
 * the main chart to drawing its own date labels.
 */
package com.calnetor.rf_app_module_selffund.index.chart

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_chart_v2.chart.DyCombinedChart
import com.calnetor.common_chart_v2.controller_calnetor.kline.CombinedKlineAxisWrapper
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData
import com.calnetor.common_chart_v2.controller_calnetor.kline.kline.KlineController
import com.calnetor.common_chart_v2.controller_calnetor.kline.subkline.KlineSubController
import com.calnetor.common_chart_v2.utils.SkinColorUtils
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.iia.servicestock_api.type.EKlineType
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * @param maxCount  图中最大显示数量
 */
@SuppressLint("ViewConstructor")
open class StockKlineChart(
    context: Context,
    kLineType: EKlineType,
    maxCount: Int = 60,
    requestCount: Int = 200
) : FrameLayout(context) {

    val data: MutableLiveData<KlineChartData>
    val subController: KlineSubController
    val subChart: DyCombinedChart
    private val mainChart: DyCombinedChart
    private val mainController: KlineController
    private var klineControllerBar: StockKlineControlBarWrapper? = null
    var touchWrapper: StockLineTouchWrapper? = null
    private var combinedWrapper: CombinedKlineAxisWrapper? = null

    /**
     * The context must be a FragmentActivity or this cast throws, and every chart in the same
     * activity shares this instance, so the counts written by the most recently constructed chart
     * apply to all of them.
     */
    val viewModel: ChartViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(ChartViewModel::class.java)
    }

    val settingService: KLineSettingsService by lazy {
        ARouter.getInstance().navigation(KLineSettingsService::class.java)
    }


    /**
     * Starting at true makes a first subChartEnableSet(true) do nothing.
     */
    private var subChartEnable = true // 副图是否启用

    /**
     * Order matters here: touchWrapper must exist before initBtnChangeSubType and initChartWrapper
     * use it, and combinedWrapper must exist before the control bar receives it.
     */
    init {
        viewModel.CHART_MAX_COUNT = maxCount
        viewModel.CHART_REQUEST_COUNT = requestCount
        data = viewModel.getKlineData(kLineType)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val view: View = LayoutInflater.from(context).inflate(getChartLayout(), this, true)
        //kline main chart
        mainChart = view.findViewById(R.id.kline_main_chart)
        mainController = KlineController(mainChart, maxCount)

        //kline Sub chart
        subChart = view.findViewById(R.id.kline_sub_chart)
        subController = KlineSubController(subChart, maxCount)
        // The sub chart opens with the indicator type saved in settings.
        subController.setCurChartType(settingService.getCurKlineSubChartType())
        touchWrapper = StockLineTouchWrapper(this)

        initBtnChangeSubType()
        initChartWrapper()
        klineControllerBar = StockKlineControlBarWrapper(this, viewModel, combinedWrapper)
        // hideLoading runs even for null data, so the spinner disappears whether or not a result
        // arrived.
        data.observe(context as FragmentActivity) { chartData: KlineChartData? ->
            hideLoading()
            if (chartData != null) {
                mainController.setData(chartData.klineData, settingService.getChufuquanSettings())
                subController.setData(chartData, settingService.getChufuquanSettings())
                touchWrapper?.onNewData(chartData)
            }
        }
        // Load-more results arrive on a separate stream for the same kLineType and are appended
        // instead of replacing the chart.
        val liveData = viewModel.getKlineLoadMoreData(kLineType)
        liveData.observe(context as LifecycleOwner) { data: KlineChartData? ->
            if (data != null) {
                mainController.setLoadMoreData(data.klineData)
                subController.onLoadMore(data)
                touchWrapper?.onLoadMoreData(data)
            }
        }
    }

    @LayoutRes
    open fun getChartLayout() = R.layout.rf_app_self_index_detail_v3_kline_chart

    /**
     * The null check stops repeated calls from registering the axis controllers twice.
     */
    private fun initChartWrapper() {
        if (combinedWrapper == null) {
            //主图
            combinedWrapper = CombinedKlineAxisWrapper(touchWrapper)

            combinedWrapper?.addChart(mainController.getAxisController())
            //副图
            combinedWrapper?.addChart(subController.getAxisController())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        touchWrapper?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        touchWrapper?.onDetachedFromWindow()
    }


    /**
     * Subclasses can override this, and the base version only delegates to touchWrapper, which is
     * already set when init calls it.
     */
    open fun initBtnChangeSubType() {
        // 初始化可替换副图
        touchWrapper?.initBtnChangeSubType()
    }

    /**
     * The progress bar is removed from its parent, so later calls find no view and only show the
     * control bar again.
     */
    open fun hideLoading() {
        val pbLoading = findViewById<View>(R.id.pb_loading)
        if (pbLoading != null && pbLoading.parent != null) {
            (pbLoading.parent as ViewGroup).removeView(pbLoading)
        }
        klineControllerBar?.show()
    }

    /**
     * Only a real change acts, and hiding the sub chart leaves the main chart responsible for the
     * time axis.
     */
    fun subChartEnableSet(enable: Boolean) {
        if (subChartEnable != enable) {
            subChartEnable = enable
            subChart.visibility = if (subChartEnable) VISIBLE else GONE
            touchWrapper?.subChartEnableSet(subChartEnable)
            //如果小图不可用， 需要改一下大图时间轴的样式
            if (!subChartEnable) {
                setXAXisTimeStyle(mainController.getChart() as CombinedChart)
            }
        }
    }

    /**
     * Forces 5 evenly spaced labels and formats each label from the KLineBean of the first data
     * set at that index, turning every '-' in its date into '/'.
     */
    private fun setXAXisTimeStyle(chart: CombinedChart) {
        val xdAxis = chart.xAxis
        chart.extraBottomOffset = 3f
        xdAxis?.textColor = SkinColorUtils.getSkinColor(context, "chart_axis")
        xdAxis?.setDrawLabels(true)
        xdAxis?.setLabelCount(5, true)
        xdAxis?.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(f: Float, axis: AxisBase?): String {
                // Positions are truncated to Int, so with visible x from 40.0 to 99.6 the labels
                // at 40 and 99 are blank while 55 shows entry 55's date.
                return if (f.toInt() != chart.lowestVisibleX.toInt() && f.toInt() != chart.highestVisibleX.toInt()) {
                    val baseEntry = chart.data?.getDataSetByIndex(0)?.getEntryForIndex(f.toInt())
                    if (baseEntry != null && baseEntry.data is KLineBean) {
                        val kLineBean = baseEntry.data as KLineBean
                        if (!TextUtils.isEmpty(kLineBean.date)) {
                            kLineBean.date.replace("-", "/")
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }
    }
}
