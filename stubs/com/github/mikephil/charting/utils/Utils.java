// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

public final class Utils {
    private static final Rect BOUNDS = new Rect();

    private Utils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * This always uses the system display density, while MPAndroidChart takes the density from
     * Utils.init and returns the dp value unchanged before init.
     */
    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    public static float convertPixelsToDp(float px) {
        return px / density();
    }

    /**
     * A null text counts as empty here and gives 0, where Android's Paint.measureText throws on
     * null.
     */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        String s = text == null ? "" : text;
        paint.getTextBounds(s, 0, s.length(), BOUNDS);
        return BOUNDS.height();
    }

    public static FSize calcTextSize(Paint paint, String text) {
        String s = text == null ? "" : text;
        paint.getTextBounds(s, 0, s.length(), BOUNDS);
        return new FSize(BOUNDS.width(), BOUNDS.height());
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics m = paint.getFontMetrics();
        return m.descent - m.ascent;
    }

    /** Rounds to the given digits; separateThousands adds grouping commas. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        String pattern = separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f";
        return String.format(java.util.Locale.US, pattern, number);
    }

    /** Bounding box of a rectangle of the given size turned by degrees. */
    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        double r = Math.toRadians(degrees);
        float w = (float) (Math.abs(width * Math.cos(r)) + Math.abs(height * Math.sin(r)));
        float h = (float) (Math.abs(width * Math.sin(r)) + Math.abs(height * Math.cos(r)));
        return new FSize(w, h);
    }

    /** Number of decimals that shows the difference between neighbouring values of this step. */
    public static int getDecimals(float number) {
        if (Float.isInfinite(number) || Float.isNaN(number) || number == 0) return 0;
        double i = Math.ceil(-Math.log10(Math.abs(number)));
        return i < 0 ? 0 : (int) i + 2;
    }

    public static IValueFormatter getDefaultValueFormatter() {
        return new DefaultValueFormatter(1);
    }
}
