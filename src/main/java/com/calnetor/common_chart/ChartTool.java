/*
 * Static text and size helpers: one builds an axis label with its unit, the other converts dp to
 * whole pixels using the system display metrics.
 */
package com.calnetor.common_chart;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

public class ChartTool {
    // 根据Unit给Label添加修饰符
    public static String getLabelWithUnit(String label, String unit, boolean withUnit) {
        if (!TextUtils.isEmpty(label)) {
            // A "%" unit is appended directly even when withUnit is false, so ("12", "%", false)
            // gives "12%". Other units give "Sales (单位：kg)" only when withUnit is true. An empty
            // or null label is returned unchanged.
            if (!TextUtils.isEmpty(unit) && "%".equals(unit)) {
                return label + unit;
            }

            if (!withUnit) {
                return label;
            }

            if (!TextUtils.isEmpty(unit)) {
                return label + " (单位：" + unit + ")";
            }
        }
        return label;
    }

    //dp转px
    public static int dp2px(float dp) {
        // The cast truncates toward zero; system metrics are used, not those of a particular
        // context.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
