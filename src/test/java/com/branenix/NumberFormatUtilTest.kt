/*
 * Pins NumberFormatUtil's two-decimal half-up rounding and its percent formatting. It also checks
 * how null, space-padded and non-numeric input fall back to two dashes or to zero.
 */
package com.branenix

import com.branenix.utils.NumberFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatUtilTest {

    @Test
    fun twoDecimalsHalfUp() {
        assertEquals("12.35", NumberFormatUtil.format(12.345))
        assertEquals(0.13, NumberFormatUtil.formatD(0.125), 0.0)
        assertEquals("3.00", NumberFormatUtil.format(3.0))
        // 1.005 has no exact double and is stored just below it, so expecting 1.01 requires
        // rounding from the decimal form.
        assertEquals(1.01, NumberFormatUtil.formatDForm(1.005), 0.0)
    }

    @Test
    fun ratioAsPercentWithOptionalSign() {
        // The ratio is multiplied by 100 and given two decimals, so 0.0123 becomes 1.23. The flag
        // adds a plus sign to positive values, and a negative keeps its own minus.
        assertEquals("+1.23%", NumberFormatUtil.anyNumber2StringWithPercent(0.0123, true))
        assertEquals("1.23%", NumberFormatUtil.anyNumber2StringWithPercent(0.0123, false))
        assertEquals("-3.10%", NumberFormatUtil.anyNumber2StringWithPercent(-0.031, true))
        assertEquals("50.00%", NumberFormatUtil.anyNumber2StringWithPercent("0.5", false))
        assertEquals("--", NumberFormatUtil.anyNumber2StringWithPercent(null, true))
        assertEquals("--", NumberFormatUtil.anyNumber2StringWithPercent("abc", true))
    }

    @Test
    fun textToNumber() {
        assertEquals(2.5, NumberFormatUtil.StringToDouble(" 2.5 "), 0.0)
        // null and unparsable text both read as 0.0, while surrounding spaces are trimmed before
        // parsing.
        assertEquals(0.0, NumberFormatUtil.StringToDouble(null), 0.0)
        assertEquals(0.0, NumberFormatUtil.StringToDouble("x"), 0.0)
    }
}
