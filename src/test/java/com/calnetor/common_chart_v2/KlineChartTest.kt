/*
 * Exercises the K-line chart stack under Robolectric: KlineChartData turns bars into padded
 * candle, moving-average, MACD and KDJ series, KlineController fits the left axis to the candles
 * in view, and the base chart classes draw highlights and marker views. Each test builds fresh
 * data from the bar and settings helpers, whose closes rise by 0.1 per index, so averages, MACD
 * steps and axis bounds can be worked out by hand. setUp hands the Robolectric application to
 * Utils before every test.
 */
package com.calnetor.common_chart_v2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calnetor.common_chart.R
import com.calnetor.common_chart.base.BaseBarChart
import com.calnetor.common_chart.base.BaseBubbleChart
import com.calnetor.common_chart.base.BaseCombinedChart
import com.calnetor.common_chart.base.BaseHorizontalBarChart
import com.calnetor.common_chart.base.BaseLineChart
import com.calnetor.common_chart.listener.OnChartHighlightListener
import com.calnetor.common_chart.marker.BaseMarkerView
import com.calnetor.common_chart.marker.DrawableMarkerView
import com.calnetor.common_chart.marker.IBarLineMarkerView
import com.calnetor.common_chart.marker.SimpleMarkerView
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData
import com.calnetor.common_chart_v2.controller_calnetor.kline.kline.KlineController
import com.calnetor.common_chart_v2.utils.ChartToolUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The K-line chart: bars analysed by KlineChartData (moving averages, MACD) and fitted by KlineController. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KlineChartTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds one AvgLineSettingsInfo per AvgLineEnum constant from its default off flag and minute
     * count, keyed by name in enum order, then lets change edit any entry by name; the default
     * change keeps all defaults.
     */
    private fun settings(change: (String, AvgLineSettingsInfo) -> Unit = { _, _ -> }) =
        AvgLineEnum.values().associateTo(LinkedHashMap()) { it.name to AvgLineSettingsInfo(it.defaultOff, it.defaultMinute).also { s -> change(it.name, s) } }

    /** Bar i closes at 10 + i / 10 and spans 0.2 either side. */
    private fun bar(i: Int, close: Float = 10f + i / 10f) = KLineBean().apply {
        // Open sits 0.05 below close, high and low 0.2 either side, volume is a fixed 100 and
        // value is close × 100, so bar 0 has close 10, low 9.8 and value 1000.
        this.close = close; open = close - 0.05f; high = close + 0.2f; low = close - 0.2f; volume = 100f; value = close * 100
    }

    /**
     * Bars are numbered from from, so bars(5, 30) gives bars 5 .. 34 with closes 10.5 .. 13.4.
     */
    private fun bars(from: Int, count: Int) = (from until from + count).map { bar(it) }.toMutableList()

    @Test
    fun klineIsBuiltWithMovingAveragesAndTheAxisFitsTheVisibleCandles() {
        val data = KlineChartData(60, 100, 20)
        data.setData(bars(0, 30), settings(), ChufuquanEnum.BEFORE)
        val kline = data.klineData
        // 30 bars padded to the 60 slots of a screen
        assertEquals(60, kline.candleData.getDataSetByIndex(0).entryCount)
        val ma5 = kline.lineData.getDataSetByIndex(0)
        // Fewer than five closes exist before index 4, so the 5-bar average is NaN there, not a
        // partial mean.
        assertTrue(ma5.getEntryForIndex(3).y.isNaN())
        // Index 4 averages closes 10.0 .. 10.4 to 10.2; index 29 averages 12.5 .. 12.9 to 12.7.
        assertEquals(10.2f, ma5.getEntryForIndex(4).y, 1e-4f)
        assertEquals(12.7f, ma5.getEntryForIndex(29).y, 1e-4f)
        assertTrue(ma5.isVisible)
        assertFalse(kline.lineData.getDataSetByIndex(3).isVisible) // the 30-bar line starts off
        // MACD 12/26/9: the first bar seeds the averages, the second steps them
        val (first, second) = data.kLineBeans
        assertEquals(0f, first.macd, 0f)
        // With smoothing 2 / (n + 1), EMA12 = 10 + 0.1 × 2/13 ≈ 10.015385 and EMA26 = 10 + 0.1 ×
        // 2/27 ≈ 10.007407, so diff ≈ 0.007977; dea moves from 0 by 2/10 of diff to 0.001595, and
        // macd is 2 × (diff − dea) ≈ 0.012763.
        assertEquals(0.007977f, second.diff, 1e-5f)
        assertEquals(0.001595f, second.dea, 1e-5f)
        assertEquals(0.012763f, second.macd, 1e-5f)

        val controller = KlineController(CombinedChart(RuntimeEnvironment.getApplication()), 60)
        controller.setData(kline, ChufuquanEnum.BEFORE)
        // candles only (lows 9.8 .. highs 13.1), padded by 7% of the span
        val axis = controller.chart.getAxisLeft(0)
        // The span 13.1 − 9.8 = 3.3 gives 7% padding of 0.231, so the axis runs 9.569 .. 13.331.
        assertEquals(13.331f, axis.axisMaximum, 1e-3f)
        assertEquals(9.569f, axis.axisMinimum, 1e-3f)
        // The formatter keeps two decimals by cutting, not rounding: 10.456 shows as 10.45.
        assertEquals("10.45", axis.valueFormatter.getFormattedValue(10.456f, axis))
    }

    @Test
    fun visibleSlotsWithoutBarsLeaveTheAxisRangeAsItWas() {
        val data = KlineChartData(60, 100, 20)
        data.setData(bars(0, 30), settings(), ChufuquanEnum.BEFORE)
        val controller = KlineController(CombinedChart(RuntimeEnvironment.getApplication()), 60)
        controller.setData(data.klineData, ChufuquanEnum.BEFORE)
        // slots 40 .. 59 only pad the screen: no candle or line value there
        ChartToolUtils.calculatLimitYMaxMin(40, 59, controller.chart, true, 7f)
        val axis = controller.chart.getAxisLeft(0)
        assertEquals(13.331f, axis.axisMaximum, 1e-3f)
        assertEquals(9.569f, axis.axisMinimum, 1e-3f)
    }

    @Test
    fun newestBarIsReplacedAndOlderHistoryIsPrependedAndRenumbered() {
        val data = KlineChartData(60, 100, 20)
        data.setData(bars(5, 30), settings(), ChufuquanEnum.BEFORE)
        data.refreshData(mutableListOf(bar(34, 14f)), settings()) // closes 13.0 .. 13.3 and the new 14
        // Refreshing with a page holding only the newest bar replaces that bar, so the count stays
        // 30.
        assertEquals(30, data.kLineBeans.size)
        val candles = data.klineData.candleData.getDataSetByIndex(0)
        assertEquals(14f, (candles.getEntryForIndex(29) as CandleEntry).close, 0f)
        // The 5-bar average at the newest slot is (13.0 + 13.1 + 13.2 + 13.3 + 14) / 5 = 13.32.
        assertEquals(13.32f, data.klineData.lineData.getDataSetByIndex(0).getEntryForIndex(29).y, 1e-4f)

        // A second setData on data that already holds bars puts the new page before them instead
        // of replacing them: bars 0 .. 4 go ahead of 5 .. 34.
        data.setData(bars(0, 5), settings(), ChufuquanEnum.BEFORE)
        assertEquals(10f, data.firstKLineBean.close, 0f)
        // candles was fetched before this page came, so it is the same data set updated in place;
        // bar 5, formerly at slot 0, is renumbered to x 5.
        val moved = candles.getEntryForIndex(5) as CandleEntry
        assertEquals(5f, moved.x, 0f)
        assertEquals(10.5f, moved.close, 1e-4f)
        // the formerly first bar now has history for its 5-bar average: closes 10.1 .. 10.5
        assertEquals(10.3f, data.klineData.lineData.getDataSetByIndex(0).getEntryForIndex(5).y, 1e-4f)
    }

    @Test
    fun changedLineSettingsRebuildTheLinesAndASwitchOfAdjustmentStartsAFreshLoad() {
        val data = KlineChartData(60, 100, 20)
        data.setData(bars(0, 30), settings(), ChufuquanEnum.BEFORE)
        // Settings equal to the current ones report no change.
        assertFalse(data.checkMaSettingAndReset(settings()))

        // The first line is shortened to 3 bars and settingsOff on AVG_LINE_4 is set true; the
        // asserts below then find data set 3, the 30-bar line, visible.
        val changed = settings { name, s ->
            if (name == AvgLineEnum.AVG_LINE_1.name) s.settingsMinute = 3
            if (name == AvgLineEnum.AVG_LINE_4.name) s.settingsOff = true
        }
        assertTrue(data.checkMaSettingAndReset(changed))
        val lines = data.klineData.lineData
        assertTrue(lines.getDataSetByIndex(0).getEntryForIndex(1).y.isNaN())
        // The 3-bar average starts at index 2: (10.0 + 10.1 + 10.2) / 3 = 10.1, with index 1 still
        // NaN.
        assertEquals(10.1f, lines.getDataSetByIndex(0).getEntryForIndex(2).y, 1e-4f)
        assertTrue(lines.getDataSetByIndex(3).isVisible)
        // Data set 3 averages all 30 closes 10.0 .. 12.9 at the newest slot: 11.45.
        assertEquals(11.45f, lines.getDataSetByIndex(3).getEntryForIndex(29).y, 1e-4f)

        // An empty page with the other chufuquan value leaves no bars, and both the bean list and
        // the chart data become null, not empty.
        data.setData(mutableListOf(), changed, ChufuquanEnum.AFTER)
        assertNull(data.kLineBeans)
        assertNull(data.klineData)

        // once the server has no more history, a short first page is spread over three screens
        val allLoaded = KlineChartData(60, 100, 20).apply { isDataAllLoaded = true }
        allLoaded.setData(bars(0, 30), settings(), ChufuquanEnum.BEFORE)
        // 180 is three screens of 60 slots.
        assertEquals(180, allLoaded.klineData.candleData.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun barChartWithAMarkerDrawsItsHighlightedBar() {
        // Both hooks are overridden with no-op bodies so only the base class's drawing runs.
        val chart = object : BaseBarChart<BaseMarkerView>(RuntimeEnvironment.getApplication()) {
            override fun onSettings() {}
            override fun refreshDescription() = Description()
        }
        chart.data = BarData(BarDataSet(mutableListOf(BarEntry(0f, 1f), BarEntry(1f, 2f), BarEntry(2f, 3f)), "bars"))
        // A marker that draws nothing, so the test checks only that the highlight survives a full
        // draw with a marker set.
        chart.marker = object : IMarker {
            override fun getOffset() = MPPointF(0f, 0f)
            override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float) = MPPointF(0f, 0f)
            override fun refreshContent(e: Entry?, highlight: Highlight?) {}
            override fun draw(canvas: Canvas?, posX: Float, posY: Float) {}
        }
        // Measure and layout give the chart a 480 × 320 content area before it is highlighted and
        // drawn onto a bitmap of the same size.
        chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 480, 320)
        // Highlight at x 1 of data set 0, with y left as NaN.
        chart.highlightValue(Highlight(1f, Float.NaN, 0))
        chart.draw(Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)))
        // single() also fails if the draw left more than one highlight.
        assertEquals(1f, chart.highlighted.single().x, 0f)
    }

    @Test
    fun markerViewIsBuiltOnItsLayoutAndShowsTheValue() {
        val marker = SimpleMarkerView(RuntimeEnvironment.getApplication(), R.layout.chart_kline_marker)
        marker.markerInfo.value = "10.45"
        marker.refreshContent(Entry(0f, 10.45f), null)
        // The value set on markerInfo before refreshContent is what tv_value shows.
        assertEquals("10.45", marker.findViewById<TextView>(R.id.tv_value).text.toString())
    }

    @Test
    fun drawableMarkerShowsTheDrawableOfItsMarkerInfo() {
        val marker = DrawableMarkerView(RuntimeEnvironment.getApplication(), R.layout.chart_kline_marker)
        val drawable = ColorDrawable(0xFFFF0000.toInt())
        marker.markerInfo.drawable = drawable
        marker.refreshContent(Entry(0f, 1f), null)
        // Only direct children are searched, and single() requires exactly one ImageView among
        // them.
        val images = (0 until marker.childCount).map { marker.getChildAt(it) }.filterIsInstance<ImageView>()
        assertSame(drawable, images.single().drawable)
    }

    @Test
    fun chartBasesDrawTheMarkerViewsSetOnThemAtTheHighlight() {
        val app = RuntimeEnvironment.getApplication()
        val placed = mutableListOf<BaseMarkerView>()
        // Records each marker view the chart asks to place; setMarkerData does nothing.
        val imp = object : IBarLineMarkerView<BaseMarkerView> {
            override fun setMarkerData(marker: BaseMarkerView, e: Entry) {}
            override fun setMarkerPosition(marker: BaseMarkerView, canvas: Canvas, highlightPoint: FloatArray) { placed += marker }
        }
        // sets one shown marker view on the chart, highlights x 1 and draws; true when that view was placed
        fun drawsMarker(chart: Chart<*>, high: Highlight, setViews: (List<BaseMarkerView>) -> Unit): Boolean {
            // isMarkerShow is set so the view can be drawn; the same view is both the chart's
            // marker and its only marker view.
            val view = SimpleMarkerView(app, R.layout.chart_kline_marker).apply { isMarkerShow = true }
            chart.marker = view
            setViews(listOf(view))
            chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
            chart.layout(0, 0, 480, 320)
            chart.highlightValue(high)
            chart.draw(Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)))
            // True only if this chart called setMarkerPosition with this view during the draw.
            return view in placed
        }
        fun lineData() = LineData(LineDataSet(mutableListOf(Entry(0f, 1f), Entry(1f, 2f), Entry(2f, 3f)), "line"))
        fun barData() = BarData(BarDataSet(mutableListOf(BarEntry(0f, 1f), BarEntry(1f, 2f), BarEntry(2f, 3f)), "bars"))

        val line = object : BaseLineChart<BaseMarkerView>(app) { override fun onSettings() {}; override fun refreshDescription() = Description() }
        line.data = lineData()
        assertTrue(drawsMarker(line, Highlight(1f, Float.NaN, 0)) { line.setMarkerViewImp(imp); line.setMarkerViews(it) })
        val bubble = object : BaseBubbleChart<BaseMarkerView>(app) { override fun onSettings() {}; override fun refreshDescription() = Description() }
        bubble.data = BubbleData(BubbleDataSet(mutableListOf(BubbleEntry(0f, 1f, 1f), BubbleEntry(1f, 2f, 1f), BubbleEntry(2f, 3f, 1f)), "bubbles"))
        assertTrue(drawsMarker(bubble, Highlight(1f, Float.NaN, 0)) { bubble.setMarkerViewImp(imp); bubble.setMarkerViews(it) })
        val combined = object : BaseCombinedChart<BaseMarkerView>(app) { override fun onSettings() {}; override fun refreshDescription() = Description() }
        combined.data = CombinedData().apply { setData(lineData()) }
        // In combined data the highlight also needs dataIndex 0 to point at the line data, the
        // only data the combined set holds.
        val inLine = Highlight(1f, Float.NaN, 0).apply { dataIndex = 0 }
        assertTrue(drawsMarker(combined, inLine) { combined.setMarkerViewImp(imp); combined.setMarkerViews(it) })
        val bar = object : BaseBarChart<BaseMarkerView>(app) { override fun onSettings() {}; override fun refreshDescription() = Description() }
        bar.data = barData()
        assertTrue(drawsMarker(bar, Highlight(1f, Float.NaN, 0)) { bar.setMarkerViewImp(imp); bar.setMarkerViews(it) })
        val horizontal = object : BaseHorizontalBarChart<BaseMarkerView>(app) { override fun onSettings() {}; override fun refreshDescription() = Description() }
        horizontal.data = barData()
        assertTrue(drawsMarker(horizontal, Highlight(1f, Float.NaN, 0)) { horizontal.setMarkerViewImp(imp); horizontal.setMarkerViews(it) })
    }

    @Test
    fun longPressOnALineChartHighlightsEachDataSetAtTheNearestX() {
        val chart = object : BaseLineChart<BaseMarkerView>(RuntimeEnvironment.getApplication()) {
            override fun onSettings() {}
            override fun refreshDescription() = Description()
        }
        // Two data sets each hold one entry at x 1, so the nearest x is 1 in both.
        chart.data = LineData(LineDataSet(mutableListOf(Entry(1f, 1f)), "a"), LineDataSet(mutableListOf(Entry(1f, 2f)), "b"))
        chart.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 480, 320)
        var pressed: Array<Highlight>? = null
        chart.setOnChartHighlightListener(object : OnChartHighlightListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?, isLongPress: Boolean, displayHeight: Int) {}
            override fun onLongPressStart(h: Array<Highlight>?, displayHeight: Int) { pressed = h }
            override fun onLongPressEnd() {}
        })
        // A down event at the centre of the 480 × 320 chart, with time 0 and no meta state.
        chart.onChartLongPressed(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 240f, 160f, 0))
        // each highlight points at its own data set
        assertEquals(listOf(0, 1), pressed!!.map { it.dataSetIndex })
    }

    @Test
    fun refreshingTheNewestBarContinuesKdjFromTheBarsBefore() {
        val data = KlineChartData(60, 100, 20)
        data.setData(bars(0, 30), settings(), ChufuquanEnum.BEFORE)
        // K of the newest bar after the full page, kept to compare after refreshing.
        val k = data.kdjData.lineData.getDataSetByIndex(0).getEntryForIndex(29).y
        // the newest bar comes again unchanged: its K must not restart from 50
        data.refreshData(mutableListOf(bar(29)), settings())
        assertEquals(k, data.kdjData.lineData.getDataSetByIndex(0).getEntryForIndex(29).y, 1e-4f)
    }
}
