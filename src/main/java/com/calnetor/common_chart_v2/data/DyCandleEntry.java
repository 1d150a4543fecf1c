package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * Candle entry that carries a text value shown in the bottom indicator row.
 */
public class DyCandleEntry extends CandleEntry {

    // 底部的指标的值
    private String bottomValue;

    /**
     * Constructor.
     *
     * @param x         The value on the x-axis (e.g. date)
     * @param shadowH   The (shadow) high value
     * @param shadowL   The (shadow) low value
     * @param open      The open value
     * @param close     The close value
     */
    public DyCandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, shadowH, shadowL, open, close);
        // Starts as an empty string rather than null, so callers can render it directly.
        bottomValue = "";
    }

    public DyCandleEntry(float x, float shadowH, float shadowL, float open, float close, float value, Object data, String bottomValue) {
        super(x, shadowH, shadowL, open, close, value, data);
        this.bottomValue = bottomValue;
    }

    public String getBottomValue() {
        return bottomValue;
    }
}
