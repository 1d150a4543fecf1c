package com.calnetor.iia.module_common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number to display-text rules shared by the modules. Values are rounded half-up and padded to the
 * asked number of decimals; ratios (0.0123) are shown as percentages ("1.23%"); large values take
 * the units 万 (1e4), 亿 (1e8) and 万亿 (1e12). The CheckNull variants show "--" for null or NaN.
 */
object NumberFormatUtils {

    const val EMPTY_TEXT = "--"

    private const val TEN_THOUSAND = 1e4
    private const val HUNDRED_MILLION = 1e8
    private const val TRILLION = 1e12

    /**
     * Null, NaN and infinity all count as missing, since BigDecimal cannot hold NaN or infinity.
     */
    private fun isEmpty(value: Number?): Boolean {
        if (value == null) return true
        val d = value.toDouble()
        return d.isNaN() || d.isInfinite()
    }

    /** Keeps [digit] decimals, half-up, padded with zeros: (1.5, 2) gives "1.50". */
    @JvmStatic
    @JvmOverloads
    fun number2Round(value: Number?, digit: Int = 2): String {
        if (isEmpty(value)) return EMPTY_TEXT
        // Goes through Double.toString so 2.675 rounds from "2.675" to "2.68", not from its binary
        // value to "2.67". A negative digit counts as 0.
        return BigDecimal(value!!.toDouble().toString())
            .setScale(digit.coerceAtLeast(0), RoundingMode.HALF_UP)
            .toPlainString()
    }

    /**
     * Shows "--" for null, NaN or infinity, otherwise the same text as number2Round.
     */
    @JvmStatic
    @JvmOverloads
    fun number2RoundCheckNull(value: Number?, digit: Int = 2): String {
        return if (isEmpty(value)) EMPTY_TEXT else number2Round(value, digit)
    }

    /** A ratio as a percentage with two decimals: 3.1 gives "310.00%". */
    @JvmStatic
    fun number2StringWithPercent(value: Number?): String {
        if (isEmpty(value)) return EMPTY_TEXT
        // Scaled by 100 and then rounded to two decimals: 0.0123 gives 1.23 and then "1.23%". A
        // negative ratio keeps its minus.
        return number2Round(value!!.toDouble() * 100) + "%"
    }

    /**
     * Like [number2StringWithPercent] for signed values; with [suffix] a positive value gets "+":
     * (0.0123, true) gives "+1.23%", (-0.031, false) gives "-3.10%".
     */
    @JvmStatic
    @JvmOverloads
    fun anyNumber2StringWithPercent(value: Number?, suffix: Boolean = false): String {
        if (isEmpty(value)) return EMPTY_TEXT
        // The sign comes from sign() and the digits from the absolute value, so the minus is never
        // doubled. Zero never gets a sign.
        return sign(value!!.toDouble(), suffix) + number2StringWithPercent(Math.abs(value.toDouble()))
    }

    @JvmStatic
    @JvmOverloads
    fun anyNumber2StringWithPercentCheckNull(value: Number?, suffix: Boolean = false): String {
        return if (isEmpty(value)) EMPTY_TEXT else anyNumber2StringWithPercent(value, suffix)
    }

    /** A value with its unit: 12345 gives "1.23万", 1.5e9 gives "15.00亿". */
    @JvmStatic
    @JvmOverloads
    fun number2StringWithUnit(value: Number?, digit: Int = 2): String {
        if (isEmpty(value)) return EMPTY_TEXT
        val abs = Math.abs(value!!.toDouble())
        // The largest unit is checked first, on the absolute value, so -12345 gives "-1.23万".
        val text = when {
            abs >= TRILLION -> number2Round(abs / TRILLION, digit) + "万亿"
            abs >= HUNDRED_MILLION -> number2Round(abs / HUNDRED_MILLION, digit) + "亿"
            abs >= TEN_THOUSAND -> number2Round(abs / TEN_THOUSAND, digit) + "万"
            else -> number2Round(abs, digit)
        }
        return if (value.toDouble() < 0) "-$text" else text
    }

    /** Signed [number2StringWithUnit]; with [suffix] a positive value gets "+". */
    @JvmStatic
    @JvmOverloads
    fun anyNumber2StringWithUnit(value: Number?, suffix: Boolean = false, digit: Int = 2): String {
        if (isEmpty(value)) return EMPTY_TEXT
        // The absolute value is passed so number2StringWithUnit adds no second minus.
        return sign(value!!.toDouble(), suffix) + number2StringWithUnit(Math.abs(value.toDouble()), digit)
    }

    @JvmStatic
    @JvmOverloads
    fun anyNumber2StringWithUnitCheckNull(value: Number?, suffix: Boolean = false, digit: Int = 2): String {
        return if (isEmpty(value)) EMPTY_TEXT else anyNumber2StringWithUnit(value, suffix, digit)
    }

    /**
     * A plain value such as a PE or PB multiple with two decimals; with [checkNull] a missing value
     * shows "--", otherwise it counts as 0.
     */
    @JvmStatic
    fun number2ValueString(value: Number?, checkNull: Boolean): String {
        // A missing value without checkNull shows "0.00".
        if (isEmpty(value)) return if (checkNull) EMPTY_TEXT else number2Round(0)
        return number2Round(value)
    }

    /**
     * "+" only for a positive value with suffix. Zero and a positive value without suffix get no
     * sign.
     */
    private fun sign(value: Double, suffix: Boolean): String = when {
        value < 0 -> "-"
        value > 0 && suffix -> "+"
        else -> ""
    }
}
