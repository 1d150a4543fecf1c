/*
 * Keeps a group of K-line charts in step. Each added KlineAxisController reports its gestures
 * here, and every event is copied to the other charts while the chart that produced it is skipped,
 * since it has already moved. Button-driven moves and zooms are applied to every chart in turn.
 * Highlight, tap and gesture-end events are passed on to the IKlineGestureListener. After
 * translate, moveRight, zoomOut or onChartDoublePointEnd, the lowest visible X of the source chart
 * is reported through onKlinePosChanged.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline;

import com.calnetor.common_chart_v2.utils.ChartToolUtils;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.ArrayList;
import java.util.List;

public class CombinedKlineAxisWrapper implements KlineAxisController.KlineChartGestureListener {

    /**
     * Charts are kept in the order they were added; the first one is the chart whose position
     * moveRight and zoomOut report.
     */
    private List<KlineAxisController> childList = new ArrayList<>();
    private IKlineGestureListener mXChangeListener;

    public CombinedKlineAxisWrapper(IKlineGestureListener listener) {
        mXChangeListener = listener;
    }

    /**
     * Registering this wrapper as the controller's listener is what routes that chart's gestures
     * into the sync methods below.
     */
    public void addChart(KlineAxisController chart) {
        childList.add(chart);
        chart.setGestureListener(this);
    }

    /**
     * Steps every chart by one; unlike moveRight, it reports no new visible position.
     */
    public void moveLeft() {
        for (KlineAxisController chart : childList) {
            chart.moveLeft(1);
        }
    }

    public void moveRight() {
        // The first chart is taken before moving, and its lowest visible X is reported after all
        // charts have moved; with no charts nothing is reported.
        CombinedChart mClickChart = null;
        for (KlineAxisController chart : childList) {
            if (mClickChart == null) {
                mClickChart = chart.getChart();
            }
            chart.moveRight(1);
        }
        if (mClickChart != null) {
            onCheckLoadMore(mClickChart);
        }
    }

    public void zoomIn() {
        for (KlineAxisController chart : childList) {
            chart.zoomIn();
        }
    }

    public void zoomOut() {
        CombinedChart mClickChart = null;
        for (KlineAxisController chart : childList) {
            if (mClickChart == null) {
                mClickChart = chart.getChart();
            }
            chart.zoomOut();
        }
        if (mClickChart != null) {
            onCheckLoadMore(mClickChart);
        }
    }

    @Override
    public void onChartGestureStart(final Chart chart, final ChartTouchListener.ChartGesture controller) {
        // A new gesture on one chart halts any fling still running on the others, so they do not
        // keep scrolling on their own.
        for (KlineAxisController ch : childList) {
            if (chart != ch.getChart()) {
                ChartToolUtils.stopDeceleration(ch.getChart());
            }
        }
    }

    @Override
    public void onChartGestureEnd(final Chart chart, final ChartTouchListener.ChartGesture controller) {
        if (mXChangeListener != null) {
            mXChangeListener.onChartGestureEnd(chart);
        }
    }

    @Override
    public void onChartScale(final Chart chart, final float scaleX, final float scaleY) {
        // The source chart has already applied this scale, so only the other charts copy it.
        for (KlineAxisController ch : childList) {
            if (chart != ch.getChart()) {
                ch.setChartScaleX(scaleX, scaleY);
            }
        }
    }

    @Override
    public void onChartTranslate(final Chart chart, final float dX, final float dY) {
        for (KlineAxisController item : childList) {
            if (chart != item.getChart()) {
                // Only dX is copied across; the vertical delta is not shared with the other
                // charts.
                item.setChartTranslateX(dX);
            } else {
                // the touched chart keeps its own drag distance
                item.setTouchDragDistance(dY);
            }
        }
        // The visible position is reported on every translate step, not only when the drag ends.
        onCheckLoadMore(chart);
    }

    @Override
    public void onHighlightSelected(final Chart chart, final Highlight h) {
        for (KlineAxisController item : childList) {
            if (chart != item.getChart()) {
                item.showChartHighLight(h);
            }
        }
        if (mXChangeListener != null) {
            // The entry is looked up in the source chart's data, which must be set when a
            // highlight fires.
            final Entry entry = chart.getData().getEntryForHighlight(h);
            mXChangeListener.onHighlightSelected(chart, entry, h);
        }
    }

    @Override
    public void onHighlightHide(final Chart chart) {
        for (KlineAxisController item : childList) {
            if (chart != item.getChart()) {
                item.hideChartHighLight();
            }
        }
        if (mXChangeListener != null) {
            mXChangeListener.onHighlightHide(chart);
        }
    }

    @Override
    public void onChartSingleTapped(Chart chart) {
        if (mXChangeListener != null) {
            mXChangeListener.onChartSingleTapped(chart);
        }
    }

    @Override
    public void onChartDoublePointEnd(final Chart chart) {
        onCheckLoadMore(chart);
    }

    private void onCheckLoadMore(final Chart chart) {
        // Only BarLineChartBase exposes getLowestVisibleX, so other chart types, and a missing
        // listener, produce no report.
        if (mXChangeListener != null && chart instanceof BarLineChartBase) {
            mXChangeListener.onKlinePosChanged(((BarLineChartBase) chart).getLowestVisibleX());
        }
    }

    public interface IKlineGestureListener {
        void onHighlightSelected(Chart chart, Entry h, Highlight highlight);

        void onHighlightHide(Chart chart);

        void onChartGestureEnd(final Chart chart);

        void onChartSingleTapped(Chart chart);

        void onKlinePosChanged(final float visibleMinX);
    }
}
