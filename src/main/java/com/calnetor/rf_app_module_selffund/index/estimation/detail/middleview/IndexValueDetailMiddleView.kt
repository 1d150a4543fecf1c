/*
 * Shows an index valuation summary (a multistage progress bar with percentile and PE/PB text)
 * above a collapsible CombinedChart that has a PE/PB tab and an ROE tab. Each constructor inflates
 * one layout, binds views and click listeners in initView, then links to
 * IndexValueDetailChartViewModel in initData. Tab clicks only write the tab to the ViewModel, and
 * its curPePoeTab observer calls back into onTabChanged. Chart data, the selected point and the
 * expand button's label all lead to refreshChartInfoView. That method picks which info line shows:
 * the PE/PB line with its percentile row, or the ROE line.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail.middleview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calnetor.irobot.common.chart.line.RobotCommonLineController
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexPePoeChartBean
import com.calnetor.rf_app_module_selffund.index.estimation.detail.IndexValueDetailChartViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.branenix.widget.MultistageProgress

class IndexValueDetailMiddleView : FrameLayout {

    private var mProgress: MultistageProgress? = null
    private var mPercentValue: TextView? = null
    private var mPeOrPbValue: TextView? = null
    private var tvValueName: TextView? = null
    private var tvValuePercentName: TextView? = null

    /**
     * Public labels that setProgress recolors only when progress is exactly 30, 60 or 90.
     */
    var tvLow: TextView? = null
    var tvNo: TextView? = null
    var tvHigh: TextView? = null


    private var chartView: CombinedChart? = null
    private var tabBtnPe: TextView? = null
    private var tabBtnPoe: TextView? = null
    //pe poe 数据的 tab pe 或者 poe
    private var tvChartPeValue: TextView? = null
    private var tvChartPoeValue: TextView? = null
    //显示中位值的
    private var tvChartPeInfo: TextView? = null

    //弹出面板的pe信息
    private var peInfoContainer: View? = null

    private var tvBtnShouQi: TextView? = null
    private var chartController: RobotCommonLineController? = null
    /**
     * Stays null when the context is not a ViewModelStoreOwner; then the tabs do nothing and the
     * chart never gets data.
     */
    private var chartViewModel: IndexValueDetailChartViewModel? = null


    /**
     * All three constructors run the same steps in the same order. initView must come before
     * initData because the observers call methods that use the views and chartController bound in
     * initView.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.rf_app_main_index_value_detail_middleview, this)
        initView()
        initData()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.rf_app_main_index_value_detail_middleview, this)
        initView()
        initData()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(getContext()).inflate(R.layout.rf_app_main_index_value_detail_middleview, this)
        initView()
        initData()

    }

    fun initView(){
        mProgress = findViewById<MultistageProgress>(R.id.index_detail_bonus_progress)
        mPercentValue = findViewById<TextView>(R.id.percent_value)
        mPeOrPbValue = findViewById<TextView>(R.id.peorpe_value)
        tvValueName = findViewById<TextView>(R.id.tv_value_name)
        tvValuePercentName = findViewById<TextView>(R.id.tv_value_percent_name)

        chartView = findViewById(R.id.dy_pe_chart)
        tabBtnPe = findViewById(R.id.tv_index_pe_type)
        tabBtnPoe = findViewById(R.id.tv_index_roe_type)
        tvChartPoeValue = findViewById(R.id.tv_chart_poe_value)
        tvChartPeValue = findViewById(R.id.tv_chart_pe_value)
        tvChartPeInfo = findViewById(R.id.tv_chart_info_pe_info)
        tvBtnShouQi = findViewById(R.id.tv_btn_shou_qi)

        peInfoContainer = findViewById(R.id.ll_chart_pe_info_container)

        tvLow = findViewById(R.id.tv_low)
        tvNo = findViewById(R.id.tv_no)
        tvHigh = findViewById(R.id.tv_high)


        // The controller wraps this chart and has highlighting opened before the selection
        // listener is attached.
        chartView?.apply {
            chartController = RobotCommonLineController(this, null).apply {
                openHighlight()
            }
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e : Entry?, h : Highlight?) {
                    try {
                        // A null entry or data of another type makes this cast throw; the catch
                        // then leaves the info line as it was.
                        val chartBean = e?.data as IndexPePoeChartBean
                        refreshChartInfoView(chartBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNothingSelected() {
                    // Clearing the selection falls back to the ViewModel's lastChartBean.
                    refreshChartInfoView()
                }
            })
        }
        tvBtnShouQi?.setOnClickListener {
            refreshShouQiBtn(it as TextView)
        }
        // Neither tab changes the UI directly; setCurTab updates curPePoeTab, whose observer runs
        // onTabChanged.
        tabBtnPe?.setOnClickListener {
            chartViewModel?.apply {
                setCurTab(0)
            }
        }
        tabBtnPoe?.setOnClickListener {
            chartViewModel?.apply {
                setCurTab(1)
            }
        }


    }

    private fun initData() {
        if (getContext() !is ViewModelStoreOwner) {
            return
        }
        // Scoped to the hosting context, so every view that asks the same owner shares this
        // ViewModel and its LiveData.
        chartViewModel = ViewModelProvider(getContext() as ViewModelStoreOwner).get(IndexValueDetailChartViewModel::class.java)
        chartViewModel?.apply {
            this.chartData?.observe(getContext() as LifecycleOwner, Observer<CombinedData?> {
                // Null chart data is ignored, and the chart keeps what it last showed.
                if (it != null) {
                    refreshChartView(it)
                }

            })
            this.curPePoeTab?.observe(getContext() as LifecycleOwner, Observer {  tab ->
                onTabChanged(tab)
            })

        }
    }


    /**
     * progress is truncated to Int for the bar. When it is exactly 30, 60 or 90, colors[0] colors
     * the matching label: 60f colors tvNo, while 45f colors none. Labels colored by an earlier
     * call are never reset.
     */
    fun setProgress(progress: Float, colors: IntArray, weights: FloatArray, percentValue: String, peValue: String, type: String) {

        mProgress?.setColors(colors, weights)//进度条前景色
        mProgress?.setProgress(progress.toInt())

        mPercentValue?.text = percentValue
        mPeOrPbValue?.text = peValue

        tvValueName?.text = "$type"
        // The type text, such as PE, gets the percentile suffix here.
        tvValuePercentName?.text = "$type" + "百分位："

        if (progress == 30f) {
            tvLow?.setTextColor(colors[0])
        } else if (progress == 60f) {
            tvNo?.setTextColor(colors[0])
        } else if (progress == 90f) {
            tvHigh?.setTextColor(colors[0])
        }
    }

    private fun refreshChartView(data: CombinedData) {
        // Loading new data re-renders the info line from lastChartBean, because no bean is passed.
        chartController?.setData(data)
        refreshChartInfoView()
    }

    /**
     * Tab 0 is the PE/PB tab with the default y formatter; any other value is treated as ROE and
     * uses the percent formatter.
     */
    private fun onTabChanged(tab: Int) {
        if (tab == 0) {
            findViewById<View>(R.id.iv_index_pe_type)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_index_roe_type)?.visibility = View.GONE
            tabBtnPe?.setTextColor(Color.parseColor("#333333"))
            tabBtnPoe?.setTextColor(Color.parseColor("#666666"))
            chartController?.setYValueDefaultFormatter()
        } else {
            findViewById<View>(R.id.iv_index_pe_type)?.visibility = View.GONE
            findViewById<View>(R.id.iv_index_roe_type)?.visibility = View.VISIBLE
            tabBtnPoe?.setTextColor(Color.parseColor("#333333"))
            tabBtnPe?.setTextColor(Color.parseColor("#666666"))
            chartController?.setYValuePercentFormatter()
        }
        // Shows the info line that fits the new tab right away, without waiting for a new
        // selection.
        refreshChartInfoView()
    }

    /**
     * The button's own text is the only record of whether the chart is expanded: the expand label
     * means collapsed, and the collapse label means expanded.
     */
    private fun refreshShouQiBtn(it: TextView) {
        val drawable: Drawable?
        val visible:Int
        if (it.text == "展开更多") {
            visible = View.VISIBLE
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rf_app_common_arrow_up)
            it.text = "收起更多"
            // This runs after the text becomes the collapse label, because refreshChartInfoView
            // checks that text. Calling it earlier would hide the info panel again.
            refreshChartInfoView()
            tabBtnPe?.let {text ->
                text.text = if (chartViewModel?.isPeVisible != false) "PE走势" else "PB走势"
            }
        } else {
            it.text = "展开更多"
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rf_app_common_arrow_down)
            visible = View.GONE
        }
        if (drawable != null) {
            // Bounds must be set before setCompoundDrawables, or the arrow has no size to draw.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            it.setCompoundDrawables(null, null, drawable, null)
        }
        findViewById<View>(R.id.ll_chart_tab_container)?.visibility = visible
        chartView?.visibility = visible
        // Expanding does not force peInfoContainer visible; refreshChartInfoView above has already
        // decided that.
        if (visible == View.GONE) peInfoContainer?.visibility = visible
    }

    @SuppressLint("SetTextI18n")
    private fun refreshChartInfoView(pePoeChartBean: IndexPePoeChartBean? = null) {
        // A bean passed from a selection wins; otherwise the latest bean from the ViewModel is
        // used.
        val chartBean = pePoeChartBean ?: chartViewModel?.lastChartBean
        // Both info views are hidden when there is no bean or the chart is collapsed.
        if (chartBean == null || tvBtnShouQi?.text != "收起更多") {
            tvChartPoeValue?.visibility = View.GONE
            peInfoContainer?.visibility = View.GONE
        } else {
            // A missing or non-Int tab value falls back to 0, the PE/PB tab.
            val tab : Int = (chartViewModel?.curPePoeTab?.value as? Int) ?: 0
            if (tab == 0) {
                val isVisible = chartViewModel?.isPeVisible != false
                tvChartPoeValue?.visibility = View.GONE
                peInfoContainer?.visibility = View.VISIBLE
                tvChartPeValue?.text = if (isVisible) {
                    "${chartBean.tradeDate}  PE:${chartBean.peValueStr}"
                } else {
                    "${chartBean.tradeDate}  PB:${chartBean.pbValueStr}"
                }
                // Only the PE/PB tab shows the percentile row, and that method then decides
                // whether it is visible.
                refreshPbPeMiddleView(chartBean)
            } else {
                tvChartPoeValue?.visibility = View.VISIBLE
                peInfoContainer?.visibility = View.GONE
                tvChartPoeValue?.text = "${chartBean.tradeDate}  ROE:${chartBean.roeStr}"
            }
        }
    }

    private fun refreshPbPeMiddleView(chartBean: IndexPePoeChartBean? = null) {
        val lastData = chartViewModel?.pbPeMiddleData
        // The row shows only for the latest bean, matched with equals, and only when
        // pbPeMiddleData has at least three items. Selecting an older point, or data of size 2,
        // hides it.
        if (chartBean != chartViewModel?.lastChartBean || lastData == null || lastData.size <= 2) {
            tvChartPeInfo?.visibility = View.GONE
            return
        }
        tvChartPeInfo?.visibility = View.VISIBLE
        // Items 0, 1 and 2 become the 30th percentile, median and 70th percentile, each in its own
        // colored span and separated by non-breaking spaces.
        Html.fromHtml("<font color='#17B449'>30分位值:${lastData[0]}</font>&nbsp;&nbsp;<font color='#333333'>中位值${lastData[1]}</font>&nbsp;&nbsp;<font color='#FF4439'>70分位值:${lastData[2]}</font>").let {
            tvChartPeInfo?.text = it
        }
    }


}
