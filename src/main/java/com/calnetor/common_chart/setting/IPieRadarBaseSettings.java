package com.calnetor.common_chart.setting;

import com.github.mikephil.charting.charts.PieRadarChartBase;

/**
 * 扇形图和雷达图统一设置
 */

public interface IPieRadarBaseSettings {


    /**
     * 扇形图和雷达图的配置属性设置
     */
    void config(PieRadarChartBase chart);
}
