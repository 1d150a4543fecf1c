/*
 * Pins NumberFormatUtils: half-up rounding to a given number of decimals, ratios shown as percents
 * with an optional plus sign, and large numbers shortened with units of ten thousand, hundred
 * million and trillion. Null or NaN input is shown as two dashes.
 */
package com.calnetor.iia.module_common

import com.calnetor.iia.module_common.utils.NumberFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatUtilsTest {

    @Test
    fun roundsHalfUpAndPads() {
        assertEquals("1.50", NumberFormatUtils.number2Round(1.5))
        assertEquals("2.35", NumberFormatUtils.number2Round(2.345))
        // The second argument sets the decimal count, so four places turn 1.23456 into 1.2346.
        assertEquals("1.2346", NumberFormatUtils.number2Round(1.23456, 4))
        assertEquals("--", NumberFormatUtils.number2RoundCheckNull(null))
        // NaN is treated like null and shown as two dashes, not printed as text.
        assertEquals("--", NumberFormatUtils.number2RoundCheckNull(Double.NaN, 2))
    }

    @Test
    fun percentWithSign() {
        assertEquals("1.23%", NumberFormatUtils.number2StringWithPercent(0.0123))
        assertEquals("+1.23%", NumberFormatUtils.anyNumber2StringWithPercent(0.0123, true))
        assertEquals("1.23%", NumberFormatUtils.anyNumber2StringWithPercent(0.0123, false))
        assertEquals("-3.10%", NumberFormatUtils.anyNumber2StringWithPercent(-0.031, true))
        assertEquals("--", NumberFormatUtils.anyNumber2StringWithPercentCheckNull(null, true))
    }

    @Test
    fun unitsTenThousandHundredMillionTrillion() {
        // Below ten thousand no unit is added, but the value is still padded to two decimals.
        assertEquals("999.00", NumberFormatUtils.number2StringWithUnit(999))
        // 12345 / 10000 = 1.2345, which rounds to 1.23 in ten-thousand units.
        assertEquals("1.23万", NumberFormatUtils.number2StringWithUnit(12345))
        // 1.5e9 / 1e8 = 15, which is padded to 15.00 in hundred-million units.
        assertEquals("15.00亿", NumberFormatUtils.number2StringWithUnit(1.5e9))
        // The last argument asks for zero decimals, so 2e12 shows as a bare 2 in trillion units.
        assertEquals("2万亿", NumberFormatUtils.anyNumber2StringWithUnitCheckNull(2e12, false, 0))
        // With the sign flag set, a negative keeps its minus and a positive gains a plus.
        assertEquals("-1.23万", NumberFormatUtils.anyNumber2StringWithUnit(-12345, true))
        assertEquals("+1.23万", NumberFormatUtils.anyNumber2StringWithUnit(12345, true))
        assertEquals("--", NumberFormatUtils.number2ValueString(null, true))
        assertEquals("12.30", NumberFormatUtils.number2ValueString(12.3, true))
    }
}
