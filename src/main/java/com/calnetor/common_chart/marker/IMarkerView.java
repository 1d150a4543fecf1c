/*
 * Contract for filling a marker from an entry and placing it on the canvas at a highlight's point
 * array.
 */
package com.calnetor.common_chart.marker;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

public interface IMarkerView<MV extends BaseMarkerView> {
    void setMarkerData(MV marker, Entry e);
    void setMarkerPosition(MV marker, Canvas canvas, float[] highlightPoint);
}
