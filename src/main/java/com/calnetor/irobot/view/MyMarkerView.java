package com.calnetor.irobot.view;

import android.content.Context;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.utils.NumberUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MarkerView;

/**
 * Marker of the app's line charts: shows the selected value.
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {
        tvContent.setText(NumberUtils.formatNumber(e.getVal()));
    }
}
