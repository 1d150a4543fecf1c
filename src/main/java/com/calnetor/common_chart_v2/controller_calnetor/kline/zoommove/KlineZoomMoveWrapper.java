/*
 * Pans and zooms a combined candlestick chart one step at a time by editing its horizontal
 * translation and X scale, while keeping a K-line axis controller in step. Each public method
 * returns early when the chart has no data and stops deceleration. It then reads the translation
 * or the scale matrix through ChartToolUtils before changing it. Panning also shifts the
 * controller's visible index range by step and recomputes its Y limits. Zooming instead refreshes
 * the chart and then calls onLimitXChanged. The wrapped chart is the only state, set once in the
 * constructor.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline.zoommove;

import android.graphics.Matrix;

import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineAxisController;
import com.calnetor.common_chart_v2.utils.ChartToolUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class KlineZoomMoveWrapper {

    /**
     * The chart that every method reads and writes; it is not reassigned after construction.
     */
    private CombinedChart mChart;

    public KlineZoomMoveWrapper(CombinedChart chart) {
        mChart = chart;
    }

    /**
     * 左移
     * @param klineAxisController K线主图坐标轴逻辑控制类
     * @param step 正向偏移量
     */
    public void moveLeft(KlineAxisController klineAxisController, int step) {
        if (!ChartToolUtils.combinedChartHasData(mChart)) {
            return;
        }

        ChartToolUtils.stopDeceleration(mChart);

        final float maxTransX = ChartToolUtils.getMaxTransX(mChart);
        final int totalCount = ChartToolUtils.getChartTotalCount(mChart);
        final float curTransX = ChartToolUtils.getCurTransX(mChart);

        // Pans only while the current translation is above maxTransX. The per-item width is
        // maxTransX divided by the item count and rounded up: with maxTransX -1000 and 300 items,
        // -3.33 becomes -3, so step 2 moves the translation by -6.
        if (curTransX > maxTransX) {
            final float aveWidth = (float) Math.ceil(maxTransX / totalCount);
            float offsetWidth = aveWidth * step;

            float transX = curTransX + offsetWidth;

            // 获取最终的可见度范围
            int visibleMin = ChartToolUtils.getLowestVisibleX(mChart) + step;
            // Both bounds shift by the same step, so the range width is kept, and limitYMaxMin
            // then recomputes the Y limits for the shifted range.
            int visibleMax = ChartToolUtils.getHighestVisibleX(mChart) + step;

            // 设置可见度范围
            klineAxisController.setVisibleMin(visibleMin);
            klineAxisController.setVisibleMax(visibleMax);
            // 重新计算Y轴的信息
            klineAxisController.limitYMaxMin();

            // Clamps the result at maxTransX; for example, -1006 with maxTransX -1000 becomes
            // -1000.
            if (transX < maxTransX) {
                transX = maxTransX;
            }

            ChartToolUtils.setCurTransX(mChart, transX);

        }
    }

    /**
     * 右移
     * @param klineAxisController K线主图坐标轴逻辑控制类
     * @param step 正向偏移量
     */
    public void moveRight(KlineAxisController klineAxisController, int step) {
        if (!ChartToolUtils.combinedChartHasData(mChart)) {
            return;
        }

        ChartToolUtils.stopDeceleration(mChart);

        final float maxTransX = ChartToolUtils.getMaxTransX(mChart);
        final int totalCount = ChartToolUtils.getChartTotalCount(mChart);
        final float curTransX = ChartToolUtils.getCurTransX(mChart);

        // Mirror of moveLeft: pans only while the translation is negative, subtracts the per-item
        // offset and clamps at 0.
        if (curTransX < 0) {
            final float aveWidth = (float) Math.ceil(maxTransX / totalCount);
            float offsetWidth = aveWidth * step;

            float transX = curTransX - offsetWidth;

            // 获取最终的可见度范围
            int visibleMin = ChartToolUtils.getLowestVisibleX(mChart) - step;
            // The controller is updated only when the shifted lower bound stays at index 0 or
            // above; otherwise the range and Y limits keep their old values while the translation
            // still moves.
            int visibleMax = ChartToolUtils.getHighestVisibleX(mChart) - step;

            // 设置可见度范围
            if (visibleMin >= 0) {
                klineAxisController.setVisibleMin(visibleMin);
                klineAxisController.setVisibleMax(visibleMax);
                // 重新计算Y轴的信息
                klineAxisController.limitYMaxMin();
            }

            // Clamps so the translation never exceeds 0.
            if (transX > 0) {
                transX = 0;
            }

            ChartToolUtils.setCurTransX(mChart, transX);

        }

    }

    /**
     * 放大
     * @param klineAxisController K线主图坐标轴逻辑控制类
     */
    public void zoomIn(KlineAxisController klineAxisController) {
        if (!ChartToolUtils.combinedChartHasData(mChart)) {
            return;
        }

        ChartToolUtils.stopDeceleration(mChart);

        Matrix matrix = ChartToolUtils.getChartMatrix(mChart);
        ViewPortHandler viewPortHandler = mChart.getViewPortHandler();

        float[] matrixFlo = new float[9];
        matrix.getValues(matrixFlo);

        float curScaleX = matrixFlo[Matrix.MSCALE_X];
        float maxScaleX = viewPortHandler.getMaxScaleX();
        // Zooms only below the maximum scale. The scale grows by 1.25 and is capped, so 2.0 with a
        // maximum of 2.4 gives 2.4 rather than 2.5.
        if (curScaleX < maxScaleX) {
            float newScaleX = curScaleX * 1.25f;
            if (newScaleX > maxScaleX) {
                newScaleX = maxScaleX;
            }

            float contentWidth = mChart.getViewPortHandler().contentWidth();
            float curMatrixTransX = matrixFlo[Matrix.MTRANS_X];
            float newDragRealRate = klineAxisController.getDragRightRealRate();
            // The target translation is the new scale times the controller's drag rate, passed
            // through getChartMaxTranLen.
            float newMatrixTransX = newScaleX * newDragRealRate;
            float newTransX = klineAxisController.getChartMaxTranLen(newMatrixTransX);

            // 当前偏移非负且新比例下内容未超出视口宽度时，保持原有偏移
            if (curMatrixTransX >= 0 && newMatrixTransX * contentWidth < contentWidth) {
                // With a positive contentWidth, the width test above reduces to newMatrixTransX
                // being below 1.
                newTransX = curMatrixTransX;
            }

            // The new scale and translation are set on the matrix before refreshChart and
            // onLimitXChanged run.
            matrixFlo[Matrix.MSCALE_X] = newScaleX;
            matrixFlo[Matrix.MTRANS_X] = newTransX;
            matrix.setValues(matrixFlo);

            ChartToolUtils.refreshChart(mChart, true);
            klineAxisController.onLimitXChanged();
        }
    }

    /**
     * 缩小
     * @param klineAxisController K线主图坐标轴逻辑控制类
     */
    public void zoomOut(KlineAxisController klineAxisController) {
        if (!ChartToolUtils.combinedChartHasData(mChart)) {
            return;
        }

        ChartToolUtils.stopDeceleration(mChart);

        Matrix matrix = ChartToolUtils.getChartMatrix(mChart);
        ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
        float[] matrixFlo = new float[9];
        matrix.getValues(matrixFlo);

        float curScaleX = matrixFlo[Matrix.MSCALE_X];
        float minScaleX = viewPortHandler.getMinScaleX();
        // Zooms out only above the minimum scale; the scale shrinks to 0.75 of its value and is
        // floored at minScaleX.
        if (curScaleX > minScaleX) {
            float newScaleX = curScaleX * 0.75f;
            if (newScaleX < minScaleX) {
                newScaleX = minScaleX;
            }

            float contentWidth = mChart.getViewPortHandler().contentWidth();
            float curWidth = viewPortHandler.contentWidth() * curScaleX;
            float newWidth = viewPortHandler.contentWidth() * newScaleX;
            // Keeps the content's right-edge overhang proportional to scale: with contentWidth
            // 1000, scale 2 and translation -800, the overhang is 2000-800-1000 = 200; at scale
            // 1.5 it becomes 150, giving 150+1000-1500 = -350.
            float newTransX = (curWidth + matrixFlo[Matrix.MTRANS_X] - contentWidth) / curScaleX * newScaleX + contentWidth - newWidth;

            matrixFlo[Matrix.MSCALE_X] = newScaleX;
            matrixFlo[Matrix.MTRANS_X] = newTransX;
            matrix.setValues(matrixFlo);

            ChartToolUtils.refreshChart(mChart, true);
            klineAxisController.onLimitXChanged();
        }
    }

}
