/*
 * Draws one bitmap through a single matrix built from mScale, mTransX and mTransY. setUp computes
 * those values on the first draw after setImage, a size change or a new minimum scale type, since
 * each of these clears mReady. Pinch and double tap go through zoomTo, drags change the
 * translation, and both paths end in clamp. onTouchEvent feeds every event to both detectors and
 * stops the parent from intercepting while the image is zoomed or touched by several fingers.
 */
package com.calnetor.common_imageloader.view.imageviewer.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows one bitmap that can be zoomed (pinch, double tap) and panned. The smallest scale fits the
 * image inside the view (minimum scale type 1) or fills the view (type 2); the image never leaves
 * the view's edges where it is larger than the view.
 */
public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    /**
     * Bitmap filtering smooths the image when it is drawn scaled.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused on every draw; setScale resets it each time.
     */
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private ImageSource mSource;
    /**
     * Applied once by setUp and then cleared.
     */
    private ImageViewState mPendingState;
    /**
     * Screen pixels per image pixel; mTransX and mTransY give where the image's top-left corner
     * lands on screen.
     */
    private float mScale;
    private float mTransX;
    private float mTransY;
    /**
     * zoomTo caps at max(mMaxScale, minScale()), so a max below the fit scale never shrinks the
     * image under it.
     */
    private float mMaxScale = 2f;
    private boolean mZoomEnabled = true;
    private int mMinimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    /**
     * False means the next onDraw reruns setUp before drawing.
     */
    private boolean mReady;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mZoomEnabled || !hasImage()) {
                    return false;
                }
                zoomTo(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here lets the GestureDetector go on to report the scroll and
                // double tap of this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is positive when the finger moves left, so subtracting it moves the image
                // with the finger.
                mTransX -= dx;
                mTransY -= dy;
                clamp();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mZoomEnabled || !hasImage()) {
                    return false;
                }
                float min = minScale();
                // A toggle that treats anything 1% above the minimum as zoomed and sends it back
                // to the minimum. Otherwise it zooms to 2.5 times the minimum, capped by
                // mMaxScale: a minimum of 0.5 with a max of 2 gives 1.25, and a minimum of 1 gives
                // 2.
                float target = mScale > min * 1.01f ? min : Math.min(mMaxScale, min * 2.5f);
                zoomTo(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setImage(ImageSource source) {
        setImage(source, null);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        // The old bitmap is recycled only if it is not cached, is not reused by the new source and
        // is not already recycled. Passing null as the source leaves the old bitmap unrecycled.
        if (mSource != null && !mSource.cached && mSource.bitmap != null && source != null
                && mSource.bitmap != source.bitmap && !mSource.bitmap.isRecycled()) {
            mSource.bitmap.recycle();
        }
        mSource = source;
        mPendingState = state;
        // Forces setUp to place the new image on the next draw.
        mReady = false;
        requestLayout();
        invalidate();
    }

    public boolean hasImage() {
        return mSource != null && mSource.bitmap != null && !mSource.bitmap.isRecycled();
    }

    public Bitmap getBitmap() {
        return hasImage() ? mSource.bitmap : null;
    }

    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        mZoomEnabled = zoomEnabled;
    }

    public void setMinimumScaleType(int scaleType) {
        mMinimumScaleType = scaleType;
        // Clearing mReady makes the next draw recompute the scale with the new type, which also
        // drops any zoom and pan.
        mReady = false;
        invalidate();
    }

    /**
     * Needs a non-null bitmap, which callers make sure of through hasImage. Example: a 1000x500
     * view and a 2000x2000 bitmap give sx 0.5 and sy 0.25, so type 1 picks 0.25 and type 2 picks
     * 0.5.
     */
    private float minScale() {
        Bitmap b = mSource.bitmap;
        float sx = getWidth() / (float) b.getWidth();
        float sy = getHeight() / (float) b.getHeight();
        return mMinimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    /**
     * With a pending state, it puts the state's centre point in the middle of the view: a
     * 1000-wide view, scale 2 and center.x 100 give mTransX = 500 - 200 = 300. The state's scale
     * is not limited to the minimum or max.
     */
    private void setUp() {
        Bitmap b = mSource.bitmap;
        if (mPendingState != null) {
            mScale = mPendingState.scale;
            mTransX = getWidth() / 2f - mPendingState.center.x * mScale;
            mTransY = getHeight() / 2f - mPendingState.center.y * mScale;
        } else {
            mScale = minScale();
            mTransX = (getWidth() - b.getWidth() * mScale) / 2f;
            mTransY = (getHeight() - b.getHeight() * mScale) / 2f;
        }
        // Cleared so that a later setUp, after a size change, falls back to the fitted scale.
        mPendingState = null;
        // May override the translation just computed, e.g. it recentres an image smaller than the
        // view.
        clamp();
        mReady = true;
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Limits the scale to the range from minScale() to max(mMaxScale, minScale()).
        float target = Math.max(Math.min(scale, Math.max(mMaxScale, minScale())), minScale());
        // Keeps the image point under the focus fixed. Example: with scale 1, transX 0, focus 100
        // and target 2, the result is transX = 100 - 100*2 = -100, and image x 100 lands at -100 +
        // 200 = 100.
        mTransX = focusX - (focusX - mTransX) * target / mScale;
        mTransY = focusY - (focusY - mTransY) * target / mScale;
        mScale = target;
        clamp();
        invalidate();
    }

    private void clamp() {
        if (!hasImage()) {
            return;
        }
        float w = mSource.bitmap.getWidth() * mScale;
        float h = mSource.bitmap.getHeight() * mScale;
        // An image narrower than the view is centred. A wider one is kept between width - w and 0
        // so no gap shows: a 1000 view and w 1500 allow transX from -500 to 0.
        mTransX = w <= getWidth() ? (getWidth() - w) / 2f : Math.min(0, Math.max(getWidth() - w, mTransX));
        mTransY = h <= getHeight() ? (getHeight() - h) / 2f : Math.min(0, Math.max(getHeight() - h, mTransY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The next draw reruns setUp for the new size, which drops any zoom and pan.
        mReady = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero-sized view would make minScale() 0, so nothing is set up or drawn until it has a
        // size.
        if (!hasImage() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!mReady) {
            // Done here, not in setImage, because only at draw time is the view size surely known.
            setUp();
        }
        // Scale first, then translate, so a screen point = image point * mScale + translation.
        mMatrix.setScale(mScale, mScale);
        mMatrix.postTranslate(mTransX, mTransY);
        canvas.drawBitmap(mSource.bitmap, mMatrix, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasImage()) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            // The 1% tolerance absorbs float error at the fitted scale. At the fitted scale with
            // one finger, the parent may take the gesture, e.g. a pager swipe.
            boolean zoomed = mScale > minScale() * 1.01f || event.getPointerCount() > 1;
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The detector call stands left of || so it runs on every event even when the scale
        // detector already handled it.
        handled = mGestureDetector.onTouchEvent(event) || handled;
        // Falls back to the View handling when neither detector claims the event.
        return handled || super.onTouchEvent(event);
    }
}
