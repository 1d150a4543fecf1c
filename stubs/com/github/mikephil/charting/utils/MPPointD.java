// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /**
     * Does nothing here; the library returns the instance to its pool.
     */
    public static void recycleInstance(MPPointD p) {
    }
}
