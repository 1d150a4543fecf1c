/*
 * A two-state switch drawn from the switch_on and switch_off bitmaps loaded in init. Touch events
 * track the finger's x in NowX while OnSlip is set. On up or cancel, the position against half the
 * on-bitmap width decides the committed state in NowChoose, and the listener is told only when it
 * changed. onDraw picks a bitmap from NowX, OnSlip and NowChoose. isChecked, seeded from the
 * isCheck XML attribute or setCheck, when true forces the on bitmap for one draw and is then
 * cleared.
 */
package com.calnetor.irobot.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnetor.irobot.R;

/**
 * Silences the lint warning about objects allocated inside onDraw.
 */
@SuppressLint("DrawAllocation")
public class SlipButton extends View implements View.OnTouchListener {
    /**
     * The committed state, returned by isCheck and passed to the listener.
     */
    private boolean NowChoose = false;

    private boolean OnSlip = false;

    /**
     * NowX is the latest finger x, and DownX is where the press began.
     */
    private float NowX, DownX;

    /**
     * Btn_On is the on bitmap's size at the origin; Btn_Off has the same width, aligned to the off
     * bitmap's right edge.
     */
    private Rect Btn_On, Btn_Off;

    /**
     * Set by SetOnChangedListener; guards each listener call.
     */
    private boolean isChgLsnOn = false;
    private OnChangedListener ChgLsn;

    private Bitmap bg_on;
    private Bitmap bg_off;

    public interface OnChangedListener {
        void OnChanged(boolean checkState);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // Reads isCheck with default false and seeds both the one-shot flag and the committed
        // state.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlipButton);

        boolean bCheck = a.getBoolean(
                R.styleable.SlipButton_isCheck, false);

        isChecked = bCheck;
        NowChoose = bCheck;

        a.recycle();
    }
    public SlipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        init();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlipButton);

        boolean bCheck = a.getBoolean(
                R.styleable.SlipButton_isCheck, false);

        isChecked = bCheck;
        NowChoose = bCheck;

        a.recycle();
    }
    public SlipButton(Context context) {
        super(context);
        init();
    }

    /**
     * When true it forces the on bitmap for the next draw and is then cleared.
     */
    private boolean isChecked;

    private void init() {
        bg_on = BitmapFactory
                .decodeResource(getResources(), R.drawable.switch_on);
        bg_off = BitmapFactory.decodeResource(getResources(),
                R.drawable.switch_off);

        Btn_On = new Rect(0, 0, bg_on.getWidth(), bg_on.getHeight());
        Btn_Off = new Rect(bg_off.getWidth() - bg_on.getWidth(), 0,
                bg_off.getWidth(), bg_off.getHeight());

        setOnTouchListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        Paint paint = new Paint();
        float x;
        // The off bitmap is used while the finger is left of the on bitmap's middle. Later
        // branches may paint over it.
        if (NowX < (bg_on.getWidth() / 2)) {
            x = NowX - bg_on.getWidth() / 2;

            canvas.drawBitmap(bg_off, matrix, paint);
        } else {
            x = bg_on.getWidth() - bg_on.getWidth() / 2;
            canvas.drawBitmap(bg_on, matrix, paint);
        }

        if (OnSlip) {
            if (NowX >= bg_on.getWidth()) {
                x = bg_on.getWidth() - bg_on.getWidth() / 2;
            } else if (NowX < 0) {
            } else {
                x = NowX - bg_on.getWidth() / 2;
            }
        } else {
            // Outside a slide, the committed state picks which bitmap covers the canvas.
            if (NowChoose) {
            	x = Btn_Off.left;
                canvas.drawBitmap(bg_on, matrix, paint);
            } else {
            	x = Btn_On.left;
                canvas.drawBitmap(bg_off, matrix, paint);
            }
        }
        if (isChecked) {
            canvas.drawBitmap(bg_on, matrix, paint);
            x = Btn_Off.left;
            isChecked = !isChecked;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Presses beyond the on bitmap's width or height return false, so the gesture is
                // not consumed.
                if (event.getX() > bg_on.getWidth()
                        || event.getY() > bg_on.getHeight())
                    return false;
                OnSlip = true;
                DownX = event.getX();
                NowX = DownX;
                break;
            case MotionEvent.ACTION_MOVE:
                NowX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                OnSlip = false;
                boolean LastChoose = NowChoose;

                // Up decides by the release x. For a 100px-wide bitmap, x=60 sets on and parks
                // NowX at 50.
                if (event.getX() >= (bg_on.getWidth() / 2)) {
                    NowX = bg_on.getWidth() - bg_on.getWidth() / 2;
                    NowChoose = true;
                } else {
                    NowX = NowX - bg_on.getWidth() / 2;
                    NowChoose = false;
                }
                // The listener fires only if one is registered and the state actually changed.
                if (isChgLsnOn && (LastChoose != NowChoose))
                    ChgLsn.OnChanged(NowChoose);
                break;
            case MotionEvent.ACTION_CANCEL:
                OnSlip = false;
                boolean choose = NowChoose;

                // Cancel uses the last stored NowX instead of the event position.
                if (NowX >= (bg_on.getWidth() / 2)) {
                    NowX = bg_on.getWidth() - bg_on.getWidth() / 2;
                    NowChoose = true;
                } else {
                    NowX = NowX - bg_on.getWidth() / 2;
                    NowChoose = false;
                }
                if (isChgLsnOn && (choose != NowChoose))
                    ChgLsn.OnChanged(NowChoose);
                break;
        }
        // Every action that reaches here triggers a redraw and is consumed.
        invalidate();
        return true;
    }

    public void SetOnChangedListener(OnChangedListener l) {
        isChgLsnOn = true;
        ChgLsn = l;
    }
    /**
     * Updates both the flag and the committed state without calling the listener; true shows the
     * on bitmap on the next draw.
     */
    public void setCheck(boolean isChecked) {
        this.isChecked = isChecked;
        NowChoose = isChecked;
        invalidate();
    }
    public boolean isCheck() {
        return NowChoose;
    }
}
