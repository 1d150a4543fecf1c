/*
 * Holds one line series filled in through the nested Builder, which writes the private fields
 * directly and returns the object it filled. Fields not set keep their defaults: LEFT axis side,
 * scale 1 (y values unchanged), no fill, colour 0, and null name and values.
 */
package com.calnetor.common_chart.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One line series given to a chart: name, colour, axis side, values and a scale that multiplies the
 * y values when the series is drawn.
 */
public class MPLine {
    private String name;
    private int color;
    private YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
    private List<Entry> values;
    private float scale = 1f;
    /**
     * False unless setFill(true) is called on the builder.
     */
    private boolean fill;

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public YAxis.AxisDependency getDependency() {
        return dependency;
    }

    public List<Entry> getValues() {
        return values;
    }

    public float getScale() {
        return scale;
    }

    public boolean isFill() {
        return fill;
    }

    public static class Builder {
        /**
         * One instance per builder: build() returns this same object on every call, so setters
         * used after build alter the series already handed out.
         */
        private final MPLine item = new MPLine();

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
         * The list is stored by reference and not copied, so later edits by the caller reach the
         * series.
         */
        public Builder setValues(List<Entry> values) {
            item.values = values;
            return this;
        }

        public Builder setScale(float scale) {
            item.scale = scale;
            return this;
        }

        public Builder setFill(boolean fill) {
            item.fill = fill;
            return this;
        }

        public MPLine build() {
            return item;
        }
    }
}
