/*
 * Builds an MPAndroidChart combined chart with customised axis renderers, a custom highlighter and
 * a custom data renderer, plus long-press crosshair handling and marker drawing. Construction runs
 * in a fixed order: the library constructor calls init(), which swaps in the renderers and
 * highlighter; then the per-axis range arrays are allocated; then the subclass's onSettings()
 * runs; then any registered settings object configures the chart. The chart registers itself as
 * its own gesture and value-selection listener. Those callbacks share the long-press flag and
 * forward events to the optional click, highlight, zoom and external-relation listeners. Pan and
 * zoom matrices are copied to any related charts.
 */
package com.calnetor.common_chart.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.calnetor.common_chart.ChartTheme;
import com.calnetor.common_chart.VibrateHelper;
import com.calnetor.common_chart.axis.BaseXAxis;
import com.calnetor.common_chart.data.IBar;
import com.calnetor.common_chart.data.IBubble;
import com.calnetor.common_chart.data.ICandle;
import com.calnetor.common_chart.data.IExtra;
import com.calnetor.common_chart.data.ILine;
import com.calnetor.common_chart.data.MPBar;
import com.calnetor.common_chart.data.MPBubble;
import com.calnetor.common_chart.data.MPLine;
import com.calnetor.common_chart.data.MPMaxMinPairs;
import com.calnetor.common_chart.highlight.ExternalCombinedHighlighter;
import com.calnetor.common_chart.highlight.HighlightHelper;
import com.calnetor.common_chart.highlight.IBarLineChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartClickListener;
import com.calnetor.common_chart.listener.OnChartExternalRelationListener;
import com.calnetor.common_chart.listener.OnChartHighlightListener;
import com.calnetor.common_chart.listener.OnChartZoomListener;
import com.calnetor.common_chart.marker.BaseMarkerView;
import com.calnetor.common_chart.marker.EMarkerPosition;
import com.calnetor.common_chart.marker.IBarLineMarkerView;
import com.calnetor.common_chart.marker.IMarkerView;
import com.calnetor.common_chart.renderer.BaseXAxisRenderer;
import com.calnetor.common_chart.renderer.BaseYAxisRenderer;
import com.calnetor.common_chart.renderer.ExternalCombinedChartRenderer;
import com.calnetor.common_chart.setting.IBarLineBaseSettings;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 基本图表类，集成图表基本功能，如十字、坐标轴、点击事件、指标添加。
 * 之后的所有图表都应该直接或间接继承于此类
 */
public abstract class BaseCombinedChart <MV extends BaseMarkerView> extends CombinedChart implements OnChartGestureListener, OnChartValueSelectedListener {

    /**
     * Drives the marker views in drawMarkers: it fills each marker with entry data and positions
     * it on the canvas. When it is null, no marker view is updated or drawn.
     */
    private IMarkerView<MV> mMarkerView;

    /**
     * 自定义左边Y轴的范围、默认无
     */
    private Float[] mLeftMaxValue;
    private Float[] mLeftMinValue;
    private Float[] mLeftBaseValue;

    /**
     * 自定义右边Y轴的范围、默认无
     */
    private Float[] mRightMaxValue;
    private Float[] mRightMinValue;
    private Float[] mRightBaseValue;

    /**
     * Each view in this list is refreshed and placed for every highlighted entry that passes the
     * checks in drawMarkers. A null list turns marker drawing off entirely.
     */
    private List<MV> mMarkerViews;

    /**
     * Other charts that follow this chart's touch matrix on scale and translate, and that receive
     * highlights through setRelationChartsHighlight. Null means no linked charts.
     */
    private Chart[] mRelationCharts;

    private OnChartClickListener mChartClickListener;
    private OnChartHighlightListener mChartHighlightListener;
    private OnChartExternalRelationListener mChartExternalRelationListener;
    private OnChartZoomListener mChartZoomListener;

    /**
     * Set in onChartLongPressed and cleared in onChartGestureEnd. onValueSelected passes it on, so
     * listeners can tell a long-press selection from a tap.
     */
    private boolean mIsLongPress;
    /**
     * Passed unchanged to HighlightHelper when a long press resolves the touched highlights and x
     * position.
     */
    private boolean mIsCheckNaNPosition;

    private ChartTheme mTheme;

    /**
     * Registered through setSettings, normally from onSettings(). It is applied once, in
     * onImplementsSet during construction, so a later call to setSettings does not reconfigure the
     * chart.
     */
    private IBarLineBaseSettings mSettings;
    private ILine mLine;
    private IBar mBar;
    private IBubble mBubble;
    private ICandle mCandle;
    private IExtra mExtra;

    public BaseCombinedChart(Context context) {
        this(context, null, 0);
    }

    public BaseCombinedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here with null attributes and style 0, so every instance
     * goes through this sequence.
     */
    public BaseCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each array has one slot per Y axis the superclass supports. A slot stays null until
        // setLeftAxisValue or setRightAxisValue writes it.
        mLeftMaxValue = new Float[mMaxYAxisCount];
        mLeftMinValue = new Float[mMaxYAxisCount];
        mLeftBaseValue = new Float[mMaxYAxisCount];
        mRightMaxValue = new Float[mMaxYAxisCount];
        mRightMinValue = new Float[mMaxYAxisCount];
        mRightBaseValue = new Float[mMaxYAxisCount];
        mIsLongPress = false;
        mIsCheckNaNPosition = false;
        mTheme = ChartTheme.DEFAULT;
        // Runs inside the base constructor, before the subclass's own field initialisers and
        // constructor body, so onSettings() must not rely on subclass fields being set. It must
        // call setSettings for onImplementsSet to find a settings object.
        onSettings();
        onImplementsSet();
    }

    /**
     * 需要重新初始化，替换外部添加的好多个Y轴使用的渲染器
     */
    @Override
    protected void init() {
        // The library's init() builds the default axes, transformers and renderers first; the code
        // below then replaces them.
        super.init();
        BaseXAxis xAxis = new BaseXAxis();
        mXAxis = xAxis;
        // The X axis renderer maps values through the first left-axis transformer.
        mXAxisRenderer = new BaseXAxisRenderer(mViewPortHandler, xAxis, mLeftAxisTransformer[0]);
        for (int i = 0; i < mAxisRendererLeft.length; i++) {
            // Every left and right Y axis gets a BaseYAxisRenderer bound to the transformer at the
            // same index.
            mAxisRendererLeft[i] = new BaseYAxisRenderer(mViewPortHandler, getAxisLeft(i), mLeftAxisTransformer[i]);
        }
        for (int i = 0; i < mAxisRendererRight.length; i++) {
            mAxisRendererRight[i] = new BaseYAxisRenderer(mViewPortHandler, getAxisRight(i), mRightAxisTransformer[i]);
        }

        // 使用自定义的高亮器
        setHighlighter(new ExternalCombinedHighlighter(this, this));
        // 替换数据渲染器
        mRenderer = new ExternalCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * 子类实现需要基本设定，如theme、textSize、line、bar ……
     */
    protected abstract void onSettings();

    /**
     * Only stores the settings; they take effect when onImplementsSet calls config(this) during
     * construction.
     */
    protected void setSettings(IBarLineBaseSettings settings) {
        mSettings = settings;
    }

    /**
     * If no settings object was registered, configuration is skipped and only the listeners are
     * attached.
     */
    private void onImplementsSet() {
        if (mSettings != null) {
            mSettings.config(this);
        }

        // These registrations replace any value-selected or gesture listener set earlier,
        // including one set inside config. The chart's own callbacks then forward events to the
        // custom listeners.
        setOnChartValueSelectedListener(this);
        setOnChartGestureListener(this);
    }

    public void setLeftAxisValue(MPMaxMinPairs maxMinPairs) {
        throw null;
    }

    public void setRightAxisValue(MPMaxMinPairs maxMinPairs) {
        throw null;
    }

    @Deprecated
    public void setLeftAxisValue(int baseValue, MPMaxMinPairs maxMinPairs) {
        throw null;
    }

    @Deprecated
    public void setRightAxisValue(int baseValue, MPMaxMinPairs maxMinPairs) {
        throw null;
    }

    /**
     * The axis index must be below the superclass's Y-axis count, otherwise the array write
     * throws. Passing null for a value leaves that bound unset for that axis.
     */
    public void setLeftAxisValue(int axis, Float maxValue, Float minValue, Float baseValue) {
        mLeftMaxValue[axis] = maxValue;
        mLeftMinValue[axis] = minValue;
        mLeftBaseValue[axis] = baseValue;
    }

    /**
     * Same per-index contract as setLeftAxisValue, applied to the right-axis arrays.
     */
    public void setRightAxisValue(int axis, Float maxValue, Float minValue, Float baseValue) {
        mRightMaxValue[axis] = maxValue;
        mRightMinValue[axis] = minValue;
        mRightBaseValue[axis] = baseValue;
    }

    @Override
    public void setData(CombinedData data) {
        // Marks offsets for recalculation before anything else. Null data is stored and the method
        // returns early, with no notify and no renderer rebuild.
        mData = data;
        mOffsetsCalculated = false;
        if (data == null) {
            return;
        }

        // In the library, setupDefaultFormatter replaces mDefaultValueFormatter each time it is
        // called, so the formatter left after this loop reflects the Y range of the last data
        // set's axis.
        for (IBarLineScatterCandleBubbleDataSet set : data.getDataSets()) {
            setupDefaultFormatter(data.getYMin(set.getAxisDependencyIndex()), data.getYMax(set.getAxisDependencyIndex()));
        }

        // A set gets the current default formatter if it asks for one, or if it already holds that
        // same default instance. Sets with their own custom formatter keep it.
        for (IBarLineScatterCandleBubbleDataSet set : ((CombinedData) mData).getDataSets()) {
            if (set.needsFormatter() || set.getValueFormatter() == mDefaultValueFormatter) {
                set.setValueFormatter(mDefaultValueFormatter);
            }
        }

        notifyDataSetChanged();

        if (mLogEnabled)
            Log.i("MPAndroidChart", "Data is set.");
        // The highlighter and the per-type renderers are rebuilt for the new data. Buffers are
        // then allocated from those fresh renderers, so these three steps must stay in this order.
        setHighlighter(new ExternalCombinedHighlighter(this, this));
        ((ExternalCombinedChartRenderer) mRenderer).createRenderers();
        mRenderer.initBuffers();
    }

    public IExtra getExtra() {
        return mExtra;
    }

    public ChartTheme getTheme() {
        return mTheme;
    }

    /**
     * These getters return the live arrays rather than copies, so a caller that writes into them
     * changes the ranges the chart uses.
     */
    public Float[] getLeftMaxValue() {
        return mLeftMaxValue;
    }

    public Float[] getLeftMinValue() {
        return mLeftMinValue;
    }

    public Float[] getLeftBaseValue() {
        return mLeftBaseValue;
    }

    public Float[] getRightMaxValue() {
        return mRightMaxValue;
    }

    public Float[] getRightMinValue() {
        return mRightMinValue;
    }

    public Float[] getRightBaseValue() {
        return mRightBaseValue;
    }

    public Chart[] getRelationCharts() {
        return mRelationCharts;
    }

    public void setRelationCharts(Chart[] charts) {
        mRelationCharts = charts;
    }

    /**
     * The same highlight array goes to every linked chart. Nothing happens when no related charts
     * are set.
     */
    public void setRelationChartsHighlight(Highlight[] highlights) {
        Chart[] charts = getRelationCharts();
        if (charts != null) {
            for (Chart chart : charts) {
                chart.highlightValues(highlights);
            }
        }
    }

    /**
     * Only applies to the data sets present now. Does nothing when no data is set, and data passed
     * to setData later is not affected.
     */
    public void setDrawIcons(boolean drawIcon) {
        if (mData != null) {
            for (IBarLineScatterCandleBubbleDataSet set : ((CombinedData) mData).getDataSets()) {
                set.setDrawIcons(drawIcon);
            }
        }
    }

    /**
     * 设置MarkerView
     */
    @Deprecated
    public void setMarkerView(IMarkerView<MV> imp) {
        // setMarkerView and setMarkerViewImp write the same field, so the last call wins.
        mMarkerView = imp;
    }

    /**
     * 设置MarkerView
     */
    public void setMarkerViewImp(IBarLineMarkerView<MV> markerView) {
        mMarkerView = markerView;
    }

    public void setMarkerViews(List<MV> markerViews) {
        mMarkerViews = markerViews;
    }

    /**
     * 设置高亮监听
     */
    public void setHighlighterImp(IBarLineChartHighlightListener imp) {
        // Shares its field with setOnChartHighlightListener; whichever setter runs last decides
        // which listener receives long-press and selection events.
        mChartHighlightListener = imp;
    }

    /**
     * 设置额外添加的内容
     */
    public void setExtraImp(IExtra imp) {
        mExtra = imp;
    }

    /**
     * 设置外部线数据
     */
    public void setLineImp(ILine imp) {
        mLine = imp;
    }

    /**
     * 设置外部bar数据
     */
    public void setBarImp(IBar imp) {
        mBar = imp;
    }

    /**
     * 设置外部气泡数据
     */
    public void setBubbleImp(IBubble imp) {
        mBubble = imp;
    }

    /**
     * 设置外部蜡烛图数据
     */
    public void setCandleImp(ICandle imp) {
        mCandle = imp;
    }

    /**
     * 设置图表的点击事件
     */
    public void setOnChartClickListener(OnChartClickListener listener) {
        mChartClickListener = listener;
    }

    public void setOnChartHighlightListener(OnChartHighlightListener listener) {
        mChartHighlightListener = listener;
    }

    public void setOnChartExternalRelationListener(OnChartExternalRelationListener listener) {
        mChartExternalRelationListener = listener;
    }

    public void setOnChartZoomListener(OnChartZoomListener listener) {
        mChartZoomListener = listener;
    }

    /**
     * When line data with at least one set already exists, each MPLine is converted (scaled if
     * needed) and appended, and the chart is notified. Otherwise a fresh LineData is built from
     * the raw lines without scaling and placed into the given CombinedData. An empty or null list
     * then leaves that data untouched.
     */
    private void setLineData(CombinedData data) {
        if (mLine != null) {
            List<MPLine> lines = mLine.getLines();
            if (getData() != null && getLineData() != null && getLineData().getDataSetCount() > 0) {
                LineData lineData = getLineData();
                if (lines != null && lines.size() > 0) {
                    for (MPLine line : lines) {
                        LineDataSet lineDataSet = getLineDataSet(line);
                        if (lineDataSet != null) {
                            lineData.addDataSet(lineDataSet);
                        }
                    }
                }
                getLineData().notifyDataChanged();
                this.notifyDataSetChanged();
            } else {
                // In this branch lines go straight to setDataSetWithStyle, so their scale factor
                // is not applied, unlike the append branch above.
                LineData lineData = new LineData();
                if (lines != null && lines.size() > 0) {
                    List<ILineDataSet> lineSets = new ArrayList<>();
                    for (MPLine line : lines) {
                        lineSets.add(mLine.setDataSetWithStyle(line));
                    }
                    for (ILineDataSet set : lineSets) {
                        lineData.addDataSet(set);
                    }
                    data.setData(lineData);
                }
            }
        }
    }

    /**
     * Follows the same two-branch pattern as setLineData: scale and append to the existing bar
     * data, or build new unscaled BarData into the given CombinedData.
     */
    private void setBarData(CombinedData data) {
        if (mBar != null) {
            List<MPBar> bars = mBar.getBars();
            if (getData() != null && getBarData() != null && getBarData().getDataSetCount() > 0) {
                BarData barData = getBarData();
                if (bars != null && bars.size() > 0) {
                    for (MPBar bar : bars) {
                        BarDataSet barDataSet = getBarDataSet(bar);
                        if (barDataSet != null) {
                            barData.addDataSet(barDataSet);
                        }
                    }
                }
                ((CombinedData) getData()).getBarData().notifyDataChanged();
                this.notifyDataSetChanged();
            } else {
                BarData barData = new BarData();
                if (bars != null && bars.size() > 0) {
                    List<IBarDataSet> barSets = new ArrayList<>();
                    for (MPBar bar : bars) {
                        barSets.add(mBar.setDataSetWithStyle(bar));
                    }
                    for (IBarDataSet set : barSets) {
                        barData.addDataSet(set);
                    }
                    data.setData(barData);
                }
            }
        }
    }

    /**
     * Follows the same two-branch pattern as setLineData, for bubble data sets.
     */
    private void setBubbleData(CombinedData data) {
        if (mBubble != null) {
            List<MPBubble> bubbles = mBubble.getBubbles();
            if (getData() != null && getBubbleData() != null && getBubbleData().getDataSetCount() > 0) {
                BubbleData bubbleData = getBubbleData();
                if (bubbles != null && bubbles.size() > 0) {
                    for (MPBubble bubble : bubbles) {
                        BubbleDataSet bubbleDataSet = getBubbleDataSet(bubble);
                        if (bubbleDataSet != null) {
                            bubbleData.addDataSet(bubbleDataSet);
                        }
                    }
                }
                getBubbleData().notifyDataChanged();
                this.notifyDataSetChanged();
            } else {
                BubbleData bubbleData = new BubbleData();
                if (bubbles != null && bubbles.size() > 0) {
                    List<IBubbleDataSet> bubbleSets = new ArrayList<>();
                    for (MPBubble bubble : bubbles) {
                        bubbleSets.add(mBubble.setDataSetWithStyle(bubble));
                    }
                    for (IBubbleDataSet set : bubbleSets) {
                        bubbleData.addDataSet(set);
                    }
                    data.setData(bubbleData);
                }
            }
        }
    }

    private void setCandleData(CombinedData data) {
        if (mCandle != null) {
            mCandle.getCandle();
            if (getData() != null && getCandleData() != null && getCandleData().getDataSetCount() > 0) {
                getCandleData();
                ((CombinedData) getData()).getCandleData().notifyDataChanged();
                this.notifyDataSetChanged();
            } else {
                new CandleData();
            }
        }
    }

    /**
     * Takes effect on the next long press, where the flag is passed to HighlightHelper.
     */
    public void setCheckNaNPosition(boolean check) {
        mIsCheckNaNPosition = check;
    }

    @Override
    protected void drawDescription(Canvas canvas) {
        // The description is rebuilt from the subclass on every draw, so it can follow the current
        // data or highlight state.
        mDescription = refreshDescription();
        super.drawDescription(canvas);
    }

    protected abstract Description refreshDescription();

    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || mMarkerViews == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;
        // Each highlight is resolved to its data set and entry through the CombinedData sub-data
        // index, then filtered before any marker is touched.
        for (Highlight highlight : mIndicesToHighlight) {
            // A negative data index cannot be mapped into getAllData(), so such highlights are
            // skipped.
            if (highlight.getDataIndex() < 0) continue;
            IDataSet dataSet = ((ChartData) (((CombinedData) mData).getAllData().get(highlight.getDataIndex()))).getDataSetByIndex(highlight.getDataSetIndex());
            if (dataSet == null) continue;
            Entry entry = ((CombinedData)mData).getEntryForHighlight(highlight);
            int entryIndex = dataSet.getEntryIndex(entry);
            // During an X animation only entries already revealed are marked. For example, with
            // 100 entries and phaseX 0.5, an entry at index 60 exceeds 50 and is skipped.
            if (entry == null || entryIndex > dataSet.getEntryCount() * mAnimator.getPhaseX())
                continue;
            // Stacked bars are checked on X only, because the marker position can lie outside the
            // vertical content bounds. Every other set must lie inside both X and Y bounds.
            float[] pixels = getMarkerPosition(highlight);
            // check bounds
            if (dataSet instanceof BarDataSet && ((BarDataSet) dataSet).isStacked() ?
                    !mViewPortHandler.isInBoundsX(pixels[0]) :
                    !mViewPortHandler.isInBounds(pixels[0], pixels[1])) {
                continue;
            }

            // Left- and right-side markers take their visibility from the data set's horizontal
            // highlight line, for line and candle sets only. For other set types the marker keeps
            // its current show flag.
            for(MV markerView : mMarkerViews){
                // 左右两侧的marker跟随数据集的水平高亮线是否显示
                if(markerView.getMarkerPosition() == EMarkerPosition.MARKER_POS_LEFT || markerView.getMarkerPosition() == EMarkerPosition.MARKER_POS_RIGHT){
                    if (dataSet instanceof LineDataSet) {
                        markerView.setMarkerShow(((LineDataSet) dataSet).isHorizontalHighlightIndicatorEnabled());
                    }else if (dataSet instanceof CandleDataSet) {
                        markerView.setMarkerShow(((CandleDataSet) dataSet).isHorizontalHighlightIndicatorEnabled());
                    }
                }
                // callbacks to update the content
                if(mMarkerView != null && markerView.isMarkerShow()){
                    // Data is set before refreshContent and positioning, so the marker lays out
                    // with the current entry before it is drawn.
                    mMarkerView.setMarkerData(markerView, entry);
                    markerView.refreshContent(entry, highlight);
                    // draw the marker
                    mMarkerView.setMarkerPosition(markerView, canvas, pixels);
                }
            }
        }
    }

    private LineDataSet getLineDataSet(MPLine line) {
        LineDataSet dataSet = null;
        if (mLine != null) {
            // A scale other than 1 rescales Y on copies of the entries, leaving the caller's
            // entries unchanged. For example, scale 100 turns y 0.05 into 5.
            if (line.getScale() != 1) {
                List<Entry> valueClone = new ArrayList<>();
                for (Entry value : line.getValues()) {
                    Entry entry = value.copy();
                    entry.setY(value.getY() * line.getScale());
                    valueClone.add(entry);
                }
                // The rebuilt line carries over only name, color, dependency, the scaled values
                // and fill before styling.
                line = new MPLine.Builder()
                        .setName(line.getName())
                        .setColor(line.getColor())
                        .setDependency(line.getDependency())
                        .setValues(valueClone)
                        .setFill(line.isFill())
                        .build();
                dataSet = mLine.setDataSetWithStyle(line);
            } else {
                dataSet = mLine.setDataSetWithStyle(line);
            }
        }
        return dataSet;
    }

    private BarDataSet getBarDataSet(MPBar bar) {
        BarDataSet dataSet = null;
        if (mBar != null) {
            // Same scaling as for lines; the rebuilt bar keeps name, color, dependency and the
            // scaled values.
            if (bar.getScale() != 1) {
                List<BarEntry> valueClone = new ArrayList<>();
                for (BarEntry value : bar.getValues()) {
                    BarEntry entry = value.copy();
                    entry.setY(value.getY() * bar.getScale());
                    valueClone.add(entry);
                }
                bar = new MPBar.Builder()
                        .setName(bar.getName())
                        .setColor(bar.getColor())
                        .setDependency(bar.getDependency())
                        .setValues(valueClone)
                        .build();
                dataSet = mBar.setDataSetWithStyle(bar);
            } else {
                dataSet = mBar.setDataSetWithStyle(bar);
            }
        }
        return dataSet;
    }

    private BubbleDataSet getBubbleDataSet(MPBubble bubble) {
        BubbleDataSet dataSet = null;
        if (mBubble != null) {
            // Only the Y value is multiplied; other entry fields come from copy(). The rebuilt
            // bubble keeps name, color, dependency and the scaled values.
            if (bubble.getScale() != 1) {
                List<BubbleEntry> valueClone = new ArrayList<>();
                for (BubbleEntry value : bubble.getValues()) {
                    BubbleEntry entry = value.copy();
                    entry.setY(value.getY() * bubble.getScale());
                    valueClone.add(entry);
                }
                bubble = new MPBubble.Builder()
                        .setName(bubble.getName())
                        .setColor(bubble.getColor())
                        .setDependency(bubble.getDependency())
                        .setValues(valueClone)
                        .build();
                dataSet = mBubble.setDataSetWithStyle(bubble);
            } else {
                dataSet = mBubble.setDataSetWithStyle(bubble);
            }
        }
        return dataSet;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Tap gestures only notify the click listener; any other gesture that ends, such as a
        // long-press or drag, ends the long-press state, but only after a long press and only
        // when a highlight listener is set.
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.SINGLE_TAP) {
            // Click callbacks fire only for taps and do not touch the long-press state.
            if (mChartClickListener != null)
                mChartClickListener.onSingleClick();
        } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.DOUBLE_TAP) {
            if (mChartClickListener != null)
                mChartClickListener.onDoubleClick();
        } else if (mChartHighlightListener != null && mIsLongPress) {
            // Drag is switched back on regardless of its state before the press, and scrolling is
            // handed back to the parent.
            mIsLongPress = false;
            setDragEnabled(true); //拖动开启
            enableScroll(); //滑动开启
            mChartHighlightListener.onLongPressEnd();
            if (mChartExternalRelationListener != null) {
                mChartExternalRelationListener.onEndEvent();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // Without a highlight listener, a long press does nothing here: no state change, no
        // callbacks, no vibration.
        if (mChartHighlightListener == null)
            return;
        mIsLongPress = true;
        // When zoomed in horizontally, dragging is disabled so finger movement moves the crosshair
        // rather than the view. At scale 1 or less, the drag setting is left as it was.
        if (getScaleX() > 1) {
            setDragEnabled(false); //拖动关闭
        } else {
            setDragEnabled(isDragEnabled()); //保持原拖动状态
        }
        // Stops parent views from intercepting the touch while the crosshair is active.
        disableScroll();//滑动关闭

        // Highlights are worked out from the touch point through the X-axis transformer across all
        // combined data.
        Highlight[] highlights = HighlightHelper.getSelectedHighlights(me, getCombinedData(),
                getRendererXAxis().getTransformer(), mIsCheckNaNPosition);

        // Related listeners are notified after the local highlight listener. The external listener
        // gets the x position resolved by HighlightHelper, which may be null.
        mChartHighlightListener.onLongPressStart(highlights, 5);
        if (mChartExternalRelationListener != null) {
            Float x = HighlightHelper.getSelectedPosition(me, getCombinedData(),
                    getRendererXAxis().getTransformer(), mIsCheckNaNPosition);
            mChartExternalRelationListener.onStartEvent(x);
        }
        // Gives haptic feedback last, once all listeners have been told that the long press
        // started.
        VibrateHelper.simpleVibrate(getContext(), 50L);
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

        // Each related chart takes this chart's current touch matrix and is redrawn, so zoom stays
        // in sync.
        if (mRelationCharts != null) {
            for (Chart chart : mRelationCharts) {
                Matrix viewPortMatrix = getViewPortHandler().getMatrixTouch();
                chart.getViewPortHandler().refresh(viewPortMatrix, chart, true);
            }
        }

        // 三指及以上缩放时回调X轴缩放
        if (me.getPointerCount() > 2 && scaleX != 1) {
            // Only gestures with three or more pointers that actually changed the X scale reach
            // the zoom listener.
            if (mChartZoomListener != null) {
                mChartZoomListener.zoomX(scaleX);
            }
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        // Panning copies the same touch matrix to the related charts, so their visible X range
        // follows this chart.
        if (mRelationCharts != null) {
            for (Chart chart : mRelationCharts) {
                Matrix viewPortMatrix = getViewPortHandler().getMatrixTouch();
                chart.getViewPortHandler().refresh(viewPortMatrix, chart, true);
            }
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The external relation listener is only reached when a highlight listener is also set. It
        // receives the entry's X and whether the selection came from a long press.
        if (mChartHighlightListener != null) {
            mChartHighlightListener.onValueSelected(e, h, mIsLongPress, 5);
            if (mChartExternalRelationListener != null) {
                mChartExternalRelationListener.onChanged(e.getX(), mIsLongPress);
            }
        }
    }

    @Override
    public void onNothingSelected() {
    }

}
