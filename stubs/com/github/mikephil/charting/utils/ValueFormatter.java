// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

/** MPAndroidChart 1.x: turns a value into the text drawn for it. */
public interface ValueFormatter {
    String getFormattedValue(float value);
}
