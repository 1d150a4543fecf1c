package com.calnetor.common_chart.data;

import com.github.mikephil.charting.data.BubbleDataSet;

import java.util.List;

/**
 * Supplies the extra bubbles of a chart and styles each one as a data set.
 */
public interface IBubble {
    List<MPBubble> getBubbles();

    /**
     * Builds the styled data set for one bubble taken from getBubbles().
     */
    BubbleDataSet setDataSetWithStyle(MPBubble bubble);
}
