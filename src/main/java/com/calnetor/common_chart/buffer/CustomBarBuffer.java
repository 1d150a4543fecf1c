package com.calnetor.common_chart.buffer;

/**
 * Bar geometry modes for the bar renderer: bars standing on the x axis (HORIZONTAL) or lying along
 * it (VERTICAL).
 */
public class CustomBarBuffer {
    /**
     * Only VERTICAL changes the bar layout; any other mode keeps the stock rectangle.
     */
    public enum Mode {
        HORIZONTAL, VERTICAL
    }
}
