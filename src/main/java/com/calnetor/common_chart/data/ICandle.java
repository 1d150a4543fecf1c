package com.calnetor.common_chart.data;

import com.github.mikephil.charting.data.CandleDataSet;

/**
 * Supplies the candle data set of a chart.
 */
public interface ICandle {
    /**
     * The candles come as one ready data set, with the styling already applied.
     */
    CandleDataSet getCandle();
}
