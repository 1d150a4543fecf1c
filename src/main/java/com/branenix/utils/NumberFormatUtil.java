package com.branenix.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Number formatting with two decimals, half-up rounding.
 */
public class NumberFormatUtil {

    /** 2 decimals, e.g. 12.345 -> "12.35", 3 -> "3.00". */
    public static String format(double value) {
        // Locale.CHINA keeps "." as the decimal separator whatever the device locale.
        return String.format(Locale.CHINA, "%.2f", formatD(value));
    }

    /** Rounds to 2 decimals as a number, e.g. 0.125 -> 0.13. */
    public static double formatD(double value) {
        // valueOf goes through Double.toString, so 1.005 rounds as written; new BigDecimal(1.005)
        // would hold 1.00499... and round down.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The value as its 2-decimal text reads, e.g. 1.005 -> 1.01 (callers colour or re-format it). */
    public static double formatDForm(double value) {
        return Double.parseDouble(format(value));
    }

    /**
     * A ratio as percent text: 0.0123 -> "1.23%", with withSign a positive value gets "+";
     * null or text that is no number gives "--".
     */
    public static String anyNumber2StringWithPercent(Object value, boolean withSign) {
        double d;
        if (value instanceof Number) {
            d = ((Number) value).doubleValue();
        } else if (value != null) {
            try {
                d = Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return "--";
            }
        } else {
            return "--";
        }
        // Rounding also hides float noise: 0.07 * 100 is 7.000000000000001 and prints "7.00%".
        String text = format(d * 100) + "%";
        // The sign test uses the rounded value, so 0.00001 gives "0.00%" without "+"; negatives
        // keep their "-".
        return withSign && formatD(d * 100) > 0 ? "+" + text : text;
    }

    /** Text to number; null or text that is no number gives 0. */
    public static double StringToDouble(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Trimmed, so " 3.5 " gives 3.5; "abc" and "" give 0, indistinguishable from a real 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
