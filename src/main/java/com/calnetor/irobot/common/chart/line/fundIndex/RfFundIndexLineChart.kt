/*
 * Shows a fund's line chart with a header that reports the latest or touched value of up to three
 * line series, plus buttons that pick a month range or a reference index. The constructor inflates
 * the layout, builds a RobotCommonLineController on the CombinedChart and wires the buttons.
 * setChartData then styles the first series' fill, fills the header from each series' last entry
 * and hands the data to the controller. Touching the chart refreshes the header at the touched
 * point, or at the last entry when the selection clears. Range and index choices are kept in
 * curMonthRange and curIndexSelect and reported through the two callbacks.
 */
package com.calnetor.irobot.common.chart.line.fundIndex

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.chart.line.RobotCommonLineController
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.widget.popup.CommonSelectPopView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.branenix.R
import java.util.Locale

/**
 *  fund index line chart with month range and reference index selectors
 * */
class RfFundIndexLineChart : FrameLayout {

    /**
     * Set once in initChart; every later use goes through a safe call, so steps run before it
     * exists are skipped.
     */
    private var chartController: RobotCommonLineController? = null

    //1 表示一个月
    var curMonthRange = -1
    /**
     * Position in chartReferenceListName that the index popup shows as preselected.
     */
    var curIndexSelect = 0

    /**
     * Receives the new curMonthRange: 1, 3, 6 or 12 from the buttons, or 36, 60 or -1 from the
     * more popup.
     */
    var chartMonthCallBack : ((monthRange:Int)->Unit)? = null
    var chartIndexCallBack : ((indexSelect :Int)->Unit)? = null

    /**
     * Position matters: initMoreBtn maps index 0, 1 and 2 to 36, 60 and -1, and
     * getMonthRangeMoreIndex maps them back.
     */
    private val selectMoreArr = listOf("近3年","近5年","成立以来")
    /**
     * When null, the index popup opens with an empty list.
     */
    var chartReferenceListName : List<String>? = null

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        // Inflation must come first, because every later init step looks views up by id.
        inflate(context, R.layout.rf_common_fund_index_chart, this)
        initChart()
        initLineXAxis()
        initSelectBtn()
    }

    private fun initChart() {
        val config = RobotCommonLineController.Config()
        config.defaultMarker = false
        chartController = RobotCommonLineController(findViewById<CombinedChart>(R.id.history_head_chart), config)
                .apply { setYaxisLabelPos(YAxis.YAxisLabelPosition.OUTSIDE_CHART) }

        chartController?.setYValuePercentFormatter()
        chartController?.setYAxisLabelCount(6)
        chartController?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The highlight's x, truncated to Int, is used as the entry index in every set; a
                // null highlight gives -1, which means the last entry.
                refreshTopView(h?.x?.toInt() ?:-1)
            }

            override fun onNothingSelected() {
                refreshTopView(-1)
            }
        })
    }

    fun setChartData(data: CombinedData) {
        // The header is filled from the passed data before the controller receives it.
        refreshChartUi(data)
        chartController?.setData(data)
        chartController?.refresh()
    }

    private fun refreshChartUi(data: CombinedData) {
        val dataSets = data.getLineData()?.dataSets
        refreshSetChartDataSet(dataSets)
        dataSets?.forEachIndexed { index, set ->  refreshDataSetUi(index,set,-1) }
    }

    private fun refreshSetChartDataSet(dataSets: List<ILineDataSet>?) {

        // Lowest y across all line sets; stays Float.MAX_VALUE when there are no sets.
        var minVal = Float.MAX_VALUE

        dataSets?.forEach {
            if(it.getYMin() < minVal){
                minVal = it.getYMin()
            }
        }

        (dataSets?.getOrNull(0) as? LineDataSet)?.let {
            it.setDrawFilled(true)
            // The fill bottom is the shared minimum, so the first series' fill reaches down to the
            // lowest point of any series.
            it.setFillFormatter { dataSet, dataProvider ->
                minVal
            }
            it.setDrawFilled(true)
            // Keeps only the RGB part of the line colour and prefixes alpha 0x14, so 0xFFFF0000
            // becomes "#14FF0000", a faint tint that fades to transparent at the bottom.
            val colorHex = String.format("#14%06X", 0xFFFFFF and it.getColor())
            it.fillDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(colorHex), 0x00000000))
        }

    }

    private fun refreshDataSetUi(index:Int, set: ILineDataSet, dateHighLightIndex: Int) {
        try{

            // A negative index selects the set's last entry.
            val curDateIndex = if(dateHighLightIndex < 0){
                set.entryCount -1
            }else{
                dateHighLightIndex
            }

            // An out-of-range index or a non-CommonLineEntry entry throws here; the catch below
            // leaves that set's header untouched.
            val entry = set.getEntryForIndex(curDateIndex) as CommonLineEntry

            val tagXValue = entry.getxStr()
            // X strings of any other length leave tv_last_time as it was; because each set writes
            // it, the last set processed decides the shown date.
            if (tagXValue.length == 10) {
                val curYear = IiaTimeManager.format(Locale.CHINA, "yyyy", IiaTimeManager.getServerTimeStamp())
                // dates of the current year are shown without the year part
                if (tagXValue.contains(curYear)) {
                    // Characters 5 to 9 are kept, dropping the first five.
                    findViewById<TextView>(R.id.tv_last_time).text = tagXValue.subSequence(5, 10)
                } else {
                    findViewById<TextView>(R.id.tv_last_time).text = tagXValue
                }
            }
            // Only the first three sets have header rows; later sets only affect the date text.
            if(index == 0){
                findViewById<View>(R.id.v_tag_chance).setBackgroundColor(set.color)
                findViewById<TextView>(R.id.tv_chance_title).text = set.label
                findViewById<TextView>(R.id.tv_tag_chance_value)?.let { tv_chance_value ->
                    tv_chance_value.text = entry.getyStr()
                    // The text colour is chosen by MarketUtils from the entry's y value.
                    tv_chance_value.setTextColor(MarketUtils.getMarketColor(entry.y.toDouble()))
                }
            }else if(index == 1){
                findViewById<View>(R.id.v_tag_risk).setBackgroundColor(set.color)
                findViewById<TextView>(R.id.tv_risk_title).text = set.label
                findViewById<TextView>(R.id.tv_tag_chance_risk)?.let { tv_risk_value ->
                    tv_risk_value.text = entry.getyStr()
                    tv_risk_value.setTextColor(MarketUtils.getMarketColor(entry.y.toDouble()))
                }
            }else if(index == 2){
                findViewById<View>(R.id.v_tag_index).setBackgroundColor(set.color)
                findViewById<TextView>(R.id.tv_index_title).text = set.label
                findViewById<TextView>(R.id.tv_tag_chance_index)?.let { tv_index_value ->
                    tv_index_value.text = entry.getyStr()
                    tv_index_value.setTextColor(MarketUtils.getMarketColor(entry.y.toDouble()))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }



    }

    private fun initLineXAxis() {
        // Depends on initChart having run, since xAxis comes from the controller.
        chartController?.xAxis?.let {
            it.setDrawAxisLine(false)
            it.setDrawGridLines(false)
        }
    }

    private fun initSelectBtn() {
        findViewById<View>(R.id.tv_one_month)?.setOnClickListener {
            curMonthRange = 1
            onMonthRangeChanged()
        }
        findViewById<View>(R.id.tv_three_month)?.setOnClickListener {
            curMonthRange = 3
            onMonthRangeChanged()
        }
        findViewById<View>(R.id.tv_six_month)?.setOnClickListener {
            curMonthRange = 6
            onMonthRangeChanged()
        }
        findViewById<View>(R.id.tv_one_year)?.setOnClickListener {
            curMonthRange = 12
            onMonthRangeChanged()
        }

        initMoreBtn()

        initIndexSelect()

    }

    /**
     * The callback fires before the buttons are restyled, and it fires again even when the same
     * range is clicked twice.
     */
    internal fun onMonthRangeChanged() {
        chartMonthCallBack?.invoke(curMonthRange)

        refreshSelectSingleBtn(findViewById(R.id.tv_one_month), 1)
        refreshSelectSingleBtn(findViewById(R.id.tv_three_month), 3)
        refreshSelectSingleBtn(findViewById(R.id.tv_six_month), 6)
        refreshSelectSingleBtn(findViewById(R.id.tv_one_year), 12)

        // 1, 3, 6 and 12 count as month choices. 36, 60 and -1 show their option name in blue. Any
        // other value gets index -1, so getOrNull yields null text.
        val isSelectMonth = curMonthRange <= 12 && curMonthRange >= 0
        findViewById<TextView>(R.id.tv_select_more)?.let {
            if(isSelectMonth){
                it.text = "更多"
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_666666))
            }else{
                it.text = selectMoreArr.getOrNull(getMonthRangeMoreIndex())
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_1e69fe))
            }
        }
        ContextCompat.getColor(context, if (isSelectMonth) R.color.color_666666 else R.color.color_1e69fe)

    }

    private fun refreshSelectSingleBtn(tv: TextView?, month: Int) {
        // Only the button whose month equals curMonthRange turns blue; all others revert to grey.
        tv?.setTextColor(ContextCompat.getColor(context, if (curMonthRange == month) R.color.color_1e69fe else R.color.color_666666))
    }


    private fun initMoreBtn() {
        findViewById<View?>(R.id.tv_select_more)?.setOnClickListener {
            CommonSelectPopView(context,selectMoreArr,getMonthRangeMoreIndex()){ index, _ ->
                curMonthRange = when(index){
                    0-> 36
                    1-> 60
                    else->  -1
                }
                onMonthRangeChanged()
            }.show(it)
        }
    }

    private fun initIndexSelect() {
        findViewById<View>(R.id.rf_index_container)?.setOnClickListener {
            CommonSelectPopView(context,chartReferenceListName?: arrayListOf(),curIndexSelect){ index, _ ->
                curIndexSelect = index
                // The view only stores the index and notifies; it does not change the chart data
                // itself.
                chartIndexCallBack?.invoke(curIndexSelect)
            }.show(it)
        }
    }

    private fun refreshTopView(dateHighLightIndex: Int) {
        // Reads the data the controller holds, so before setChartData nothing is refreshed.
        chartController?.combinedData?.getLineData()?.dataSets?.forEachIndexed { index, set ->  refreshDataSetUi(index,set,dateHighLightIndex) }
    }

    /**
     * For ranges 1 to 12 it returns -1, so the popup opens with no option preselected.
     */
    private fun getMonthRangeMoreIndex() = when(curMonthRange){
        36->0
        60->1
        -1 -> 2
        else -> -1
    }
}
