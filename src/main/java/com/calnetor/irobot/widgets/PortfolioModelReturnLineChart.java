/*
 * Plots how an investment grows over five years under several return scenarios and labels the end
 * of each curve. setReturnProbabilityItems turns each item's expected annual return into a
 * compounded curve of six points, years 0 to 5, starting at 100, and hands the lines to the chart.
 * setMaxReturn sets the top of the Y range from the largest return compounded over the same five
 * years. After the chart draws, onDraw places a coloured pill for each scenario on its own curve
 * near the right edge, showing the scenario's label and its year-five value.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.calnetor.irobot.R;
import com.calnetor.irobot.chart.DYValueFormater;
import com.calnetor.irobot.database.data.PortfolioModelItem.ReturnProbabilityItem;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ValueFormatter;
import com.github.mikephil.charting.utils.XLabels;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 投资组合- 投资模型的收益概率分布曲线
 */
public class PortfolioModelReturnLineChart extends LineChart {

    /**
     * The curve length, the Y maximum and the year lookup in gcalculateYPixels all use this count,
     * which keeps the x labels, entries and pill positions in step.
     */
    private static final int YEARS = 5;
    private static final float MAX_LINE_WIDTH = 3.0f;
    private static final float TEXT_SIZE = 10.0f;

    /**
     * Colours and labels are picked by item position, and the same index selects the matching data
     * set in onDraw.
     */
    private static final int[] COLORS = new int[]{0xff41BADF, 0xff48C777, 0xfff1573b, 0xffff7b48, 0xfffdbf3f};
    private static final String[] LABELS = {"Best", "Good", "Exp", "Bad", "Worst"};

    private List<ReturnProbabilityItem> returnProbabilityItems;
    private Paint paint;
    private Paint textPaint;
    private RectF itemRect;
    private RectF canvasRect;

    public PortfolioModelReturnLineChart(Context context) {
        super(context);
        configLineChart();
        initDrawToolbox();
    }

    public PortfolioModelReturnLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configLineChart();
        initDrawToolbox();
    }

    public PortfolioModelReturnLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configLineChart();
        initDrawToolbox();
    }

    public void setReturnProbabilityItems(List<ReturnProbabilityItem> paraReturnProbabilityItems, double maxReturnProbability) {
        returnProbabilityItems = paraReturnProbabilityItems;

        ArrayList<String> xVals = new ArrayList<String>();
        // The first x label is blank for year 0, followed by "1年" to "5年": six labels matching the
        // six entries per curve.
        xVals.add("");
        for (int i = 1; i <= YEARS; i++) {
            xVals.add(i + "年");
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();

        int count = returnProbabilityItems.size();
        for (int i = 0; i < count; i++) {
            ReturnProbabilityItem item = returnProbabilityItems.get(i);
            ArrayList<Entry> values = new ArrayList<Entry>();
            for (int j = 0; j <= YEARS; j++) {
                // Compound growth from 100: with an expected return of 0.1 the entries are 100,
                // 110, 121, 133.1, 146.41 and 161.05.
                double val = Math.pow(1 + item.getExpectedReturn(), j);
                values.add(new Entry(((float) val) * 100, j));
            }
            LineDataSet d = new LineDataSet(values, "P:" + item.getProbability());
            // The middle item is drawn thickest: for five items count/2 is 2 and the widths are 1,
            // 2, 3, 2 and 1.
            d.setLineWidth(MAX_LINE_WIDTH - Math.abs((count/2 - i)));
            d.setDrawCircles(false);
            d.setColor(COLORS[i]);
            dataSets.add(d);
        }

        LineData data = new LineData(xVals, dataSets);

        setData(data);

        invalidate();
    }

    public void setMaxReturn(double maxReturn, boolean invalidate) {
        // Keeps the current minimum and sets the maximum to the largest return compounded over
        // five years; a maximum return of 0.2 gives about 248.83.
        setYRange(mYChartMin, 100 * (float) Math.pow(1 + maxReturn, YEARS), invalidate);
    }

    @Override
    protected void drawData() {
        super.drawData();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Pills are drawn after super.onDraw, so they sit on top of the lines; nothing extra is
        // drawn before items are set.
        if (null != returnProbabilityItems && returnProbabilityItems.size() > 0) {
            float textLineHeight = Utils.Dp2Px(getContext(), TEXT_SIZE);
            int count = returnProbabilityItems.size();
            canvasRect.set(0, 0, getWidth(), getHeight());
            // halfCount is count halved and rounded up. For five items it is 3, so each pill is
            // one eighth of the plot width.
            int halfCount = count/2 + count % 2;
            float width = (getWidth() - getOffsetLeft() - getOffsetRight()) / ((halfCount + 1) * 2);
            float height = Math.min(0.75f * width, (getWidth() - getOffsetTop() - getOffsetBottom()) / 5);
            // x is the rightmost pill slot, one pill width inside the right edge of the plot.
            float x = getWidth() - getOffsetRight() - width;
            for (int i = 0; i < count; i++) {

                // Each pill is set back from x by its distance from the middle item. For five
                // items, item 2 sits at x, items 1 and 3 one width to the left, and items 0 and 4
                // two widths to the left, so paired scenarios share a column.
                itemRect.left = x - width * Math.abs(halfCount - 1 - i);
                itemRect.right = itemRect.left + width;
                // The pill is vertically centred on its own curve at the pill's centre x, so it
                // sits on the line it labels.
                itemRect.top = gcalculateYPixels(i, itemRect.centerX(), returnProbabilityItems.get(i).getExpectedReturn()) - height / 2;
                itemRect.bottom = itemRect.top + height;
                paint.setColor(COLORS[i]);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.0f);
                // Corner radii of half the width and half the height give an oval pill.
                canvas.drawRoundRect(itemRect, itemRect.width() / 2, itemRect.height() / 2, paint);

                float x_offset = (itemRect.width() - textPaint.measureText(LABELS[i])) / 2;
                // Two text lines are centred in the pill, the label on the first and the value 2
                // pixels below it.
                float y_offset = (itemRect.height() - textLineHeight * 2 + 2) / 2;
                canvas.drawText(LABELS[i],
                        itemRect.left + x_offset,
                        itemRect.top + y_offset + textLineHeight, textPaint);

                // The value is the curve's last entry, its year-five level; 161.05 prints as
                // "161%".
                String valueString = String.format(Locale.getDefault(), "%.0f%%", getDataSetByIndex(i).getYValForXIndex(this.getDataSetByIndex(i).getEntryCount() - 1));
                x_offset = (itemRect.width() - textPaint.measureText(valueString)) / 2;
                y_offset += 2 + textLineHeight;
                canvas.drawText(valueString,
                        itemRect.left + x_offset,
                        itemRect.top + y_offset + textLineHeight, textPaint);
            }
        }

    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        super.setValueFormatter(f);
    }

    /**
     * The chart is display only: touch, drag, scaling and zoom are off, and no legend, description
     * or value labels are drawn. The Y axis starts at zero and shows a % unit.
     */
    private void configLineChart() {
        getYLabels().setFormatter(new DYValueFormater(false));
        setDrawGridBackground(false);
        setStartAtZero(true);
        setHighlightEnabled(true);
        setTouchEnabled(false);
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDrawYValues(false);
        setDescription("");
        setDrawLegend(false);
        setNoDataText(getContext().getString(R.string.loading));
        getXLabels().setPosition(XLabels.XLabelPosition.BOTTOM);
        setUnit("%");
        setDrawUnitsInChart(true);
    }

    private void initDrawToolbox() {
        canvasRect = new RectF(0, 0, 0, 0);
        itemRect = new RectF(0, 0, 0, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(Utils.Dp2Px(getContext(), TEXT_SIZE));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Maps a point on a curve to a pixel row. x is turned into a fractional year across the plot
     * width, the growth at that year is computed, and the result is placed on a scale running from
     * zero at the bottom of the plot to |mYChartMax| at the top.
     */
    private float gcalculateYPixels(int index, float x, double expectReturn) {
        DYLog.i("" + index + index + index + "===========");
        DYLog.i("mPhaseX:" + mPhaseX);
        DYLog.i("mPhaseY:" + mPhaseY);
        DYLog.i("getYMin:" + getYMin());
        DYLog.i("getYMax:" + getYMax());
        DYLog.i("getOffsetLeft:" + getOffsetLeft());
        DYLog.i("getOffsetRight:" + getOffsetRight());
        DYLog.i("getOffsetTop:" + getOffsetTop());
        DYLog.i("getOffsetBottom:" + getOffsetBottom());
        DYLog.i("getWidth:" + getWidth());
        DYLog.i("getHeight:" + getHeight());
        DYLog.i("mYChartMin:" + mYChartMin);
        DYLog.i("mYChartMax:" + mYChartMax);
        DYLog.i("expectReturn:" + expectReturn);

        float drawingWidth = getWidth() - getOffsetLeft() - getOffsetRight();
        float drawingHeight = getHeight() - getOffsetTop() - getOffsetBottom();

        // fractional number of years at the given x position
        double years = (x - getOffsetLeft()) * YEARS / drawingWidth;
        // A pill centred halfway across the plot gives years = 2.5, so the value is the growth
        // after two and a half years.
        double value = Math.pow(1 + expectReturn, years);
        // With mYChartMax 250, a value of 1.5 (150 on the chart) and a plot height of 500, the
        // result is getOffsetTop() + 200, that is 100 units below the top of the scale.
        double yPixels = getOffsetTop() + (Math.abs(mYChartMax) - 100 * value) * drawingHeight / Math.abs(mYChartMax);

        DYLog.i("years:" + years);
        DYLog.i("yValue:" + value);
        DYLog.i("yPixels:" + yPixels);

        return (float) yPixels;
    }

}
