/*
 * Extends the library pie chart with a settings hook: the constructor calls the subclass's
 * onSettings, then applies any settings object stored through setSettings to this chart.
 */
package com.calnetor.common_chart.base;

import android.content.Context;
import android.util.AttributeSet;

import com.calnetor.common_chart.data.IPie;
import com.calnetor.common_chart.setting.IPieRadarBaseSettings;
import com.github.mikephil.charting.charts.PieChart;

public abstract class BasePieChart extends PieChart {
    private IPie mPie;

    private IPieRadarBaseSettings mSettings;

    public BasePieChart(Context context) {
        this(context, null);
    }

    public BasePieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // onSettings runs before subclass field initializers and constructor bodies, so it sees
        // subclass fields at their default values.
        onSettings();
        onImplementsSet();
    }

    public abstract void onSettings();

    protected void setSettings(IPieRadarBaseSettings settings) {
        mSettings = settings;
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * config() only runs if mSettings was set beforehand through setSettings.
     */
    private void onImplementsSet() {
        if (mSettings != null) {
            mSettings.config(this);
        }
    }

    public void setPieImp(IPie pie) {
        mPie = pie;
    }
}
