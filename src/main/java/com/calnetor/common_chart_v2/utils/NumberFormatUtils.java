/*
 * Formats doubles as fixed-decimal strings rounded half up, using one lazily built NumberFormat
 * for the default locale whose fraction digits are reset on every call; the synchronized method
 * keeps that shared state from changing mid-format. The percent helpers scale by 100 and append a
 * percent sign.
 */
package com.calnetor.common_chart_v2.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class NumberFormatUtils {

  private static NumberFormat mNumberFormat;

  /**
   * 保留 digit 位小数, 四舍五入
   */
  public static synchronized String number2Round(double num, int digit) {
    if (mNumberFormat == null) {
      mNumberFormat = NumberFormat.getInstance();
      mNumberFormat.setRoundingMode(RoundingMode.HALF_UP);
      mNumberFormat.setGroupingUsed(false);
    }
    // Equal minimum and maximum digits keep trailing zeros: 1.5 with digit 2 gives 1.50, and 0.125
    // gives 0.13.
    mNumberFormat.setMaximumFractionDigits(digit);
    mNumberFormat.setMinimumFractionDigits(digit);
    return mNumberFormat.format(num);
  }

  /**
   * 保留 2 位小数, 四舍五入
   */
  public static String number2Round(double num) {
    return number2Round(num, 2);
  }

  /**
   * double 保留两位小数，并拼接为`百分数`
   * <p>
   * 3.1 = 310.00%
   */
  public static String number2StringWithPercent(double num) {
    return number2Round(num * 100) + "%";
  }

  /**
   * 同 {@link #number2StringWithPercent(double)}
   * <p>
   * 负数也是需要拼接上负号
   */
  public static String anyNumber2StringWithPercent(double num) {
    if (num >= 0) {
      return number2StringWithPercent(num);
    } else {
      // Negatives are formatted from their absolute value with a minus in front, so -0.5 gives
      // -50.00%.
      return "-" + number2StringWithPercent(Math.abs(num));
    }
  }

}
