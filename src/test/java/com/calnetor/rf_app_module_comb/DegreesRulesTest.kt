/*
 * Checks two pieces of the degrees module without any backend. The industry rank query is driven
 * by pushing one response through IndustryDetailMapFlow, IndustryInfoFilter and
 * IndustryInfoCollector into a model, then reading the model's LiveData and medal getters. The
 * bubble view's hit test is driven by synthetic touch pairs. Robolectric with a plain Application
 * supplies the Android classes both need.
 */
package com.calnetor.rf_app_module_comb

import android.accounts.NetworkErrorException
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_comb.degrees.model.DegreesIndustryDetailModel
import com.calnetor.rf_app_module_comb.degrees.model.IndustryDetailMapFlow
import com.calnetor.rf_app_module_comb.degrees.model.IndustryInfoCollector
import com.calnetor.rf_app_module_comb.degrees.model.IndustryInfoFilter
import com.calnetor.rf_app_module_comb.degrees.model.QueryIndustryInfoAction
import com.calnetor.rf_app_module_comb.widget.degress.AirBubblesClickListener
import com.calnetor.rf_app_module_comb.widget.degress.AirBubblesView
import com.calnetor.rf_app_module_comb.widget.degress.BubblesInfo
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DegreesRulesTest {

    /**
     * Builds a response with the given code and payload. The message is "failed" in both uses, so
     * only the code and the data tell success from failure.
     */
    private fun rankResponse(code: Int, rank: DegreesDetailRank?) =
        BaseRrpBean<DegreesDetailRank>().apply { this.code = code; data = rank; message = "failed" }

    /** The industry rank query: a good response fills the texts, bars and medals; a failed one throws. */
    private fun runRankQuery(model: DegreesIndustryDetailModel, response: Any?) = runBlocking {
        // The one-element flow goes through the map step and is dropped if the filter's test() is
        // false; otherwise it is emitted into a QueryIndustryInfoAction bound to model.
        // runBlocking rethrows any exception from these stages, and the failure assertion below
        // depends on that.
        IndustryDetailMapFlow(flowOf(response))
            .filter { IndustryInfoFilter(it).test() }
            .collect { IndustryInfoCollector(QueryIndustryInfoAction(model)).emit(it) }
    }

    @Test
    fun industryRankFillsTextsLevelsAndMedals() {
        val model = DegreesIndustryDetailModel()
        // Rank 3 of 20: the expectations agree with 20 − 3 = 17 for the bar and 17 / 20 = 85.00%
        // for the text.
        runRankQuery(model, rankResponse(1, DegreesDetailRank(0.0, 5, 0.0, 3, 20, 0.0, 15)))
        assertEquals("当前景气度排名3/20，营收能力超越85.00%的同类", model.degreesRankDes.value.toString())
        assertEquals("营收能力强", model.degreesRank.value!!.title)
        assertEquals(17, model.degreesRank.value!!.process)
        assertEquals("风险高", model.crowdRank.value!!.title)
        assertEquals("趋势延伸弱", model.trendRank.value!!.title)
        assertEquals(View.VISIBLE, model.isShowMedal(1))
        assertEquals(R.mipmap.rf_comb_icon_degrees_rank3, model.getMedal(1))
        assertEquals(View.INVISIBLE, model.isShowMedal(3))

        // Code 0 with null data must surface as NetworkErrorException. A fresh model is used so
        // the filled one above is left as it is.
        assertThrows(NetworkErrorException::class.java) { runRankQuery(DegreesIndustryDetailModel(), rankResponse(0, null)) }
    }

    @Test
    fun tapOnABubbleReportsThatBubble() {
        val view = AirBubblesView(RuntimeEnvironment.getApplication())
        val bank = BubblesInfo("银行", "801780", 100, 100, 40)
        view.addAirBubbles(listOf(bank, BubblesInfo("电子", "801080", 300, 100, 40)))
        val tapped = mutableListOf<BubblesInfo>()
        view.setAirBubblesClickListener(object : AirBubblesClickListener {
            override fun onAirBubblesClick(bubblesInfo: BubblesInfo) { tapped.add(bubblesInfo) }
        })
        // Down and up share downTime t and the same point, 50 ms apart, so the view sees one short
        // tap at that spot.
        fun tap(x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        // The point (110, 90) is about 14 from the first bubble's (100, 100). The point (200, 100)
        // is halfway between the two bubbles' x values, 100 and 300, so only the first bubble may
        // be reported.
        tap(110f, 90f)
        tap(200f, 100f)
        assertEquals(listOf(bank), tapped)
    }
}
