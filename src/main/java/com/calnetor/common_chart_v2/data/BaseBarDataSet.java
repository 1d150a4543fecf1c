/*
 * Bar data set base that applies shared highlight and axis defaults and pads the x range by half a
 * unit on each side. It also stores a start-at-zero flag and a list of bar paint styles for other
 * code to read.
 */
package com.calnetor.common_chart_v2.data;

import android.graphics.Paint;

import com.calnetor.common_chart.ChartConstant;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BaseBarDataSet extends BarDataSet {


    // Y轴范围是否从零开始
    private boolean isStartZero = false;
    // 最外层Bar 的坐标值
    private float mDataXMax;
    /**
     * Unpadded x extremes recorded by calcMinMax, kept alongside the padded mXMin and mXMax.
     */
    private float mDataXMin;

    private List<Paint.Style> barPaintStyles;

    public BaseBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        initDefault();
    }

    @Override
    public void calcMinMax() {
        super.calcMinMax();

        // 把最外层的值，往外多移动0.5，让绘制尽量居中
        mDataXMax = mXMax;
        mDataXMin = mXMin;

        // Entries at x 0 to 240 yield a range of -0.5 to 240.5, giving each edge bar half a unit
        // of room.
        mXMax = (float)(mDataXMax + 0.5);
        mXMin = (float)(mDataXMin - 0.5);
    }

    /**
     * 初始化默认的高亮属性
     */
    protected void initDefault() {
        // Called from the constructor, so an override runs before the subclass's own fields are
        // assigned.
        setHighlightEnabled(true);
        setHighLightAlpha(120);
        // The axis this DataSet should be plotted against.
        setAxisDependency(YAxis.AxisDependency.LEFT);
        setAxisDependencyIndex(0);
        setHighLightColor(ChartConstant.COLOR_H7);
    }

    public boolean isStartZero() {
        return isStartZero;
    }

    public void setStartZero(boolean startZero) {
        isStartZero = startZero;
    }

    public List<Paint.Style> getBarPaintStyles() {
        return barPaintStyles;
    }

    public void setBarPaintStyles(List<Paint.Style> barPaintStyles) {
        this.barPaintStyles = barPaintStyles;
    }
}
