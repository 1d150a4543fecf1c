/*
 * Holds one bubble series filled in through the nested Builder, which writes the private fields
 * directly and returns the object it filled. Fields not set keep their defaults: LEFT axis side,
 * scale 1 (y values unchanged), colour 0, and null name and values.
 */
package com.calnetor.common_chart.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleEntry;

import java.util.List;

/**
 * One bubble series given to a chart: name, colour, axis side, values and a scale that multiplies the
 * y values when the series is drawn.
 */
public class MPBubble {
    private String name;
    private int color;
    /**
     * Stays LEFT unless the builder sets another side; a null passed to setDependency is stored as
     * it is.
     */
    private YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
    private List<BubbleEntry> values;
    private float scale = 1f;

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public YAxis.AxisDependency getDependency() {
        return dependency;
    }

    public List<BubbleEntry> getValues() {
        return values;
    }

    public float getScale() {
        return scale;
    }

    public static class Builder {
        /**
         * One instance per builder: build() hands out this same object every time, so setters
         * called after build change the series already returned.
         */
        private final MPBubble item = new MPBubble();

        public Builder setName(String name) {
            item.name = name;
            return this;
        }

        public Builder setColor(int color) {
            item.color = color;
            return this;
        }

        public Builder setDependency(YAxis.AxisDependency dependency) {
            item.dependency = dependency;
            return this;
        }

        /**
         * The list is kept by reference, so later changes the caller makes to it show up in the
         * series.
         */
        public Builder setValues(List<BubbleEntry> values) {
            item.values = values;
            return this;
        }

        public Builder setScale(float scale) {
            item.scale = scale;
            return this;
        }

        public MPBubble build() {
            return item;
        }
    }
}
