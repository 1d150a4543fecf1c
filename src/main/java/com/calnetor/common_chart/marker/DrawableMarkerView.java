/*
 * Marker that shows the marker info's drawable in an ImageView added after the inflated layout's
 * views. When the entry is null or the info has no drawable, the previously set image stays
 * visible.
 */
package com.calnetor.common_chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.calnetor.common_chart.data.MPMarkerInfo;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

@SuppressLint("ViewConstructor")
public class DrawableMarkerView extends BaseMarkerView {

    private ImageView mImageView;

    public DrawableMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mImageView = new ImageView(context);
        addView(mImageView);
    }

    @Override
    public void setContent(Entry e, Highlight highlight) {
        final MPMarkerInfo markerInfo = getMarkerInfo();
        if (e != null && markerInfo != null) {
            if (markerInfo.getDrawable() != null) {
                mImageView.setImageDrawable(markerInfo.getDrawable());
            }
        }
    }
}
