/*
 * Marker that renders either a title plus a list of key/value rows, when its type is
 * MARKER_MULTIPLE, or a single value text otherwise. Rows are rebuilt on every setContent. The
 * container is emptied, and then one white 8sp TextView per item is added, with an optional
 * coloured dot. Each visibility change is reported to VdsAgent.onSetViewVisibility right after the
 * view call. The list path reads the time, value and container views without null checks, so the
 * layout must provide all three.
 */
package com.calnetor.common_chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnetor.common_chart.ChartTool;
import com.calnetor.common_chart.data.MPMarkerInfo;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class MultipleMarkerView extends BaseMarkerView {

    /**
     * Left null by default, which sends setContent down the single-value path.
     */
    private EMarkerType mType;

    public MultipleMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
    
    public EMarkerType getType() {
        return mType;
    }

    public void setType(EMarkerType type) {
        this.mType = type;
    }

    @Override
    public void setContent(Entry e, Highlight highlight) {
        final MPMarkerInfo markerInfo = getMarkerInfo();
        if (e != null && markerInfo != null) {
            if (mType == EMarkerType.MARKER_MULTIPLE) {
                final String time = markerInfo.getTitle();
                final ArrayList<MPMarkerInfo.MarkerInnerItemInfo>  itemList = markerInfo.getItemList();
                // An empty title shows "--" and stays visible; only a null title hides the time
                // view.
                mTvTime.setText(TextUtils.isEmpty(time) ? "--" : time);
                mTvTime.setVisibility(time == null ? GONE : VISIBLE);
                VdsAgent.onSetViewVisibility(mTvTime, time == null ? GONE : VISIBLE);
                // Old rows are removed before either branch, so rows from an earlier highlight
                // never remain.
                mContentLayout.removeAllViews();
                // With no items, the value view shows "--" in place of the hidden row container.
                if (itemList == null || itemList.isEmpty()) {
                    mTvValue.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mTvValue, VISIBLE);
                    mContentLayout.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(mContentLayout, GONE);
                    mTvValue.setText("--");
                } else {
                    mTvValue.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(mTvValue, GONE);
                    mContentLayout.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContentLayout, VISIBLE);
                    setMultipleData(itemList);
                }
            } else if (mTvValue != null && !TextUtils.isEmpty(markerInfo.getValue())) {
                mTvValue.setText(markerInfo.getValue());
            }
        }
    }

    protected void setMultipleData(ArrayList<MPMarkerInfo.MarkerInnerItemInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            final MPMarkerInfo.MarkerInnerItemInfo itemInfo = list.get(i);
            final String itemKey = itemInfo.getItemKey();
            String itemValue = itemInfo.getItemValue();
            TextView tv = new TextView(mContext);
            tv.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,8f);
            // A key and value give "key value", such as "Open" and "12.3" giving "Open 12.3". An
            // empty key shows the value alone.
            itemValue = TextUtils.isEmpty(itemKey) ? itemValue : ( itemKey + " "+ itemValue);
            tv.setText(itemValue);
            // A colour of 0 means no dot is drawn.
            if (itemInfo.getItemColor() != 0) {
                Drawable drawableColor = new ShapeDrawable(new OvalShape());
                // setCompoundDrawables uses the drawable's bounds as given, so without these 5dp
                // bounds the dot would have no size.
                drawableColor.setBounds(0,0, ChartTool.dp2px(5), ChartTool.dp2px(5));
                ((ShapeDrawable) drawableColor).getPaint().setColor(itemInfo.getItemColor());
                tv.setCompoundDrawables(drawableColor, null, null, null);
                tv.setCompoundDrawablePadding(ChartTool.dp2px(3));
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with 1dp above and below
            // each row.
            LinearLayout.LayoutParams vl = new LinearLayout.LayoutParams(-1, -2);
            vl.setMargins(0, ChartTool.dp2px(1), 0, ChartTool.dp2px(1));
            mContentLayout.addView(tv, vl);
        }
    }
}
