/*
 * Parses and reformats time strings, and formats nullable doubles for display. date() uses GMT+8
 * for Locale.CHINA or Locale.CHINESE and the default zone otherwise. The three-argument formatTime
 * reuses date() and applies the same zone rule when writing, and the one-argument form shortens
 * timestamps.
 */
package com.calnetor.irobot.common.utils

import com.calnetor.iia.module_common.manager.time.IiaTimeManager

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间格式转Date
 *
 * 指定字符串
 * @param locale 指定国家
 * @param type  时间格式类型
 */
fun String?.date(locale: Locale, type: String): Date? {
    // Null or empty input, or a failed parse, yields null instead of an exception.
    var date: Date? = null
    if (isNullOrEmpty()) {
        return date
    }
    // The locale argument only selects the time zone, not the formatter's locale.
    val format: SimpleDateFormat = DateFormat.getTimeInstance() as SimpleDateFormat
    format.applyPattern(type)
    if (locale == Locale.CHINA || locale == Locale.CHINESE) {
        format.timeZone = TimeZone.getTimeZone("GMT+8")
    } else {
        format.timeZone = TimeZone.getDefault()
    }
    try {
        date = format.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}


/**
 * 输入String时间  --》》 输出指定格式String时间
 * @param sourType  源类型 原时间字符串的指定类型
 * @param desType   目标类型 需要转化成的类型
 */
@Deprecated("same as in StringExtendUtils/DigitalExtendUtils", level = DeprecationLevel.HIDDEN)
fun String.formatTime(
        locale: Locale,
        sourType: String,
        desType: String
): String? {
    val date = date(locale, sourType)
    var result: String? = null
    if (date != null) {
        val format: SimpleDateFormat = DateFormat.getTimeInstance() as SimpleDateFormat
        format.applyPattern(desType)
        if (locale == Locale.CHINA || locale == Locale.CHINESE) {
            format.timeZone = TimeZone.getTimeZone("GMT+8")
        } else {
            format.timeZone = TimeZone.getDefault()
        }
        try {
            result = format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return result
}

@Deprecated("same as in StringExtendUtils/DigitalExtendUtils", level = DeprecationLevel.HIDDEN)
fun String.formatTime(locale: Locale): String? = this
        .let {
            // Drops the seconds, or gives null when the input does not match yyyy-MM-dd HH:mm:ss.
            it.formatTime(
                    locale,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
            )
        }
        ?.let {
            val today = IiaTimeManager.format(Locale.CHINA, "yyyy-MM-dd", Date().time)
            val year = IiaTimeManager.format(Locale.CHINA, "yyyy-", Date().time)
            // Today is checked first because its prefix also starts with the year. These returns
            // exit formatTime itself, since let is inline. Today gives "今天 HH:mm" and other dates
            // this year give "MM-dd HH:mm".
            if (it.startsWith(today)) {
                return it.replaceFirst(today, "今天")
            }
            if (it.startsWith(year)) {
                return it.replaceFirst(year, "")
            }
            return it
        }


/**
 * Positive values get "+", negatives keep their "-", zero gets no sign and null gives "--"; 1.5
 * gives "+1.50".
 */
@Deprecated("same as in StringExtendUtils/DigitalExtendUtils", level = DeprecationLevel.HIDDEN)
fun Double?.formatApplies(): String = let {
    "${if (it != null && it > 0) "+" else ""}${it.format()}"
}

/**
 * Locale.CHINA fixes '.' as the decimal mark. decimalDigits 2 builds "%.2f", which turns 3.14159
 * into "3.14".
 */
@Deprecated("same as in StringExtendUtils/DigitalExtendUtils", level = DeprecationLevel.HIDDEN)
fun Double?.format(decimalDigits: Int = 2, defaultValue: String = "--") = this?.let {
    String.format(Locale.CHINA, "%.${decimalDigits}f", it)
} ?: defaultValue
