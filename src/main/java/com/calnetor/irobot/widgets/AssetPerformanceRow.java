/*
 * Builds in code a horizontal row of three equal-width columns: name, trend line, and value above
 * return. update fills the texts from an AssetClass, and setdata hands the trend view the value
 * list of a ValueTrendResponse. TrendView scales that list to its own bounds and draws it as a
 * polyline.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.irobot.bean.AssetClass;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.volley.response.ValueTrendResponse;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** One asset class on the assets page: name, value and total return, with a small value trend line. */
public class AssetPerformanceRow extends LinearLayout {
    private final TextView mName;
    private final TextView mValue;
    private final TextView mReturn;
    private final TrendView mTrend;

    public AssetPerformanceRow(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10dp converted to pixels; it sets the padding and, multiplied by three, the height of
        // the trend line.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        mName = new TextView(context);
        addView(mName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTrend = new TrendView(context);
        // Width 0 with weight 1 gives each of the three columns a third of the free width.
        addView(mTrend, new LayoutParams(0, pad * 3, 1));
        LinearLayout numbers = new LinearLayout(context);
        numbers.setOrientation(VERTICAL);
        numbers.setGravity(Gravity.END);
        mValue = new TextView(context);
        mReturn = new TextView(context);
        numbers.addView(mValue);
        numbers.addView(mReturn);
        addView(numbers, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void update(AssetClass item) {
        mName.setText(item.getName());
        mValue.setText(NumberUtils.formatNumber(item.getTotaltValue()));
        mReturn.setText(NumberUtils.formatNumber(item.getTotalReturn()));
        // A zero or positive return gets one colour and a negative return the other.
        mReturn.setTextColor(item.getTotalReturn() >= 0 ? Color.rgb(0xe6, 0x4a, 0x3b) : Color.rgb(0x2e, 0xaa, 0x5c));
    }

    public void setdata(ValueTrendResponse response) {
        // The trend view keeps a reference to the response's own list, not a copy.
        mTrend.values = response.getValueList();
        mTrend.invalidate();
    }

    private static class TrendView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<Entry> values;

        TrendView(Context context) {
            super(context);
            paint.setColor(Color.rgb(0x3d, 0x8e, 0xf0));
            paint.setStrokeWidth(3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A line needs two points; a null or shorter list leaves the view blank.
            if (values == null || values.size() < 2) {
                return;
            }
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (Entry e : values) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
            // A flat series would divide by zero; a range of 1 puts every point on the bottom
            // edge.
            float range = max - min == 0 ? 1 : max - min;
            float step = getWidth() / (float) (values.size() - 1);
            for (int i = 1; i < values.size(); i++) {
                // y is flipped so larger values sit higher: with min 10, max 20 and height 30,
                // value 10 maps to y 30, value 20 to y 0 and value 15 to y 15. x steps evenly, so
                // three values across 200px give x 0, 100 and 200.
                canvas.drawLine(step * (i - 1), getHeight() * (1 - (values.get(i - 1).getVal() - min) / range),
                        step * i, getHeight() * (1 - (values.get(i).getVal() - min) / range), paint);
            }
        }
    }
}
