/*
 * Marker for a highlighted entry, stretched across the full chart width, showing a price and a
 * change percent in two text views with rounded skin-colored backgrounds. refreshContent fills the
 * texts from a KLineBean or a TimeSharingBean attached to the entry, then measures and lays out
 * the view. getOffsetForDrawingAtPoint relies on that layout height to pin the marker to the
 * chart's left edge and keep it vertically inside the chart.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline.kline;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.calnetor.common_chart.R;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineUtils;
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean;
import com.calnetor.common_chart_v2.utils.NumberFormatUtils;
import com.calnetor.common_chart_v2.utils.SkinColorUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class KlineMarkerView extends MarkerView {
    private TextView mTvValue;
    private TextView mTvRate;
    private Chart mChart;

    public KlineMarkerView(Chart chart) {
        super(chart.getContext(), R.layout.chart_kline_marker);
        mChart = chart;

        mTvValue = findViewById(R.id.tv_value);
        mTvRate = findViewById(R.id.tv_rate);

        // getValueBgDrawable builds a new GradientDrawable on each call, so the two text views do
        // not share one drawable.
        mTvValue.setBackground(getValueBgDrawable());
        mTvRate.setBackground(getValueBgDrawable());
    }

    private Drawable getValueBgDrawable() {
        int blockColor = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_hightligt_block");
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setCornerRadius(Utils.convertDpToPixel(1));
        bg.setColor(blockColor);
        return bg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        if (data instanceof KLineBean) {
            KLineBean klineBean = (KLineBean) data;
            mTvValue.setText(KlineUtils.formatPrice(klineBean.getClose()));
            // chgPct is scaled by 100 before formatting, e.g. 0.0123 becomes 1.23 and is then
            // suffixed with "%".
            String format = KlineUtils.formatPrice(klineBean.getChgPct() * 100) + "%";
            mTvRate.setText(format);
        }
        else if(data instanceof TimeSharingBean)
        {
            TimeSharingBean bean = (TimeSharingBean) data;

            mTvValue.setText(KlineUtils.formatPrice(Float.valueOf((float) bean.getClosePrice())));
            // Percent change against the previous close: close 10.5 and preClose 10 give (0.5 /
            // 10) * 100 = 5, shown as "5%" after rounding.
            String format = NumberFormatUtils.number2Round(((float)(bean.getClosePrice() - bean.getPreClose()) / (float) bean.getPreClose()) * 100f) + "%";

            mTvRate.setText(format);
        }

        // The width is fixed to the chart width and the height is left unconstrained, so the
        // content decides the height. Laying out with that height keeps getHeight() current for
        // the offset calculation.
        measure(
                MeasureSpec.makeMeasureSpec(mChart.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );

        layout(0, 0, mChart.getWidth(), getMeasuredHeight());
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        float offsetHeight = getHeight();
        float halfOffsetHeight = offsetHeight / 2f;
        float chartHeight = mChart.getHeight();

        MPPointF offset = super.getOffsetForDrawingAtPoint(posX, posY);

        // Near the top (posY below half the marker height), the marker is pinned to y 0. For
        // example, height 40 and posY 10 give an offset of -10.
        if (posY < halfOffsetHeight) {
            offset.y = -posY;
        }
        else if (posY + offset.y + halfOffsetHeight > chartHeight) {
            // If it would pass the chart bottom, its bottom is aligned with the chart bottom:
            // chartHeight 300, height 40 and posY 290 give -30, so it is drawn from 260 to 300.
            offset.y = chartHeight - offsetHeight - posY;
        }
        else {
            // Otherwise it is centered on posY: with height 40, posY 100 and a base offset of 0,
            // the offset is -20 and the marker spans 80 to 120.
            offset.y = offset.y - halfOffsetHeight;
        }

        // Cancels posX so the marker always starts at x 0, matching the full-width layout from
        // refreshContent.
        offset.x = -posX;

        return offset;
    }
}
