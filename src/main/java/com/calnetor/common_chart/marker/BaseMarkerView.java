/*
 * Base for chart marker popups. The constructor inflates the given layout and looks up a time
 * text, a value text and a row container. Subclasses fill these in setContent, which
 * refreshContent runs before the library's own refresh measures and lays out the marker. The
 * marker data model, a shown flag and a position choice are held here for callers. getOffset is
 * zero, so the marker's top-left corner sits on the drawn point.
 */
package com.calnetor.common_chart.marker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.common_chart.R;
import com.calnetor.common_chart.data.MPMarkerInfo;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class BaseMarkerView extends MarkerView {

    protected TextView mTvTime;
    protected TextView mTvValue;

    protected LinearLayout mContentLayout;

    protected Context mContext;

    private boolean mIsMarkerShow;
    private MPMarkerInfo mMarkerInfo;
    private EMarkerPosition mMarkerPosition;

    protected BaseMarkerView(Context context, int layoutResource) {
        // Views the layout lacks stay null.
        super(context, layoutResource);
        mContext = context;
        mTvTime = findViewById(R.id.tv_time);
        mTvValue = findViewById(R.id.tv_value);
        mContentLayout = findViewById(R.id.ll_common_chart_marker_container);
    }

    public abstract void setContent(Entry e, Highlight highlight);

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        setContent(e, highlight);
        // setContent must come first so the library measures the marker with the new texts and
        // rows, not the previous ones.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    public MPMarkerInfo getMarkerInfo() {
        // Created lazily, so this never returns null, even after setMarkerInfo(null).
        if (mMarkerInfo == null) {
            mMarkerInfo = new MPMarkerInfo();
        }
        return mMarkerInfo;
    }

    public void setMarkerInfo(MPMarkerInfo info) {
        this.mMarkerInfo = info;
    }

    public boolean isMarkerShow() {
        return mIsMarkerShow;
    }

    public void setMarkerShow(boolean markerShow) {
        mIsMarkerShow = markerShow;
    }

    public EMarkerPosition getMarkerPosition() {
        return mMarkerPosition;
    }

    public void setMarkerPosition(EMarkerPosition position) {
        this.mMarkerPosition = position;
    }
}
