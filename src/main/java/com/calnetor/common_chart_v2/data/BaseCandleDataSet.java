/*
 * Candle data set that pads its x range by 0.5 on each side and supplies a bottom value text color
 * with a fallback.
 */
package com.calnetor.common_chart_v2.data;

import android.graphics.Color;

import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

public class BaseCandleDataSet extends CandleDataSet {

    // 底部指标行曲线文字颜色
    private int bottomValueTextColor = 0;


    public BaseCandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax() {
        super.calcMinMax();
        // 把最外层的值，往外多移动0.5，让绘制尽量居中
        mXMin = (float)(mXMin - 0.5);
        mXMax = (float)(mXMax + 0.5);
    }

    /**
     * Zero doubles as "unset", so fully transparent black can never be returned.
     */
    public int getBottomValueTextColor() {
        // 未设置时返回默认底部文字颜色
        return bottomValueTextColor == 0 ? Color.parseColor("#FF4439") : bottomValueTextColor;
    }
}
