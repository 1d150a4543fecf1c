package com.calnetor.common_chart.data;

/**
 * A custom range (max, min, base) for y axis number axisIndex; null parts leave that bound free.
 */
public class MPMaxMinPairs {
    public int axisIndex;
    /**
     * Boxed so that null means no bound. setToEntry still writes that null over the slot.
     */
    public Float maxValue;
    public Float minValue;
    public Float base;

    public MPMaxMinPairs(int axisIndex, Float maxValue, Float minValue, Float base) {
        this.axisIndex = axisIndex;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.base = base;
    }

    /** Writes this range into the per-axis arrays at axisIndex; an index outside them is ignored. */
    public void setToEntry(Float[] max, Float[] min, Float[] baseValues) {
        // Only max.length is checked, so min and baseValues must be at least as long.
        if (axisIndex < 0 || axisIndex >= max.length) {
            return;
        }
        max[axisIndex] = maxValue;
        min[axisIndex] = minValue;
        baseValues[axisIndex] = base;
    }
}
