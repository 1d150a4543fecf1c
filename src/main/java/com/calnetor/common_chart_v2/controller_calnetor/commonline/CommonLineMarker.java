/*
 * Line-chart marker that shows a time row plus one coloured text row per dataset, and draws a
 * MarkerMultipleBallV2 at the highlighted point. On each refresh the rows are rebuilt from the
 * ball marker's chart data, but only when the dataset count has changed. The ball marker and the
 * base MarkerView are then refreshed in turn, and draw paints the ball before the box. The offset
 * logic keeps the box at a fixed height beside the touch point, clamped to the chart's left and
 * right edges.
 */
package com.calnetor.common_chart_v2.controller_calnetor.commonline;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calnetor.common_chart.ChartTool;
import com.calnetor.common_chart.R;
import com.calnetor.common_chart_v2.components.MarkerMultipleBallV2;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class CommonLineMarker extends MarkerView {

    private MarkerMultipleBallV2 mColorBallMarker;

    private BarLineChartBase mChart;

    private LinearLayout mContainer;
    private TextView mTvTime;
    /**
     * Dataset count the rows were last built for. It starts at 0, so a chart with no datasets
     * never triggers a build and shows only the time row from the layout.
     */
    private int isContainerValueCount;

    protected CommonLineMarker(BarLineChartBase chart, int layoutResource) {
        super(chart.getContext(), layoutResource);
        mChart = chart;
        mColorBallMarker = new MarkerMultipleBallV2(chart);
        mContainer = findViewById(R.id.ll_common_chart_marker_container);
        mTvTime = findViewById(R.id.tv_time);
    }

    @Override
    public void refreshContent(final Entry e, final Highlight highlight) {
        // Rows are rebuilt before the base refresh because MarkerView.refreshContent measures and
        // lays out the box, which should include the current rows.
        initMarkerContainer();
        mColorBallMarker.refreshContent(e, highlight);
        super.refreshContent(e, highlight);
    }

    private void initMarkerContainer() {
        // Without a ball marker or chart data there is nothing to size the rows from, so the
        // existing views are left as they are.
        if (mColorBallMarker != null) {
            final ChartData data = mColorBallMarker.getChartData();
            if (data == null) {
                return;
            }
            final int dataCount = data.getDataSetCount();
            // A count equal to the last build reuses the existing rows as they are, including
            // their swatch colours and texts.
            if (isContainerValueCount == dataCount) {
                return;
            }

            // removeAllViews also detaches mTvTime, so it is added back first to stay the top row.
            mContainer.removeAllViews();
            mContainer.addView(mTvTime);

            for (int i = 0; i < dataCount; i++) {
                final ILineDataSet lineData = (ILineDataSet) data.getDataSetByIndex(i);
                // A null dataset gets no row, but i still advances, so each tag keeps the index of
                // its dataset. For example, with a null at index 1 the rows are tagged 0 and 2.
                if (lineData == null) {
                    continue;
                }
                final TextView textView = new AppCompatTextView(mChart.getContext());
                textView.setTag("marker_value_" + i);
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = ChartTool.dp2px(3);
                textView.setLayoutParams(lp);
                textView.setText("--");
                textView.setMaxLines(1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                // The new rows reuse the time row's drawable padding so the swatch gap matches
                // across rows.
                textView.setCompoundDrawablePadding(mTvTime.getCompoundDrawablePadding());
                textView.setTextColor(ContextCompat.getColor(mChart.getContext(), R.color.color_W1));
                // setCompoundDrawables uses the drawable's own bounds rather than an intrinsic
                // size, which is why getColorDrawable sets them.
                textView.setCompoundDrawables(getColorDrawable(lineData.getColor()), null, null, null);
                mContainer.addView(textView);
            }
            // The recorded count includes datasets that were skipped as null, so the same data
            // will not trigger a rebuild again.
            isContainerValueCount = dataCount;
        }
    }


    @Override
    public void draw(final Canvas canvas, final float posX, final float posY) {
        mColorBallMarker.draw(canvas, posX, posY);
        super.draw(canvas, posX, posY);
    }

    /**
     * Builds a 28 x 6 px rounded swatch in the series colour. The bounds are raw pixels, while the
     * 2 dp corner radius is converted to pixels.
     */
    private Drawable getColorDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(Utils.convertDpToPixel(2));
        drawable.setBounds(0, 0, 28, 6);
        return drawable;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        float chartCenterWidth = mChart.getWidth() / 2f;
        float dx;
        float dy = -posY + (mChart.getHeight() - getHeight()) / 2f - 40;
        if (posX > chartCenterWidth) {
            if (posX + getWidth() + 20 > mChart.getWidth()) {
                dx = (mChart.getWidth() - getWidth()) - posX;
            } else {
                dx = 20;
            }
        } else {
            if (posX < getWidth() + 20) {
                dx = -posX;
            } else {
                dx = 0 - (getWidth() + 20);
            }
        }
        return new MPPointF(dx, dy);
    }
}
