/*
 * Maps touches onto a 3x3 grid sized by the view's shorter side and keeps the touched block ids,
 * in order, in mSelected. A touch sequence starts fresh on ACTION_DOWN, collects blocks on each
 * move and, on ACTION_UP, locks further touches and sends the pattern. The owner then calls
 * error() or clear(), and only clear() unlocks the pad. onDraw renders from the same state: the
 * selected blocks, lines between them in order and, while touchable, a line to the finger.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 3x3 gesture pad. Each block touched is reported; lifting the finger reports the pattern as the
 * block ids (0-8) joined into a string. error() shows the pattern in red until clear().
 */
public class GestureLock extends View {
    public interface OnGestureEventListener {
        void onBlockSelected(int cId);

        void onPasswordGenerated(String password);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> mSelected = new ArrayList<>();
    private OnGestureEventListener mListener;
    private boolean mError;
    /**
     * Becomes false after a non-empty pattern is sent, so the pad ignores touches until clear().
     */
    private boolean mTouchable = true;
    /**
     * The last touch point, used to draw the trailing line to the finger.
     */
    private float mLastX, mLastY;

    public GestureLock(Context context) {
        this(context, null);
    }

    public GestureLock(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(6);
    }

    public void setOnGestureEventListener(OnGestureEventListener listener) {
        mListener = listener;
    }

    public void clear() {
        mSelected.clear();
        mError = false;
        mTouchable = true;
        invalidate();
    }

    public void error() {
        mError = true;
        invalidate();
    }

    private float cell() {
        // With a 300x400 view the cell is 100, so the grid is a 300px square at the top left.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float cx(int id) { return cell() * (id % 3 + 0.5f); }
    /**
     * Ids run row by row: id 5 is column 2, row 1, and is centred at (250, 150) when the cell is
     * 100.
     */
    private float cy(int id) { return cell() * (id / 3 + 0.5f); }

    private int blockAt(float x, float y) {
        float c = cell();
        for (int id = 0; id < 9; id++) {
            // A hit must fall within 0.3 of a cell from a centre. With a cell of 100, a touch at
            // (170, 150) is 20 from the centre of block 4 and selects it, while touches in the
            // gaps between circles select nothing.
            if (Math.hypot(x - cx(id), y - cy(id)) < c * 0.3f) {
                return id;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable) {
            // Returning false while locked declines the gesture.
            return false;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new press drops the previous pattern and red state, then falls through to
                // pick the block under the finger.
                mSelected.clear();
                mError = false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                int id = blockAt(mLastX, mLastY);
                // Each block counts once, so the pattern has at most nine digits; blocks 0, 1, 2
                // and 5 give "0125".
                if (id >= 0 && !mSelected.contains(id)) {
                    mSelected.add(id);
                    if (mListener != null) {
                        mListener.onBlockSelected(id);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mTouchable = false;
                StringBuilder sb = new StringBuilder();
                for (int block : mSelected) {
                    sb.append(block);
                }
                if (mListener != null && sb.length() > 0) {
                    mListener.onPasswordGenerated(sb.toString());
                }
                // An empty pattern is not reported, and the pad stays usable so the user can
                // simply try again.
                if (sb.length() == 0) {
                    mTouchable = true;
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = cell() * 0.3f;
        int color = mError ? Color.RED : Color.rgb(0x3d, 0x8e, 0xf0);
        for (int id = 0; id < 9; id++) {
            boolean on = mSelected.contains(id);
            mPaint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(on ? color : Color.LTGRAY);
            // Selected blocks show as a filled dot a third of the radius; the others show as a
            // grey ring.
            canvas.drawCircle(cx(id), cy(id), on ? r / 3 : r, mPaint);
        }
        mPaint.setColor(color);
        for (int i = 1; i < mSelected.size(); i++) {
            canvas.drawLine(cx(mSelected.get(i - 1)), cy(mSelected.get(i - 1)), cx(mSelected.get(i)), cy(mSelected.get(i)), mPaint);
        }
        // After release mTouchable is false, so the trailing line disappears while the final
        // pattern stays drawn.
        if (mTouchable && !mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            canvas.drawLine(cx(last), cy(last), mLastX, mLastY, mPaint);
        }
    }
}
