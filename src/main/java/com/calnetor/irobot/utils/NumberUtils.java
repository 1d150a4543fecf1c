package com.calnetor.irobot.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/** Number formatting of the legacy app: amounts with two decimals, ratios as percentages. */
public class NumberUtils {

    /** 1234.5 -> "1,234.50". */
    public static String formatNumber(double value) {
        return new DecimalFormat("#,##0.00").format(value);
    }

    /** 1234.5 -> "1234.50". */
    public static String format(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** Rounds to two decimals. */
    public static double decimalFormat(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** A ratio (0.1234) as a whole percentage: "12%". */
    public static String intPercent(double ratio) {
        return Math.round(ratio * 100) + "%";
    }

    /** A ratio (0.1234) as a percentage with two decimals: "12.34%". */
    public static String floatPercent(double ratio) {
        return new DecimalFormat("0.00").format(ratio * 100) + "%";
    }

    /** Chart labels: whole numbers, ten thousands as "万". */
    public static String formatChartLabel(double value) {
        if (Math.abs(value) >= 10000) {
            return new DecimalFormat("0.##").format(value / 10000) + "万";
        }
        return new DecimalFormat("0").format(value);
    }

    /** Digits before the decimal point. */
    public static int getNumberDigit(float value) {
        return String.valueOf((long) Math.abs(value)).length();
    }

    public static String foramtMoney(float money, String currency) {
        return (currency == null ? "" : currency) + formatNumber(money);
    }

    /** Money rounded to the scale of its leading digits: 12345 with digit 5 -> "12,000". */
    public static String foramtMoney(float money, String currency, int digit) {
        double unit = digit > 2 ? Math.pow(10, digit - 2) : 1;
        return (currency == null ? "" : currency) + new DecimalFormat("#,##0").format(Math.round(money / unit) * unit);
    }
}
