// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
