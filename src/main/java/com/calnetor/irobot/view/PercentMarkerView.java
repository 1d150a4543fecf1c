/*
 * Renders the chart's tap marker: a candle entry shows its high with no decimals, and any other
 * entry shows its value as a whole percentage. refreshContent stores the entry and its dataset
 * index, so that getIndex and setContent can use them later.
 */
package com.calnetor.irobot.view;

import android.content.Context;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.utils.NumberUtils;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MarkerView;
import com.github.mikephil.charting.utils.Utils;

public class PercentMarkerView extends MarkerView {

    private TextView tvContent;
    private Entry lastEntry;

    private int datasetIndex;

    public PercentMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, int dataSetIndex) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {

            tvContent.setText(NumberUtils.intPercent(e.getVal()));
        }
        datasetIndex = dataSetIndex;
        lastEntry = e;
    }

    public int getIndex() {
        return datasetIndex;
    }

    /**
     * Adds a date line above the stored entry's percentage; refreshContent must have run first, or
     * lastEntry is still null.
     */
    public void setContent(String date) {
        tvContent.setText(date + "\n" + NumberUtils.intPercent(lastEntry.getVal()));
    }

}
