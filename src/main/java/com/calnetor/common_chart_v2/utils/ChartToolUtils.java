/*
 * Reads and writes a chart's touch matrix, maps the visible X range to entry indexes, and fits Y
 * axis ranges to the entries inside an index window. A typical pass takes sIndex and eIndex from
 * getLowestVisibleX and getHighestVisibleX and hands them to calculatLimitYMaxMin. That runs
 * calculatYAxisMaxMin for each axis side and index, which picks the matching data sets, lets
 * calculatDataSetMaxMin set the axis minimum and maximum, and recomputes that axis renderer. The
 * only state these helpers share is the chart's ViewPortHandler touch matrix, which setCurTransX
 * rewrites and then refreshes.
 */
package com.calnetor.common_chart_v2.utils;

import android.graphics.Matrix;

import com.calnetor.common_chart_v2.data.BaseBarDataSet;
import com.calnetor.common_chart_v2.listener.DefaultBarLineChartTouchListener;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回值是0的fun,可能mCombinedData没设置
 */
public class ChartToolUtils {

  /**
   * Only the first sub-data of the CombinedData is checked; a chart with no data set yet has none.
   */
  public static boolean combinedChartHasData(CombinedChart combinedChart) {
    CombinedData combinedData = (CombinedData) combinedChart.getData();
    // A CombinedData with no data yields null here, so a chart without data reports false rather
    // than throwing.
    BarLineScatterCandleBubbleData data = combinedData == null ? null : combinedData.getDataByIndex(0);
    return data != null && data.getDataSetCount() > 0;
  }

  /**
   * Copies the nine matrix values into a new array, indexed by Matrix.MSCALE_X, Matrix.MTRANS_X
   * and the like, so writing to the array leaves the chart unchanged.
   */
  public static float[] getMatrixValues(Chart chart) {
    Matrix matrix = chart.getViewPortHandler().getMatrixTouch();
    float[] a = new float[9];
    matrix.getValues(a);
    return a;
  }

  public static void stopDeceleration(Chart chart) {
    if (chart.getOnTouchListener() instanceof DefaultBarLineChartTouchListener) {
      ((DefaultBarLineChartTouchListener) chart.getOnTouchListener()).stopDeceleration();
    }
  }

  public static int getChartTotalCount(CombinedChart combinedChart) {
    // No null checks are made, so the chart must already hold data with at least one data set in
    // its first sub-data, or this throws.
    return getCombinedFirstData(combinedChart).getDataSetByIndex(0).getEntryCount();
  }

  public static DataSet<? extends Entry> getFirstDataSet(CombinedChart mCombinedChart) {
    DataSet<? extends Entry> res = null;
    if (mCombinedChart.getData() != null) {
      DataSet<? extends Entry> baseDataSet = null;
      ChartData baseData = null;
      // Candle data wins when present, so the visible indexes follow the candle series; otherwise
      // the first sub-data is used.
      if (mCombinedChart.getData().getCandleData() != null) {
        baseData = mCombinedChart.getData().getCandleData();
      } else {
        baseData = mCombinedChart.getData().getDataByIndex(0);
      }
      if (baseData != null) {
        baseDataSet = (DataSet<? extends Entry>) baseData.getDataSetByIndex(0);
      }
      res = baseDataSet;
    }
    return res;
  }

  public static BarLineScatterCandleBubbleData getCombinedFirstData(CombinedChart mCombinedChart) {
    return ((CombinedData) mCombinedChart.getData()).getDataByIndex(0);
  }

  public static void refreshChart(Chart mChart, boolean invalidate) {
    mChart.getViewPortHandler()
        .refresh(getChartMatrix(mChart), mChart, invalidate);

  }

  public static Matrix getChartMatrix(Chart mChart) {
    return mChart.getViewPortHandler().getMatrixTouch();
  }

  public static float[] getChartMatrixValues(Chart mChart) {
    Matrix matrix = getChartMatrix(mChart);
    float[] a = new float[9];
    matrix.getValues(a);
    return a;
  }

  public static float getMaxTransX(Chart mChart) {
    ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
    // The X translation that brings the right edge of the scaled content to the view port:
    // contentWidth 500 at scaleX 2 gives -500 * (2 - 1) = -500, and at scaleX 1 it is 0, so a
    // valid translation lies between this value and 0.
    return -viewPortHandler.contentWidth() * (viewPortHandler.getScaleX() - 1f);
  }


  public static float getCurTransX(Chart mChart) {
    float[] f = ChartToolUtils.getMatrixValues(mChart);
    return f[Matrix.MTRANS_X];
  }

  public static void setCurTransX(Chart mChart, float value) {
    Matrix matrix = getChartMatrix(mChart);
    float[] a = new float[9];
    matrix.getValues(a);
    // Only the X translation is replaced; scale and Y translation keep their values, and refresh
    // then applies the matrix to the view port and redraws.
    a[Matrix.MTRANS_X] = value;
    matrix.setValues(a);
    refreshChart(mChart, true);
  }

  public static int getLowestVisibleX(CombinedChart mCombinedChart) {
    int sIndex = 0;
    DataSet<? extends Entry> dataSet = getFirstDataSet(mCombinedChart);
    if (dataSet != null) {
      // DOWN takes the entry at or left of the lowest visible X, so with entries at whole x values
      // a lowest visible X of 3.4 gives the entry at 3; NaN lets x alone decide, and 0 is returned
      // when there is no data set or entry.
      Entry entry = dataSet
          .getEntryForXValue(mCombinedChart.getLowestVisibleX(), Float.NaN, DataSet.Rounding.DOWN);
      if (entry != null) {
        sIndex = dataSet.getEntryIndex(entry);
      }
    }
    return sIndex;
  }

  public static int getHighestVisibleX(CombinedChart mCombinedChart) {
    int eIndex = 0;
    DataSet<? extends Entry> dataSet = getFirstDataSet(mCombinedChart);
    if (dataSet != null) {
      Entry entry = dataSet
          .getEntryForXValue(mCombinedChart.getHighestVisibleX(), Float.NaN, DataSet.Rounding.UP);
      if (entry != null) {
        eIndex = dataSet.getEntryIndex(entry);
      }
    }
    return eIndex;
  }


  /**
   * 计算limit最大和最小值
   */
  public static void calculatLimitYMaxMin(int sIndex, int eIndex,
      CombinedChart mCombinedChart,
      boolean onlyCandleStickDataSet,
      float yPadding) {
    // Both sides are fitted for axis indexes 0 and 1, and a pair with no matching data set is left
    // untouched; calculateOffsets then recomputes the content offsets against the new ranges.
    calculatYAxisMaxMin(YAxis.AxisDependency.LEFT, 0, sIndex, eIndex, mCombinedChart,
        onlyCandleStickDataSet, yPadding);
    calculatYAxisMaxMin(YAxis.AxisDependency.LEFT, 1, sIndex, eIndex, mCombinedChart,
        onlyCandleStickDataSet, yPadding);
    calculatYAxisMaxMin(YAxis.AxisDependency.RIGHT, 0, sIndex, eIndex, mCombinedChart,
        onlyCandleStickDataSet, yPadding);
    calculatYAxisMaxMin(YAxis.AxisDependency.RIGHT, 1, sIndex, eIndex, mCombinedChart,
        onlyCandleStickDataSet, yPadding);
    mCombinedChart.calculateOffsets();
  }

  /**
   * @param yAxisDependency dependently left or right
   * @param yAxisIndex 多Y轴的情况，索引
   */
  public static void calculatYAxisMaxMin(YAxis.AxisDependency yAxisDependency,
      int yAxisIndex,
      int sIndex,
      int eIndex,
      CombinedChart mCombinedChart,
      boolean onlyCandleStickDataSet,
      float yPadding) {
    BarLineScatterCandleBubbleData combinedData = mCombinedChart.getData();
    if (combinedData == null) {
      return;
    }
    List<IBarLineScatterCandleBubbleDataSet> allDataSetList = combinedData.getDataSets();
    if (allDataSetList == null || allDataSetList.isEmpty()) {
      return;
    }
    List<DataSet<? extends Entry>> dataSetList = new ArrayList<>();
    for (IBarLineScatterCandleBubbleDataSet set : allDataSetList) {
      //left or right
      if (set.getAxisDependency() != yAxisDependency ||
          set.getAxisDependencyIndex() != yAxisIndex) {
        continue;
      }
      dataSetList.add((DataSet<? extends Entry>) set);
      // With onlyCandleStickDataSet the scan stops after the first matching candle set, so
      // matching sets listed before it still count but later ones do not.
      if (set instanceof CandleDataSet && onlyCandleStickDataSet) {
        break;
      }
    }
    if (dataSetList.isEmpty()) {
      return;
    }
    if (yAxisDependency == YAxis.AxisDependency.LEFT) {
      YAxis yAxis = mCombinedChart.getAxisLeft(yAxisIndex);
      calculatDataSetMaxMin(dataSetList, yAxis, sIndex, eIndex, yPadding);
      YAxisRenderer axisRenderer = mCombinedChart.getRendererLeftYAxis(yAxisIndex);
      // The renderer recomputes its labels from the range just set.
      axisRenderer.computeAxis(yAxis.getAxisMinimum(), yAxis.getAxisMaximum(), yAxis.isInverted());
    } else {
      YAxis yAxis = mCombinedChart.getAxisRight(yAxisIndex);
      calculatDataSetMaxMin(dataSetList, yAxis, sIndex, eIndex, yPadding);
      YAxisRenderer axisRenderer = mCombinedChart.getRendererRightYAxis(yAxisIndex);
      axisRenderer.computeAxis(yAxis.getAxisMinimum(), yAxis.getAxisMaximum(), yAxis.isInverted());
    }
  }

  /**
   * 限制范围内，最大和最小值
   */
  public static void calculatDataSetMaxMin(List<DataSet<? extends Entry>> dataSetList,
      YAxis yAxis,
      int sIndex,
      int eIndex,
      float yPadding) {
    if (dataSetList == null || dataSetList.isEmpty()) {
      return;
    }
    // Sentinels until a value is found; with none in range the axis is left as it was.
    float yMax = -Float.MAX_VALUE;
    float yMin = Float.MAX_VALUE;
    boolean startFromZero = false;
    for (DataSet<? extends Entry> dataSet : dataSetList) {
      List<? extends Entry> values = dataSet.getValues();
      // Any bar set with isStartZero pins the minimum to 0 even when it has no entries in the
      // window, because the flag is read before the range checks.
      if (dataSet instanceof BaseBarDataSet && ((BaseBarDataSet) dataSet).isStartZero()) {
        startFromZero = true;
      }
      // A negative or reversed window skips the set, as does sIndex past the last entry; an eIndex
      // past the end is clipped inside the loop, so 10 entries with window 5..20 read indexes 5 to
      // 9.
      if (values.isEmpty() || sIndex < 0 || eIndex < 0 || sIndex > eIndex) {
        continue;
      }
      int end = values.size();
      if (sIndex >= end) {
        continue;
      }
      for (int i = sIndex; i <= eIndex; i++) {
        if (i >= end) {
          continue;
        }

        Entry entry = values.get(i);
        // Candles give their high to the maximum and their low to the minimum; other entries give
        // their y, skipping NaN.
        if (entry instanceof CandleEntry) {
          CandleEntry tempCandleEntry = (CandleEntry) entry;
          if (!Float.isNaN(tempCandleEntry.getHigh())) {
            if (tempCandleEntry.getHigh() > yMax) {
              yMax = tempCandleEntry.getHigh();
            }
          }
          if (!Float.isNaN(tempCandleEntry.getHigh())) {
            if (tempCandleEntry.getLow() < yMin) {
              yMin = tempCandleEntry.getLow();
            }
          }
        } else {
          if (!Float.isNaN(entry.getY())) {
            if (entry.getY() > yMax) {
              yMax = entry.getY();
            }
          }
          if (!Float.isNaN(entry.getY())) {
            if (entry.getY() < yMin) {
              yMin = entry.getY();
            }
          }
        }
      }
    }
    // Values still at the sentinels mean nothing was found, so the axis keeps its previous range.
    if (yMin > yMax) {
      return;
    }
    if (yPadding > 0) {
      // yPadding is a percent of the span added at each end: yMin 10, yMax 20 and yPadding 10 give
      // padding 1, so the axis runs from 9 to 21; a flat span adds nothing.
      float padding = (yMax - yMin) * (yPadding / 100f);
      yMax = yMax + padding;
      yMin = yMin - padding;
    }
    // With startFromZero the minimum is 0 whatever the data or padding, while the padded maximum
    // still applies.
    yAxis.setAxisMinimum(startFromZero ? 0 : yMin);
    yAxis.setAxisMaximum(yMax);
  }

}
