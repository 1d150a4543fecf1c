/*
 * Exercises the minute (time-sharing) chart under Robolectric: RestTimeSharingChartModel turns a
 * network bean into per-minute beans and chart data with a price, TimeSharingChartController
 * applies them to a CombinedChart and fits the axes, and the data sets compute the running average
 * and pad the day. Each test reads axis bounds, limit lines or formatted labels back from the
 * chart. The last tests cover time labels, line markers and the K-line zoom and move buttons with
 * no bars loaded.
 */
package com.calnetor.common_chart_v2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import com.calnetor.common_chart.R
import com.calnetor.common_chart_v2.controller_calnetor.beishangchart.BeiShangMarker
import com.calnetor.common_chart_v2.controller_calnetor.commonline.CommonLineMarker
import com.calnetor.common_chart_v2.controller_calnetor.kline.CombinedKlineAxisWrapper
import com.calnetor.common_chart_v2.controller_calnetor.kline.kline.KlineController
import com.calnetor.common_chart_v2.controller_calnetor.moneyflow.MoneyFlowMarker
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartController
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingData
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.AverageDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.TimeSharingDataSet
import com.calnetor.common_chart_v2.data.TimeBarEntry
import com.calnetor.common_chart_v2.data.TimeEntry
import com.calnetor.common_chart_v2.formatter.TimeFormatter
import com.calnetor.common_utils.Utils
import com.calnetor.iia.servicestock_api.bean.Point
import com.calnetor.iia.servicestock_api.bean.Price
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean
import com.calnetor.irobot.common.chart.line.RfCommonLineMarker
import com.calnetor.rf_app_module_selffund.index.chart.model.RestTimeSharingChartModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/** The time-sharing chart: minute data shaped by the self-fund model, drawn through the controller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeSharingChartTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Minute i gets the time 09:3i, so only ten minutes fit the pattern; its fifth argument is
     * close × 100 × (i + 1) and its sixth 100 × (i + 1), so each minute's amount over volume
     * equals its close.
     */
    private fun minutes(vararg close: Double) = close.mapIndexed { i, c ->
        Point("09:3$i", c, "2026-12-11", 10.0, c * 100 * (i + 1), 100.0 * (i + 1))
    }

    private fun controller() = TimeSharingChartController(CombinedChart(RuntimeEnvironment.getApplication()))

    @Test
    fun priceAxesCentreOnThePreviousCloseAndLabelTheSwing() {
        val model = RestTimeSharingChartModel().apply { type = "stock" }
        val beans = model.createTimeSharingDataPoints(TimeSharingNetBean("交易中", minutes(10.2, 10.4, 9.9), Price("d", 10.4, 9.9, 10.0)), 0)
        val chartData = model.setTimeSharingChartData(listOf(beans), null)
        // Setting price before setData lets the first fit use it; the next test shows that a later
        // price needs notifyDataSetChanged.
        val controller = controller().apply { price = chartData.price; setData(chartData.timeSharingData) }

        // the larger swing is 0.4 over 10: both price axes run 9.6 .. 10.4
        for (axis in listOf(controller.chart.getAxisLeft(0), controller.chart.getAxisRight(0))) {
            assertEquals(10.4f, axis.axisMaximum, 1e-4f)
            assertEquals(9.6f, axis.axisMinimum, 1e-4f)
        }
        // The single left-axis limit line sits on 10, the centre of the range.
        assertEquals(10f, controller.chart.getAxisLeft(0).limitLines.single().limit, 1e-6f)
        val right = controller.chart.getAxisRight(0)
        // The right axis labels percent change from 10: 0.4 / 10 = 4.00%, and the minimum gives
        // −4.00%.
        assertEquals("4.00%", right.valueFormatter.getFormattedValue(10.4f, right))
        assertEquals("-4.00%", right.valueFormatter.getFormattedValue(9.6f, right))
        assertEquals("0.00%", right.valueFormatter.getFormattedValue(10f, right))
        val left = controller.chart.getAxisLeft(0)
        assertEquals("10.45", left.valueFormatter.getFormattedValue(10.456f, left))
        // Five x labels without a call auction; the next test gets six with one.
        assertEquals(5, controller.chart.xAxis.labelCount)
        // getLatestBean gives back the last minute bean, equal to beans.last().
        assertEquals(beans.last(), controller.getLatestBean())
    }

    @Test
    fun withoutPriceTheAxisIsTheDataRangeAndLabelsAreTheRealChange() {
        val beans = RestTimeSharingChartModel().createTimeSharingDataPoints(TimeSharingNetBean("交易中", minutes(10.2, 10.6), Price("d", 10.6, 10.2, 10.0)), 0)
        // Built directly from the data sets, without the model, so the controller has no price
        // when setData runs.
        val data = TimeSharingData().apply { setTimeSharingBean(TimeSharingDataSet(beans, 0, 0), AverageDataSet(beans)) }
        val controller = controller()
        controller.setData(data)
        // no price: centred on the middle of the data (10.2 .. 10.6, averages included)
        val right = controller.chart.getAxisRight(0)
        assertEquals(10.6f, right.axisMaximum, 1e-4f)
        assertEquals(10.2f, right.axisMinimum, 1e-4f)

        // Price and the auction flag are set after setData; notifyDataSetChanged makes the
        // controller apply them.
        controller.price = TimeSharingChartData.Price("", 11.0, 9.0, 10.0)
        controller.hasAuction = true
        controller.notifyDataSetChanged()
        // maxPercent 0: labels show the real change from the previous close
        assertEquals("10.00%", right.valueFormatter.getFormattedValue(11f, right))
        assertEquals("-5.00%", right.valueFormatter.getFormattedValue(9.5f, right))
        // during the call auction a line marks its end and one more label is used
        assertEquals(33f, controller.chart.xAxis.limitLines.single().limit, 0f)
        assertEquals(6, controller.chart.xAxis.labelCount)
    }

    @Test
    fun averageIsVolumeWeightedAndTheDayIsPaddedToItsMinutes() {
        val beans = RestTimeSharingChartModel().createTimeSharingDataPoints(TimeSharingNetBean("交易中",
            listOf(Point("09:30", 10.0, "d", 10.0, 1000.0, 100.0), Point("09:31", 10.5, "d", 10.0, 0.0, 0.0), Point("09:32", 11.0, "d", 10.5, 3300.0, 300.0)),
            Price("d", 11.0, 10.0, 10.0)), 0)
        val set = TimeSharingDataSet(beans, 0, 0)
        // a minute without volume keeps the average; later ones weigh by volume: 4300 / 400
        assertEquals(listOf(10.0, 10.0, 10.75), beans.map { it.average })
        // Three minute beans are padded to 241 entries, with slot 3 onward NaN as checked next.
        assertEquals(241, set.entryCount)
        assertTrue(set.getEntryForIndex(3).y.isNaN())
        val data = TimeSharingData().apply { setTimeSharingBean(set, AverageDataSet(beans)) }
        // x is widened by half a slot so that a single point still draws
        assertEquals(-0.5f, data.xMin, 0f)
        assertEquals(240.5f, data.xMax, 0f)
    }

    @Test
    fun comparingSeriesIsCopiedOntoTheBaseMinutesAndScaledOnItsOwnAxis() {
        val model = RestTimeSharingChartModel().apply { type = "index" }
        val base = model.createTimeSharingDataPoints(TimeSharingNetBean("交易中", minutes(10.2, 10.1), Price("d", 10.2, 10.1, 10.0)), 0)
        val other = model.createTimeSharingDataPoints(TimeSharingNetBean("交易中", minutes(20.0, 21.0), Price("d", 21.0, 20.0, 20.0)), 1)
        // Both series go in one list; the model copies each close of the second onto the base bean
        // of the same minute as comparingValue.
        val chartData = model.setTimeSharingChartData(listOf(base, other), null)
        assertEquals(listOf(20.0, 21.0), base.map { it.comparingValue })
        val controller = controller().apply { price = chartData.price; setData(chartData.timeSharingData) }
        // the larger swing of both series (1 over 20 = 5%) sets both ranges around their own close
        val compareAxis = controller.chart.getAxisLeft(1)
        // The base swing is 0.2 over 10 = 2% and the compare swing 1 over 20 = 5%; the larger 5%
        // gives 19 .. 21 on left axis 1 and 9.5 .. 10.5 on left axis 0.
        assertEquals(21f, compareAxis.axisMaximum, 1e-4f)
        assertEquals(19f, compareAxis.axisMinimum, 1e-4f)
        assertEquals(10.5f, controller.chart.getAxisLeft(0).axisMaximum, 1e-4f)
    }

    @Test
    fun timeEntriesAreLabelledByTheirTimestampNotTheirX() {
        // x is 3 while the timestamp is a real minute, so a label that matched it could only come
        // from the timestamp.
        val entry = TimeEntry().apply { x = 3f; timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2026-12-11 09:35")!!.time }
        assertEquals("12-11 09:35", TimeFormatter("MM-dd HH:mm").getFormattedValue(entry, null))
        // The bar entry type is checked through an anonymous subclass carrying the same x and
        // timestamp.
        val bar = object : TimeBarEntry() {}.apply { x = 3f; timestamp = entry.timestamp }
        assertEquals("12-11 09:35", TimeFormatter("MM-dd HH:mm").getFormattedValue(bar, null))
    }

    @Test
    fun rightAxisLabelsDrawBeforeAnyPriceIsKnown() {
        // A controller that has had neither setData nor price.
        val right = controller().chart.getAxisRight(0)
        // no price yet: labelling a value must not fail
        assertTrue(right.valueFormatter.getFormattedValue(10.4f, right).endsWith("%"))
    }

    @Test
    fun lineMarkersDrawTheirBallsAndStayOnTheChart() {
        val chart = LineChart(RuntimeEnvironment.getApplication()).apply {
            data = LineData(LineDataSet(mutableListOf(Entry(0f, 1f), Entry(1f, 2f)), "a"))
            layout(0, 0, 400, 300)
        }
        val canvas = Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))
        // Anonymous subclasses let both marker classes be built with the same layout.
        for (marker in listOf(object : BeiShangMarker(chart, R.layout.chart_kline_marker) {},
                object : MoneyFlowMarker(chart, R.layout.chart_kline_marker) {})) {
            // as the chart does for a highlighted value near its left edge
            marker.refreshContent(Entry(1f, 2f), Highlight(1f, 2f, 0))
            marker.draw(canvas, 10f, 100f)
            // Drawn at x 10, the offset of −10 puts the marker's left edge at 0, so it does not
            // cross the chart's left edge.
            assertEquals(-10f, marker.getOffsetForDrawingAtPoint(10f, 100f).x, 0f)
        }
        // the index detail's line marker and its common-line twin put the time row above the values
        for (marker in listOf(RfCommonLineMarker(chart), object : CommonLineMarker(chart, R.layout.common_chart_deault_marker_black) {})) {
            // Only refreshContent runs here; the check is that it completes.
            marker.refreshContent(Entry(1f, 2f), Highlight(1f, 2f, 0))
        }
    }

    @Test
    fun klineToolButtonsDoNothingBeforeTheBarsCome() {
        // A K-line controller with 60 slots and no data set.
        val kline = KlineController(CombinedChart(RuntimeEnvironment.getApplication()), 60)
        // the K-line page's zoom and move buttons, tapped while its bars are still loading
        CombinedKlineAxisWrapper(null).apply { addChart(kline.axisController) }.run { zoomIn(); zoomOut(); moveLeft(); moveRight() }
        // scaleX still 1 shows that no zoom was applied.
        assertEquals(1f, kline.chart.viewPortHandler.scaleX, 0f)
    }
}
