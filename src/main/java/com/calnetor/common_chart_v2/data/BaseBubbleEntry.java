/*
 * Bubble entry that also carries a text label, fixed at construction and exposed only through a
 * getter.
 */
package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.BubbleEntry;

public class BaseBubbleEntry extends BubbleEntry {

    private String label;

    public BaseBubbleEntry(float x, float y, float size, Object data, String label) {
        super(x, y, size, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
