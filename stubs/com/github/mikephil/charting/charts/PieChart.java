// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Pie base class. With MPAndroidChart 1.x data (PieData) it draws the slices of the first set,
 * a hole with centre text, values and legend, and a tap selects a slice.
 */
public class PieChart extends PieRadarChartBase<ChartData<IDataSet<Entry>>> {
    protected Paint mHolePaint;
    protected Paint mCenterTextPaint;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawXValues = true;
    private boolean mUsePercentValues = false;
    private String mCenterText = null;
    private final RectF mCircleBox = new RectF();
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setColor(Color.WHITE);
    }

    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    /**
     * The flag is only stored and nothing here reads it, so a drag never turns the pie. In
     * MPAndroidChart a drag rotates the pie while rotation is enabled, which is the default.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterText(String text) { mCenterText = text; }
    public void setCenterTextSize(float sizeDp) { mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp)); }
    public void setDrawXValues(boolean enabled) { mDrawXValues = enabled; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    /** 13 is the hole paint, 14 the centre text paint; others as in the base chart. */
    @Override
    public Paint getPaint(int which) {
        if (which == 13) return mHolePaint;
        if (which == 14) return mCenterTextPaint;
        return super.getPaint(which);
    }

    private DataSet<? extends Entry> slices() {
        if (!isLegacyData() || mData.getDataSetCount() == 0 || !(mData.getDataSetByIndex(0) instanceof DataSet)) return null;
        return getDataSetByIndex(0);
    }

    private float sum(DataSet<? extends Entry> set) {
        float s = 0f;
        for (Entry e : set.getValues()) s += Math.abs(e.getVal());
        return s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DataSet<? extends Entry> set = slices();
        if (set == null) return;
        mPhaseX = mAnimator.getPhaseX();
        float total = sum(set);
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float cx = mViewPortHandler.getContentRect().centerX(), cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = set instanceof com.github.mikephil.charting.data.PieDataSet ? ((com.github.mikephil.charting.data.PieDataSet) set).getSliceSpace() : 0f;
        float angle = mRotationAngle;
        float labelRadius = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getVal()) / total * 360f * mPhaseX;
            boolean selected = isSelected(e.getXIndex());
            RectF box = mCircleBox;
            if (selected) {
                // A selected slice is drawn larger by a fixed 4 dp on every side here.
                // MPAndroidChart takes that growth from the data set's selection shift.
                float grow = Utils.convertDpToPixel(4f);
                box = new RectF(cx - radius - grow, cy - radius - grow, cx + radius + grow, cy + radius + grow);
            }
            mRenderPaint.setColor(set.getColor(i));
            canvas.drawArc(box, angle + gap / 2f, Math.max(0f, sweep - gap), true, mRenderPaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * labelRadius, ty = cy + (float) Math.sin(mid) * labelRadius;
            if (mDrawYValues && sweep > 0f) {
                float v = mUsePercentValues && total != 0f ? e.getVal() / total * 100f : e.getVal();
                canvas.drawText(formatValue(v) + (mUsePercentValues ? "%" : ""), tx, ty, mValuePaint);
                ty += Utils.getLineHeight(mValuePaint);
            }
            if (mDrawXValues && mData.getXVals() != null && e.getXIndex() < mData.getXValCount() && sweep > 0f) {
                canvas.drawText(mData.getXVals().get(e.getXIndex()), tx, ty, mValuePaint);
            }
            angle += sweep;
        }
        // Only the hole is drawn. When the hole is on, MPAndroidChart by default also draws a
        // half-transparent ring around it, slightly wider than the hole.
        if (mDrawHole) canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
        if (mDrawCenterText && mCenterText != null) {
            String[] lines = mCenterText.split("\n");
            float lh = Utils.getLineHeight(mCenterTextPaint);
            float y = cy - lh * (lines.length - 1) / 2f + Utils.calcTextHeight(mCenterTextPaint, "Q") / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mCenterTextPaint);
                y += lh;
            }
        }
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private boolean isSelected(int xIndex) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == xIndex) return true;
        return false;
    }

    /** A tap on a slice selects it (a second tap clears); a tap beside the pie clears. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        DataSet<? extends Entry> set = slices();
        if (!mTouchEnabled || set == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mCircleBox.centerX(), dy = event.getY() - mCircleBox.centerY();
            Highlight hit = null;
            if (Math.hypot(dx, dy) <= mCircleBox.width() / 2f) {
                float a = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
                a = ((a % 360f) + 360f) % 360f;
                float total = sum(set), start = 0f;
                for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float sweep = Math.abs(e.getVal()) / total * 360f;
                    if (a >= start && a < start + sweep) {
                        if (!isSelected(e.getXIndex())) hit = new Highlight(e.getXIndex(), Float.NaN, 0);
                        break;
                    }
                    start += sweep;
                }
            }
            highlightValue(hit, true);
        }
        return true;
    }
}
