/*
 * Defines the shared colour palette, the colour series and the size values that the chart classes
 * read, as static constants. Each colour is an opaque ARGB int from Color.parseColor. Several
 * names share one value: COLOR_BASE, COLOR_BAR and COLOR_B14 are equal, and so are COLOR_MA5 and
 * COLOR_Y3. The group of unified names that follows points at earlier constants instead of
 * repeating hex strings, so changing an earlier colour also changes its aliases. The size values
 * are computed once, when the class first loads, from the display metrics held by the chart
 * library's Utils at that moment.
 */
package com.calnetor.common_chart;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/**
 * Only static final fields are declared, and they are set in declaration order. The alias fields,
 * such as COLOR_FONT_GREY = COLOR_H7, must stay below the constants they name, because a forward
 * reference to a static field by its simple name does not compile.
 */
public class ChartConstant {
    /**
     * 相关颜色
     * 2，3, 10，12转自原型规范上的颜色文件
     * 17转自 R3的中间色
     * 16转自 H18*0.1+白色*0.9
     */
    //b1，分时线主色调深蓝
    public static final int COLOR_BASE = Color.parseColor("#226dd2");

    // b1
    public static final int COLOR_BAR = Color.parseColor("#226dd2");

    //ma5 y3
    public static final int COLOR_MA5 = Color.parseColor("#f9d10e");
    //ma10 b9
    public static final int COLOR_MA10 = Color.parseColor("#99c9ff");
    //ma20 r1
    public static final int COLOR_MA20 = Color.parseColor("#e6514a");

    //r3
    public static final int COLOR_RED = Color.parseColor("#e6190d");
    //g3
    public static final int COLOR_GREEN = Color.parseColor("#17b449");


    //深蓝 b1
    public static final int COLOR_B1 = Color.parseColor("#3d77c7");
    //浅蓝 b9
    public static final int COLOR_B9 = Color.parseColor("#99c9ff");
    //天蓝色 b10
    public static final int COLOR_B10 = Color.parseColor("#5a9bd1");
    //天蓝色 b14
    public static final int COLOR_B14 = Color.parseColor("#226dd2");

    //浅红 r1
    public static final int COLOR_R1 = Color.parseColor("#e6514a");
    //正红 r3
    public static final int COLOR_R3 = Color.parseColor("#e6190d");
    //浅绿 g1
    public static final int COLOR_G1 = Color.parseColor("#0bb908");
    //正绿 g3
    public static final int COLOR_G3 = Color.parseColor("#17b449");

    //y3 标准黄
    public static final int COLOR_Y3 = Color.parseColor("#f9d10e");

    //p1 标准紫
    public static final int COLOR_P1 = Color.parseColor("#dd60bc");

    //h3 浅灰色
    public static final int COLOR_H3 = Color.parseColor("#c7c7c7");

    //h7 中灰色
    public static final int COLOR_H7 = Color.parseColor("#7e7e7e");

    //h8 深灰色
    public static final int COLOR_H8 = Color.parseColor("#676767");

    //h9 深灰色
    public static final int COLOR_H9 = Color.parseColor("#404040");

    //h13 白天反色
    public static final int COLOR_H13 = Color.parseColor("#000000");

    //h15 黑夜背景色
    public static final int COLOR_H15 = Color.parseColor("#101319");

    //h18 黑夜背景色
    public static final int COLOR_H18 = Color.parseColor("#191d28");

    //白色
    public static final int COLOR_WHITE = Color.parseColor("#ffffff");
    /**
     * 相关颜色
     */


    /**
     * 统一颜色定义（包含上方颜色）
     */
    //标准文字字体颜色（b1）
    public static final int COLOR_FONT_GREY = COLOR_H7;
    //标准标签字体颜色（b2）
    public static final int COLOR_DESC_BLUE = COLOR_BAR;
    //标尺轴的线条颜色（b1）
    public static final int COLOR_GRID_GREY = COLOR_H3;
    //图表内置控件的颜色（b3）
    public static final int COLOR_BORDER_GREY = Color.parseColor("#e5e5e5");

    //选中标识高亮字体色
    public static final int COLOR_HIGHLIGHT = COLOR_H7;
    /**
     * 统一颜色定义（包含上方颜色）
     */


    /**
     * 相关颜色渐变
     * 注意多个颜色渐变建议颜色色值接近且亮度递减，数据量越少颜色越深
     */
    public static final int[] COLORS_SERIES_1 = new int[]{
            Color.parseColor("#3d77c7"),
    };

    // 注意前面的颜色取灰
    public static final int[] COLORS_SERIES_2 = new int[]{
            Color.parseColor("#2fbee8"),
            Color.parseColor("#006c89"),
    };

    /**
     * Each COLORS_SERIES_n array holds exactly n colours, one per data series. Series 3, 4 and 5
     * reuse the same hex values. Series 4 is series 3 with "#006c89" appended, and series 5 is
     * series 4 with "#8dd9fc" put in front.
     */
    public static final int[] COLORS_SERIES_3 = new int[]{
            Color.parseColor("#31defe"),
            Color.parseColor("#2fbee8"),
            Color.parseColor("#008db5"),
    };

    /**
     * Same first three entries as COLORS_SERIES_3, so a chart that grows from three to four series
     * keeps its first three colours.
     */
    public static final int[] COLORS_SERIES_4 = new int[]{
            Color.parseColor("#31defe"),
            Color.parseColor("#2fbee8"),
            Color.parseColor("#008db5"),
            Color.parseColor("#006c89"),
    };

    /**
     * Five entries; COLORS_SERIES_4 is the tail of this array.
     */
    public static final int[] COLORS_SERIES_5 = new int[]{
            Color.parseColor("#8dd9fc"),
            Color.parseColor("#31defe"),
            Color.parseColor("#2fbee8"),
            Color.parseColor("#008db5"),
            Color.parseColor("#006c89"),
    };

    /**
     * 统一尺寸
     */
    public static final float DP_MARGIN = Utils.convertPixelsToDp(6f);
    /**
     * Utils.convertPixelsToDp divides the given number by the screen density. On a density-2
     * screen DP_MARGIN is 3 and DP_OFFSET is 1.5, and the font sizes below scale the same way.
     */
    public static final float DP_OFFSET = Utils.convertPixelsToDp(3f);

    //标准字体大小（b2）
    public static final float DP_FONT_SIZE = Utils.convertPixelsToDp(9f);
    //标准字体大小（b2）
    public static final float DP_FONT_SIZE_LARGE = Utils.convertPixelsToDp(12f);
    //默认线条宽度
    public static final float DP_STROKE_DEFAULT = Utils.convertPixelsToDp(2);
    /**
     * Thin stroke is half the default one on any screen, because both are divided by the same
     * density.
     */
    public static final float DP_STROKE_DEFAULT_THIN = Utils.convertPixelsToDp(1);

    //默认数据点(b2)
    public static final float CIRCLE_DEFAULT = Utils.convertPixelsToDp(3f);
    /**
     * 统一尺寸
     */

}
