/*
 * Marker view for a BarLineChartBase that shows a time header plus one text row per data set, each
 * with a colour chip, placed beside the touched point. On each refreshContent, initMarkerContainer
 * rebuilds the rows when the data set count has changed and hides all children. The anonymous
 * MarkerMultipleBallV2 then fills and shows the row whose tag matches its position argument, and
 * also updates the shared mTvTime. draw paints the ball marker before the view itself. isTimeShow,
 * set through setTimeShow, decides whether line entries may change the header.
 */
package com.calnetor.irobot.common.chart.line;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calnetor.common_chart.ChartTool;
import com.calnetor.common_chart_v2.components.MarkerMultipleBallV2;
import com.calnetor.common_chart_v2.data.CommonBarEntry;
import com.calnetor.common_chart_v2.data.CommonLineEntry;
import com.calnetor.common_chart_v2.utils.NumberFormatUtils;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branenix.R;

public class RfCommonLineMarker extends MarkerView {

    private final BarLineChartBase mChart;
    private final TextView mTvTime;
    private final MarkerMultipleBallV2 mColorBallMarker;
    private final LinearLayout mContainer;
    /**
     * Number of data sets the rows were last built for. Because it starts at 0, the first refresh
     * that has any data sets builds the rows.
     */
    private int isContainerValueCount = 0;
    private boolean isTimeShow = true;

    public RfCommonLineMarker(BarLineChartBase mChart) {
        super(mChart.getContext(), R.layout.common_chart_deault_marker_black);
        this.mContainer = findViewById(R.id.ll_common_chart_marker_container);
        this.mChart = mChart;
        this.mTvTime = findViewById(R.id.tv_time);
        this.mTvTime.setText("--");
        this.mColorBallMarker = new MarkerMultipleBallV2(mChart) {
            @Override
            public void refreshContent(int position, Entry e, int dataSetIndex, String dataSetName) {
                try {
                    // Row tag, built the same way as in initMarkerContainer, so position must
                    // equal the data set index the row was made for.
                    String color = "marker_value_" + position;
                    String text;
                    if (e instanceof CommonLineEntry) {
                        CommonLineEntry entry = (CommonLineEntry) e;
                        String xStr = entry.getxStr();
                        if (isTimeShow && mTvTime.getText() != xStr) {
                            mTvTime.setText(xStr);
                        }
                        // The header's visibility is only set here. After initMarkerContainer
                        // hides it, it comes back only for line entries when isTimeShow is on and
                        // xStr is non-empty.
                        if (isTimeShow) {
                            int visibility = TextUtils.isEmpty(xStr) ? View.GONE : View.VISIBLE;
                            mTvTime.setVisibility(visibility);
                            VdsAgent.onSetViewVisibility(mTvTime, visibility);
                        }
                        text = dataSetName + ": " + entry.getyStr();
                    } else if (e instanceof CommonBarEntry) {
                        CommonBarEntry entry = (CommonBarEntry) e;
                        if (mTvTime.getText() != entry.getxStr()) {
                            mTvTime.setText(entry.getxStr());
                        }
                        text = dataSetName + ": " + entry.getyStr();
                    } else {
                        // Other entry types fall back to the rounded raw y value.
                        text = dataSetName + ": " + NumberFormatUtils.number2Round(e.getY());
                    }
                    TextView tvValue = RfCommonLineMarker.this.findViewWithTag(color);
                    if(tvValue.getText() != text) {
                        tvValue.setText(text);
                        tvValue.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tvValue, View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Must run before the ball marker refresh: it hides every row, and the callback above
        // shows again only the rows it fills.
        initMarkerContainer();
        this.mColorBallMarker.refreshContent(e, highlight);
        super.refreshContent(e, highlight);
    }

    private void initMarkerContainer() {
        if(mColorBallMarker != null) {
            ChartData chartData = mColorBallMarker.getChartData();
            if(chartData != null) {
                int length = chartData.getDataSetCount();
                if(isContainerValueCount != length) {
                    // Rebuilds from scratch with the header first, then one row per non-null data
                    // set. Each row is tagged by its data set index, so skipped nulls do not shift
                    // later tags.
                    mContainer.removeAllViews();
                    mContainer.addView(mTvTime);
                    for (int i = 0; i < length; i++) {
                        ILineDataSet iLineDataSet = (ILineDataSet) chartData.getDataSetByIndex(i);
                        if(iLineDataSet != null) {
                            AppCompatTextView tvValue = new AppCompatTextView(mChart.getContext());
                            tvValue.setTag("marker_value_" + i);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.topMargin = ChartTool.dp2px(3);
                            tvValue.setLayoutParams(params);
                            tvValue.setText("--");
                            tvValue.setMaxLines(1);
                            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                            // Reuses the header's drawable padding so the gap between chip and
                            // text matches the header.
                            tvValue.setCompoundDrawablePadding(mTvTime.getCompoundDrawablePadding());
                            tvValue.setTextColor(ContextCompat.getColor(mChart.getContext(), R.color.color_W1));
                            tvValue.setCompoundDrawables(getColorDrawable(iLineDataSet.getColor()), null, null, null);
                            mContainer.addView(tvValue);
                        }
                    }
                    isContainerValueCount = length;
                }
            }
        }
        // Runs on every refresh, whether or not the rows were rebuilt, so rows from the previous
        // highlight never stay visible.
        int length = mContainer.getChildCount();
        for (int i = 0; i < length; i++) {
            View view = mContainer.getChildAt(i);
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The ball marker is drawn first so the text box paints over it.
        mColorBallMarker.draw(canvas, posX, posY);
        super.draw(canvas, posX, posY);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        float padding = 20f;
        float offsetX;
        // Puts the box top at (chartHeight - markerHeight)/2 - 40: centred vertically and raised
        // 40 px, whatever posY is.
        float offsetY = (mChart.getHeight() - getHeight()) / 2f - posY - 40f;
        // Points in the right half put the box to their right and others to their left, clamped to
        // the chart edges. With chart width 1000 and box width 200, posX 850 gives 850+200+20 >
        // 1000, so offsetX = -50 and the right edge sits at 1000. posX 100 is below 220, so
        // offsetX = -100 and the left edge sits at 0.
        if (posX > mChart.getWidth() / 2f) {
            offsetX = padding;
            if (posX + getWidth() + padding > mChart.getWidth()) {
                offsetX = mChart.getWidth() - getWidth() - posX;
            }
        } else {
            offsetX = -(getWidth() + padding);
            if (posX < getWidth() + padding) {
                offsetX = -posX;
            }
        }
        return new MPPointF(offsetX, offsetY);
    }

    private Drawable getColorDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(Utils.convertDpToPixel(2));
        // setCompoundDrawables uses the drawable's existing bounds, so the 28x6 px size must be
        // set here or the chip has no size.
        drawable.setBounds(0, 0, 28, 6);
        return drawable;
    }

    /**
     * When false, the header stays hidden for line entries, because initMarkerContainer hides it
     * on every refresh.
     */
    public void setTimeShow(boolean timeShow) {
        isTimeShow = timeShow;
    }
}
