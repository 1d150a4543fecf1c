/*
 * Draws one horizontal dashed stroke whose dash length, gap, thickness and color come from XML
 * attributes, with pixel defaults otherwise. The dash pattern is built once in the constructor,
 * while onDraw resets and reconfigures the paint and path on every draw.
 */
package com.calnetor.common_view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.calnetor.common_view.R;

public class DashLineView extends View {

    private Paint mPaint;
    private Path mPath;

    private int mDashGap = 10;
    private int mDashWidth = 10;
    private int mDashHeight = 3;
    private int mDashColor = Color.parseColor("#DCDCE2");

    private PathEffect mPathEffect;
    private Context mContext;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
            // Attribute values are pixel dimensions; absent attributes keep the field defaults,
            // which are also raw pixels.
            mDashGap = ta.getDimensionPixelSize(R.styleable.DashLineView_dash_gap, mDashGap);
            mDashWidth = ta.getDimensionPixelSize(R.styleable.DashLineView_dash_width, mDashWidth);
            mDashHeight = ta.getDimensionPixelSize(R.styleable.DashLineView_dash_height, mDashHeight);
            mDashColor = ta.getColor(R.styleable.DashLineView_dash_color, mDashColor);
        }

        mPaint = new Paint();
        mPath = new Path();
        // Pattern of dash length then gap, starting 1 pixel into it; changing the dash fields
        // later does not rebuild it.
        mPathEffect = new DashPathEffect(new float[]{mDashWidth, mDashGap}, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mDashColor);
        // Stroke width is the dash height, the thickness of the line.
        mPaint.setStrokeWidth(mDashHeight);

        mPath.reset();
        // The window manager is taken from the context's system service, so any context works.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The line runs from the origin across the default display's width rather than the view's
        // own width; the canvas clips whatever lies beyond the view.
        int screenWidth = display.getWidth();
        mPath.lineTo(screenWidth, 0);

        mPaint.setPathEffect(mPathEffect);
        canvas.drawPath(mPath, mPaint);
    }
}
