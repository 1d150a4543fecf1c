/*
 * Draws a chart flag: a text label in a box, with a thin pole that ends in a small dot near an
 * anchor point given by flagX and flagY. measureView sizes the view from the text and paddings,
 * moves the view with setX/setY relative to the anchor, and stores the label box in mDrawRect for
 * the chosen corner. onDraw picks one of four routines by mGravity. Each routine fills the box,
 * writes the text, outlines it, then draws the pole and dot. All steps share one Paint whose color
 * and style each step changes, so the step order matters.
 */
package com.calnetor.common_chart_v2.wrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.calnetor.common_chart.ChartConstant;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.Utils;

public class FlagView extends View {

    /**
     * Single Paint reused by every draw step; color and style are set just before each use and are
     * not reset afterward.
     */
    protected Paint mPaint;
    /**
     * Label box in the same coordinate space as getX()/getY(), rebuilt on each measureView call.
     */
    protected RectF mDrawRect;
    private String mText = "旗子";
    private float mCircleRadius;
    private float mLineWidth;
    private float mLiftRightPadding;//左右内边距
    private float mTopBottomPadding;//上下内边距
    /**
     * Added in raw pixels, not converted from dp like the other sizes; it is the pole length and
     * so sets how far the label sits from the anchor.
     */
    private int mFlagLineHeight = 50;//旗线高度，可以用来控制位置

    /**
     * Text bounds cached by init and refreshed on each measureView; getFlagHeight reads the cached
     * value.
     */
    private FSize mFontSize;

    private boolean isSelected = false; //点击

    /**
     * Corner of the anchor the label extends toward: RIGHT|TOP puts the view right of and above
     * the anchor, LEFT|BOTTOM left of and below it.
     */
    private int mGravity = Gravity.RIGHT | Gravity.TOP;
    private float flagX; //锚点X
    private float flagY; //锚点Y
    private int mColor; // 颜色

    public FlagView(Context context) {
        super(context);
        init();
    }

    public FlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {

        // These sizes are device pixels converted from dp.
        mCircleRadius = Utils.convertDpToPixel(2);
        mLineWidth = Utils.convertDpToPixel(1);
        mLiftRightPadding = Utils.convertDpToPixel(5);
        mTopBottomPadding = Utils.convertDpToPixel(3);

        mDrawRect = new RectF(0, 0, 0, 0);

        mPaint = new Paint();
        mPaint.setAntiAlias(true); //是否抗锯齿
        // Center alignment makes the x passed to drawText the middle of the text, so drawText can
        // use the box's centerX directly.
        mPaint.setTextSize(Utils.convertDpToPixel(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(mLineWidth);

        // Measured once here so mFontSize is set before the first measure pass.
        mFontSize = Utils.calcTextSize(mPaint, mText);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored; the size comes only from the text and paddings, and each
        // measure pass also moves the view to its anchor.
        measureView();
    }

    /**
     * 计算，同一般上不依赖于 onMeasure
     */
    public void measureView() {
        mFontSize = Utils.calcTextSize(mPaint, mText);
        // Example with one pixel per dp and text 22 by 13: width = 5*2 + 2 + 22 = 34, height = 3*2
        // + 2 + 1 + 13 + 50 = 72.
        float width = mLiftRightPadding * 2 + mCircleRadius + mFontSize.width;
        float height = mTopBottomPadding * 2 + mCircleRadius + mLineWidth + mFontSize.height + mFlagLineHeight;


        setMeasuredDimension((int) width, (int) height);

        if (mGravity == (Gravity.RIGHT | Gravity.TOP)) {

            // Puts the view's left edge one radius left of flagX and its bottom one radius below
            // flagY; with the example height and flagY = 200, y = 200 - 72 + 2 = 130.
            setX(flagX - mCircleRadius);
            setY(flagY - height + mCircleRadius);

            mDrawRect.left = getX() + mCircleRadius;
            mDrawRect.top = getY() + mLineWidth;
            mDrawRect.right = getX() + width - mLineWidth;
            // The box bottom is one label height below the top, leaving the rest of the view
            // height for the pole.
            mDrawRect.bottom = getY() + getFlagHeight();

        } else if (mGravity == (Gravity.LEFT | Gravity.TOP)) {

            setX(flagX - width + mCircleRadius);
            setY(flagY - height + mCircleRadius);

            mDrawRect.left = getX() + mLineWidth;
            mDrawRect.top = getY() + mLineWidth;
            mDrawRect.right = getX() + width - mCircleRadius;
            mDrawRect.bottom = getY() + getFlagHeight();

        } else if (mGravity == (Gravity.RIGHT | Gravity.BOTTOM)) {

            setX(flagX - mCircleRadius);
            setY(flagY - mCircleRadius);

            mDrawRect.left = getX() + mCircleRadius;
            // Bottom variants put the box at the far end of the view from the anchor, so its top
            // is the view height minus the label height.
            mDrawRect.top = getY() + height - getFlagHeight();
            mDrawRect.right = getX() + width - mLineWidth;
            mDrawRect.bottom = getY() + height - mLineWidth;

        } else if (mGravity == (Gravity.LEFT | Gravity.BOTTOM)) {

            setX(flagX - width + mCircleRadius);
            setY(flagY - mCircleRadius);

            mDrawRect.left = getX() + mLineWidth;
            mDrawRect.top = getY() + height - getFlagHeight();
            mDrawRect.right = getX() + width - mCircleRadius;
            mDrawRect.bottom = getY() + height - mLineWidth;

        }
    }

    /**
     * Height of the label box only: padding on both sides plus text height, without the pole, the
     * dot or the line width.
     */
    public float getFlagHeight() {
        return mTopBottomPadding * 2 + mFontSize.height;
    }

    /**
     * Only stores the flag; the swapped colors appear the next time onDraw runs.
     */
    public void setIsSelected(boolean isSelected) {
        if (this.isSelected != isSelected) {
            this.isSelected = isSelected;
        }
    }

    public String getText() {
        return mText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGravity == (Gravity.RIGHT | Gravity.TOP)) {
            drawTopRight(canvas);
        } else if (mGravity == (Gravity.LEFT | Gravity.TOP)) {
            drawTopLeft(canvas);
        } else if (mGravity == (Gravity.RIGHT | Gravity.BOTTOM)) {
            drawBottomRight(canvas);
        } else if (mGravity == (Gravity.LEFT | Gravity.BOTTOM)) {
            drawBottomLeft(canvas);
        } else {
            // Any other gravity value falls back to the top-right drawing.
            drawTopRight(canvas);
        }
    }

    /**
     * Draws the pole one radius inside the left edge, running from just below the box for
     * mFlagLineHeight plus a line width, with the dot at its lower end.
     */
    protected void drawTopRight(Canvas canvas) {
        //背景颜色
        drawBackGround(canvas);
        // 文字
        drawText(canvas);
        // 边框颜色
        drawColorBorder(canvas);

        //小旗的线
        canvas.drawLine(getX() + mCircleRadius, mDrawRect.bottom + mDrawRect.top - mLineWidth - getY(),
                getX() + mCircleRadius, mDrawRect.bottom + mDrawRect.top + mFlagLineHeight - getY(), mPaint);

        // FILL is needed because drawColorBorder may leave the paint in STROKE, which would draw
        // only a ring.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getX() + mCircleRadius, mDrawRect.bottom + mDrawRect.top + mFlagLineHeight - getY(),
                mCircleRadius, mPaint);
    }

    /**
     * Same as drawTopRight, but the pole and dot sit one radius inside the right edge, found from
     * the measured width.
     */
    protected void drawTopLeft(Canvas canvas) {
        //背景颜色
        drawBackGround(canvas);
        // 文字
        drawText(canvas);
        // 边框颜色
        drawColorBorder(canvas);

        //小旗的线
        canvas.drawLine(getX() + getMeasuredWidth() - mCircleRadius, mDrawRect.bottom + mDrawRect.top - mLineWidth - getY(),
                getX() + getMeasuredWidth() - mCircleRadius, mDrawRect.bottom + mDrawRect.top + mFlagLineHeight - getY(), mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getX() + getMeasuredWidth() - mCircleRadius, mDrawRect.bottom + mDrawRect.top + mFlagLineHeight - getY(),
                mCircleRadius, mPaint);
    }

    /**
     * The pole runs from the box top up to one line width below the view's top edge, with the dot
     * one radius inside the top-left corner.
     */
    protected void drawBottomRight(Canvas canvas) {
        //背景颜色
        drawBackGround(canvas);
        // 文字
        drawText(canvas);
        // 边框颜色
        drawColorBorder(canvas);

        //小旗的线
        canvas.drawLine(getX() + mCircleRadius, mDrawRect.top, getX() + mCircleRadius, getY() + mLineWidth, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getX() + mCircleRadius, getY() + mCircleRadius, mCircleRadius, mPaint);

    }

    /**
     * Mirror of drawBottomRight, with the pole and dot one radius inside the right edge.
     */
    protected void drawBottomLeft(Canvas canvas) {
        //背景颜色
        drawBackGround(canvas);
        // 文字
        drawText(canvas);
        // 边框颜色
        drawColorBorder(canvas);

        //小旗的线
        canvas.drawLine(getX() + getMeasuredWidth() - mCircleRadius, mDrawRect.top, getX() + getMeasuredWidth() - mCircleRadius, getY() + mLineWidth, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getX() + getMeasuredWidth() - mCircleRadius, getY() + mCircleRadius, mCircleRadius, mPaint);

    }

    /**
     * 背景颜色
     */
    private void drawBackGround(Canvas canvas) {
        // 是否被选中
        mPaint.setColor(isSelected ? mColor : ChartConstant.COLOR_WHITE);
        // When selected the box is filled with mColor, otherwise with white.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(mDrawRect, mPaint);
    }

    /**
     * 画文字
     */
    private void drawText(Canvas canvas) {
        // The text color is the inverse of the fill, so the text contrasts with the box in both
        // states.
        mPaint.setColor(isSelected ? ChartConstant.COLOR_WHITE: mColor);

        //文字居中
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Half the font's line height minus its descent puts the text's visual middle on the box
        // center, and the result is then raised by the line width.
        float baseline = mDrawRect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom - mLineWidth;
        canvas.drawText(mText, mDrawRect.centerX(), baseline, mPaint);
    }

    /**
     * 边框颜色
     */
    private void drawColorBorder(Canvas canvas) {
        // Outlines only when unselected, because a selected box is already filled with mColor; the
        // stroke uses the color drawText left, which is mColor in that case.
        if (!isSelected) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mDrawRect, mPaint);
        }
        // Leaves mColor on the paint so the pole and dot drawn next use it in both states.
        mPaint.setColor(mColor);
    }

}
