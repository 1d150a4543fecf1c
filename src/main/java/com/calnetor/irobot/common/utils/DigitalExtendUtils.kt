/*
 * Number helpers for UI text. Nullable Int and Double dp conversion funnels into the Float
 * version. Signed and percent text is built on format, and elapsed-time text from TimeUtils is
 * rewritten. Null inputs map to 0 or a placeholder.
 */
package com.calnetor.irobot.common.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.calnetor.iia.module_common.utils.TimeUtils
import me.jessyan.autosize.AutoSizeCompat
import java.util.Locale

/**
 * Truncates rather than rounds: 10 dp at density 2.75 is 27.5 px, returned as 27. A null receiver
 * gives 0.
 */
fun Int?.dp2px(context: Context? = null): Int = this?.toFloat()?.dp2px(context)?.toInt() ?: 0

fun Float?.dp2px(context: Context? = null): Float {
    return this?.let {
        if (context == null) {
            // Without a context, the system Resources are passed through AutoSizeCompat before
            // their display metrics are used.
            AutoSizeCompat.autoConvertDensityOfGlobal(
                Resources.getSystem()
            )
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, it,
                Resources.getSystem().displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, it,
                context.resources.displayMetrics
            )
        }
    } ?: 0f
}

fun Double?.dp2px(context: Context? = null): Double = this?.toFloat()?.dp2px(context)?.toDouble() ?: 0.0

fun dp2px(dp: Int, context: Context? = null): Int = dp.dp2px(context)
fun dp2px(dp: Float, context: Context? = null): Float = dp.dp2px(context)
fun dp2px(dp: Double, context: Context? = null): Double = dp.dp2px(context)

/**
 * A plus sign is added only for values above zero, and negatives keep their own minus. So 1.234
 * gives "+1.23", 0.0 gives "0.00" and null gives "--".
 */
fun Double?.formatApplies(i: Int = 2): String = (this?.takeIf { it > 0 }?.let { "+" } ?: "") + this.format(i)

/**
 * Null returns defaultValue alone, with no percent sign.
 */
fun Double?.formatAppliesWithSymbol(i: Int = 2, defaultValue: String = "--"): String {
    return this?.let { this.formatApplies(i) + "%" }
        ?: defaultValue
}

// 保留 i 位小数，null 时返回 defaultValue
fun Double?.format(i: Int = 2, defaultValue: String = "--"): String {
    return if (this == null) {
        defaultValue
    } else String.format(Locale.CHINA, "%." + i + "f", this)
}

/**
 * 月 and 年 become "-" and 日 is dropped, so text like 3月5日 turns into 3-5.
 */
fun Long.formatRfTimeElapse(): String {
    var timeElapse = TimeUtils.getTimeElapse(this)
    if (timeElapse.contains("月")) {
        timeElapse = timeElapse.replace("月", "-")
    }

    if (timeElapse.contains("日")) {
        timeElapse = timeElapse.replace("日", "")
    }

    if (timeElapse.contains("年")) {
        timeElapse = timeElapse.replace("年", "-")
    }

    return timeElapse

}

// Plain forms of the extensions above, as the callers write them.
fun formatApplies(value: Double?): String = value.formatApplies()

fun formatAppliesWithSymbol(value: Double?): String = value.formatAppliesWithSymbol()

/**
 * The extension above compiles to the same static JVM signature formatRfTimeElapse(long), so this
 * overload needs another JVM name.
 */
@JvmName("formatRfTimeElapseOf")
fun formatRfTimeElapse(time: Long): String = time.formatRfTimeElapse()
