// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;

/** MPAndroidChart 1.x: a layout drawn at the selected value, moved by the offsets. */
public abstract class MarkerView extends RelativeLayout {
    private float mXOffset = 0f;
    private float mYOffset = 0f;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffsets(float x, float y) { mXOffset = x; mYOffset = y; }
    public float getXOffset() { return mXOffset; }
    public float getYOffset() { return mYOffset; }

    public abstract void refreshContent(Entry e, int dataSetIndex);

    /** Draws the marker with its top-left at (posX, posY) plus the offsets. */
    public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(posX + mXOffset, posY + mYOffset);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
