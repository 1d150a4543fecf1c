package com.calnetor.common_chart.setting;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * 折线图和柱状图统一设置
 */

public interface IBarLineBaseSettings {

    /**
     * 折线图和柱状图的配置属性设置
     */
    void config(BarLineChartBase chart);

}
