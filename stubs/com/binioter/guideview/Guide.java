// Stand-in for GuideView (com.binioter.guideview) Guide: a dimming mask over the activity with a
// rounded hole around the target view and the components placed around that hole.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder mBuilder;
    private boolean mShouldCheckLocInWindow = true;
    private MaskView mMask;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    /** When true (the default), the guide is not shown unless the target is visible on screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        mShouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /** Shows the mask in group, or over the whole window when group is null. */
    public void show(Activity activity, ViewGroup group) {
        View target = mBuilder.targetView;
        if (mMask != null || target == null) return;
        if (mShouldCheckLocInWindow && !target.getGlobalVisibleRect(new Rect())) return;
        ViewGroup parent = group != null ? group : (ViewGroup) activity.getWindow().getDecorView();
        mMask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            view.setTag(component);
            mMask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        parent.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.listener != null) mBuilder.listener.onShown();
    }

    public void dismiss() {
        if (mMask == null) return;
        if (mMask.getParent() instanceof ViewGroup) ((ViewGroup) mMask.getParent()).removeView(mMask);
        mMask = null;
        if (mBuilder.listener != null) mBuilder.listener.onDismiss();
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mHole = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            mPaint.setColor(Color.argb(mBuilder.alpha, 0, 0, 0));
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            View target = mBuilder.targetView;
            int[] at = new int[2];
            int[] mine = new int[2];
            target.getLocationOnScreen(at);
            getLocationOnScreen(mine);
            int left = at[0] - mine[0], top = at[1] - mine[1];
            mHole.set(left - dp(mBuilder.paddingLeft), top - dp(mBuilder.paddingTop),
                    left + target.getWidth() + dp(mBuilder.paddingRight), top + target.getHeight() + dp(mBuilder.paddingBottom));
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                int x = fit(c.getFitPosition(), mHole.left, mHole.right, w);
                int y = fit(c.getFitPosition(), mHole.top, mHole.bottom, h);
                switch (c.getAnchor()) {
                    case 1: x = (int) mHole.left - w; break;
                    case 2: y = (int) mHole.top - h; break;
                    case 3: x = (int) mHole.right; break;
                    case 4: y = (int) mHole.bottom; break;
                    default: x = fit(48, mHole.left, mHole.right, w); y = fit(48, mHole.top, mHole.bottom, h);
                }
                x += dp(c.getXOffset());
                y += dp(c.getYOffset());
                child.layout(x, y, x + w, y + h);
            }
        }

        private int fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == 32) return (int) end - size;
            if (fitPosition == 48) return (int) ((start + end - size) / 2);
            return (int) start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            float corner = dp(mBuilder.corner);
            path.addRoundRect(mHole, corner, corner, Path.Direction.CW);
            canvas.drawPath(path, mPaint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBuilder.outsideTouchable) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
            return true;
        }
    }
}
