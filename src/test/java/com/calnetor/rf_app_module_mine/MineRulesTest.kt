/*
 * Pins two display rules of the mine page's beans. The first is which return a hot fund shows and
 * with which label. The second is how a strategy tag parsed by Gson turns into its description,
 * with an unknown tag giving dashes.
 */
package com.calnetor.rf_app_module_mine

import com.branenix.bean.mine.FundsBean
import com.calnetor.rf_app_module_mine.common.bean.RfMineStrategyBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the mine cards rest on. */
class MineRulesTest {

    @Test
    fun hotFundShowsLastYearReturnElseSinceStartWithItsLabel() {
        // 0.0523 shows as "+5.23" and -0.1 as "-10.00": the value times 100, two decimals, sign
        // kept. Last year's figure wins whenever it is set.
        val lastYear = FundsBean(lastYearProfit = 0.0523, accumulateTotalReturn = 0.2)
        assertEquals("+5.23", lastYear.getReturnStr())
        assertEquals("近一年涨跌幅", lastYear.getReturnType())
        val sinceStart = FundsBean(accumulateTotalReturn = -0.1)
        assertEquals("-10.00", sinceStart.getReturnStr())
        assertEquals("成立以来收益率", sinceStart.getReturnType())
    }

    @Test
    fun strategyTagMapsToItsLabelAndAnUnknownTagToDashes() {
        fun tag(t: String) = Gson().fromJson("""{"strategyTag":"$t"}""", RfMineStrategyBean::class.java).tagDes
        assertEquals("稳健大佬", tag("LC_WJDSGDL"))
        assertEquals("--", tag("OTHER"))
    }
}
