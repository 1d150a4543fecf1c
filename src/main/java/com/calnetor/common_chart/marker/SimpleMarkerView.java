/*
 * Marker that only sets the marker info's value text. When the value is empty or the layout lacks
 * the value view, the text from the previous call stays. The entry and highlight are not read.
 */
package com.calnetor.common_chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.calnetor.common_chart.data.MPMarkerInfo;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

@SuppressLint("ViewConstructor")
public class SimpleMarkerView extends BaseMarkerView {

    public SimpleMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void setContent(Entry e, Highlight highlight) {
        final MPMarkerInfo markerInfo = getMarkerInfo();
        if (mTvValue != null && markerInfo != null && !TextUtils.isEmpty(markerInfo.getValue())) {
            mTvValue.setText(markerInfo.getValue());
        }
    }
}
