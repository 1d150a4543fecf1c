/*
 * Keeps highlights in step across several bar-line charts. Each chart passed to addChart is
 * registered and given a DefaultBarLineChartTouchListener subclass: a long press on one chart
 * highlights the same touch point in every other registered chart, a highlight drag moves those
 * highlights, and the end of the gesture clears them. Only the chart under the finger reports to
 * the shared OnChartValueSelectedListener, with the entry it last highlighted or with
 * onNothingSelected at the end. Charts and the listener are read at event time, so the listener
 * may be set before or after charts are added.
 */
package com.calnetor.common_chart_v2.wrapper;

import android.view.MotionEvent;

import com.calnetor.common_chart_v2.listener.DefaultBarLineChartTouchListener;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CombinedTouchWrapper {

  //事件代理
  private List<BarLineChartBase> mCharts = new ArrayList<>();
  private OnChartValueSelectedListener mOnValueSelectedListener;

  public void addChart(BarLineChartBase chart) {
    if (chart != null) {
      mCharts.add(chart);
      // This replaces any touch listener the chart had, and mChart in the overrides is the chart
      // passed here, the one the gesture started on.
      chart.setOnTouchListener(new DefaultBarLineChartTouchListener(chart,
          chart.getViewPortHandler().getMatrixTouch(), 3.5f) {
        @Override
        public void onLongPress(MotionEvent me) {
          super.onLongPress(me);
          // Other charts get the same pixel coordinates, not the same x value, so which entry each
          // one picks depends on its own scale and offsets.
          doPerformHighlight(mChart, me);
        }

        @Override
        public void endAction(MotionEvent event) {
          super.endAction(event);
          hidePerformHighlight(mChart, event);
        }

        @Override
        protected void performHighlightDrag(MotionEvent e) {
          super.performHighlightDrag(e);
          doPerformHighlightDrag(mChart, e);
        }
      });
    }
  }

  public void setOnValueSelectedListener(OnChartValueSelectedListener l) {
    mOnValueSelectedListener = l;
  }

  private void doPerformHighlightDrag(Chart fromChart, MotionEvent me) {
    for (Chart mChart : mCharts) {
      ChartTouchListener listener = mChart.getOnTouchListener();
      if (fromChart != mChart) {
        if (listener != null) {
          Highlight highlight = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
          // A chart without data or a hit is skipped, as is one already showing this highlight, so
          // dragging within one entry does not re-highlight it on every move.
          if (mChart.getData() == null || highlight == null || highlight
              .equalTo(listener.getLastHighlighted())) {
            continue;
          }
          BaseEntry baseEntry = mChart.getData().getEntryForHighlight(highlight);
          // A NaN entry in any other chart returns at once, so later charts in the list and the
          // source chart's callback are skipped for this move.
          if (baseEntry != null && Float.isNaN((float) baseEntry.getY())) {
            return;
          }
          // The listener's record is updated first so the next move compares against it;
          // highlightValue with true also fires that chart's own selection listener.
          listener.setLastHighlighted(highlight);
          mChart.highlightValue(highlight, true);
        }
      } else {
        if (listener != null && mOnValueSelectedListener != null) {
          Highlight lastHighlighted = listener.getLastHighlighted();
          // Nothing is reported until the source chart has a last highlight.
          if (lastHighlighted != null) {
            Entry e = mChart.getData().getEntryForHighlight(lastHighlighted);
            mOnValueSelectedListener.onValueSelected(e, lastHighlighted);
          }
        }
      }
    }
  }

  private void doPerformHighlight(Chart fromChart, MotionEvent me) {
    for (Chart mChart : mCharts) {
      ChartTouchListener listener = mChart.getOnTouchListener();
      if (fromChart != mChart) {
        if (listener != null) {
          Highlight highlight = mChart.getHighlightByTouchPoint(me.getX(), me.getY());
          // Each other chart's listener handles the highlight itself, and a null highlight from a
          // miss is passed on as is.
          listener.performHighlight(highlight, me);
        }
      } else {
        if (listener != null && mOnValueSelectedListener != null) {
          Highlight lastHighlighted = listener.getLastHighlighted();
          if (lastHighlighted != null) {
            Entry e = mChart.getData().getEntryForHighlight(lastHighlighted);
            mOnValueSelectedListener.onValueSelected(e, lastHighlighted);
          }
        }
      }
    }
  }

  private void hidePerformHighlight(Chart fromChart, MotionEvent me) {
    for (Chart mChart : mCharts) {
      if (fromChart != mChart) {
        ChartTouchListener listener = mChart.getOnTouchListener();
        if (listener != null) {
          // A null highlight clears the other charts' highlights, while the source chart only
          // triggers onNothingSelected.
          listener.performHighlight(null, me);
        }
      } else {
        if (mOnValueSelectedListener != null) {
          mOnValueSelectedListener.onNothingSelected();
        }
      }
    }
  }
}
