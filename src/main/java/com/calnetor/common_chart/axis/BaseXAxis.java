/*
 * XAxis subclass that exposes a SparseArray of int-keyed labels through getLabels.
 */
package com.calnetor.common_chart.axis;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

// 在X轴中缓存label数组
public class BaseXAxis extends XAxis {

    private SparseArray<String> mLabels;

    public SparseArray<String> getLabels() {
        return mLabels;
    }
}
