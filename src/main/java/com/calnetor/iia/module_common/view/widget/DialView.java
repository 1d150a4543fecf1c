/*
 * Draws a dial bitmap scaled to fit and centred, with an optional caption, a percent figure and an
 * optional pointer rotated by the percent. The bitmaps are decoded when the view attaches and
 * recycled when it detaches. Measuring and drawing therefore rely on the dial bitmap loaded in
 * onAttachedToWindow. Attributes set the sizes, colours and resources, and setters change the
 * text, percent, sizes and colours and then redraw.
 */
package com.calnetor.iia.module_common.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.iia.module_common.R;

public class DialView extends View {
    /**
     * Dp distances: the pointer bitmap's top gap from the view top, and the gap between the
     * percent baseline and the dial centre.
     */
    private static final int POINTER_OFFSET = 4;
    private static final int TEXT_OFFSET = 8;
    private static int TEXT_SIZE = 12;
    private static int NUMBER_TEXT_SIZE = 24;
    private static int CHAR_TEXT_SIZE = 14;


    /**
     * Caption drawn under the dial centre. An empty value hides it.
     */
    private String mDialText = "";
    private Bitmap mDialBitmap;
    private Bitmap mPointerBitmap;
    private int mTextColor = Color.BLACK;
    private int mNumberColor = Color.BLACK;
    private int mTextSize = 0;
    private int mNumberTextSize = 0;
    private int mCharTextSize = 0;
    /**
     * A value of 0 or below shows "--" and no pointer.
     */
    private int mPercent = 0;
    /**
     * One paint is shared by every text and bitmap draw, so each draw sets the size and colour it
     * needs first.
     */
    private Paint mPaint;
    private int mDiskBackgroundRes = 0;
    private int mDiskPointerRes = 0;
    /**
     * The pointer bitmap is only decoded when this is true, set by the contain_pointer attribute.
     */
    private boolean mIsContainPointer = false;

    public DialView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public DialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Sizes start from the dp defaults so that attributes missing from XML keep them.
        mTextSize = ScreenUtils.dp2px(TEXT_SIZE); // 默认
        mNumberTextSize = ScreenUtils.dp2px(NUMBER_TEXT_SIZE);
        mCharTextSize = ScreenUtils.dp2px(CHAR_TEXT_SIZE);

        // 默认颜色
        mTextColor = getContext().getResources().getColor(R.color.color_H7);
        mNumberColor = getContext().getResources().getColor(R.color.color_Y4);

        if (attrs != null) {
            // Walking only the indices present avoids overwriting defaults with values that were
            // never set.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DialView);
            final int N = ta.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = ta.getIndex(i);
                if (attr == R.styleable.DialView_dial_bg) {
                    mDiskBackgroundRes = ta.getResourceId(attr, 0);
                } else if(attr == R.styleable.DialView_contain_pointer) {
                    mIsContainPointer = ta.getBoolean(attr, false);
                }
                else if (attr == R.styleable.DialView_number_size) {
                    mNumberTextSize = ta.getDimensionPixelSize(attr, mNumberTextSize);

                } else if (attr == R.styleable.DialView_text_size) {
                    mTextSize = ta.getDimensionPixelSize(attr, mTextSize);

                } else if (attr == R.styleable.DialView_number_color) {
                    // number_color sets mNumberColor and text_color sets mTextColor; each falls
                    // back to its own current value.
                    mNumberColor = ta.getColor(attr, mNumberColor);

                } else if (attr == R.styleable.DialView_text_color) {
                    mTextColor = ta.getColor(attr, mTextColor);

                } else if(attr == R.styleable.DialView_disk_pointer) {
                    // If the attribute holds no resource id, the built-in pointer drawable is
                    // used.
                    mDiskPointerRes = ta.getResourceId(attr, R.drawable.common_ic_dial_disk_pointer);
                }
            }
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize;
        int heightSize;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                // AT_MOST takes the bitmap's natural size capped by the limit. For a 300 px bitmap
                // and a 200 px limit, 200 is used.
                if (mDialBitmap.getWidth() < widthSpecSize) {
                    widthSize = mDialBitmap.getWidth();
                } else {
                    widthSize = widthSpecSize;
                }
                break;
            case MeasureSpec.EXACTLY:
                widthSize = widthSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSize = mDialBitmap.getWidth();
                break;
            default:
                widthSize = 0;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                if (mDialBitmap.getHeight() < heightSpecSize) {
                    heightSize = mDialBitmap.getHeight();
                } else {
                    heightSize = heightSpecSize;
                }
                break;
            case MeasureSpec.EXACTLY:
                heightSize = heightSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                heightSize = mDialBitmap.getHeight();
                break;
            default:
                heightSize = 0;
                break;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap is scaled uniformly to fit inside the view along whichever axis is tighter.
        // Then (px, py) is placed at the dial centre, which is taken to be half the scaled width
        // down from the scaled image's top.
        float targetWidth = getMeasuredWidth();
        float targetHeight = getMeasuredHeight();
        float bitmapWidth = mDialBitmap.getWidth();
        float bitmapHeight = mDialBitmap.getHeight();

        float dx;
        float dy;
        float px;
        float py;
        float scaleRatio;

        float targetRatio = targetWidth / targetHeight;
        float bitmapRatio = bitmapWidth / bitmapHeight;

        // Example: a 300×200 view and a 200×200 bitmap give ratios 1.5 > 1, so scale 1, dx = 50
        // and px = 150. py = 100 is half of the 200 scaled width.
        if (targetRatio > bitmapRatio) {
            //以容器的高为基准 等比缩放
            scaleRatio = targetHeight / bitmapHeight;

            //缩放图片的中心点
            px = targetWidth / 2;

            float scaleBitmapWidth = bitmapWidth * scaleRatio;
            float scaleBitmapPx = scaleBitmapWidth / 2;

            //居中平移
            dx = (targetWidth - scaleBitmapWidth) / 2;
            dy = 0;

            py = scaleBitmapPx;
        } else {
            //以容器的宽为基准 等比缩放
            scaleRatio = targetWidth / bitmapWidth;

            //缩放图片的中心点
            px = targetWidth / 2;

            float scaleBitmapHeight = bitmapHeight * scaleRatio;
            //居中平移
            dx = 0;
            // Example: a 200×300 view and a 200×200 bitmap give scale 1 and dy = 50. py = 100 + 50
            // = 150.
            dy = (targetHeight - scaleBitmapHeight) / 2;

            py = targetWidth / 2 + dy;
        }
        int textOffset = ScreenUtils.dp2px(TEXT_OFFSET);
        int pointerUpOffset = ScreenUtils.dp2px(POINTER_OFFSET);

        Matrix matrix = new Matrix();
        // Scaling comes before translating, so dx and dy are applied in view pixels rather than
        // bitmap pixels.
        matrix.postScale(scaleRatio, scaleRatio);
        matrix.postTranslate(dx, dy);
        canvas.drawBitmap(mDialBitmap, matrix, mPaint);


        if (!TextUtils.isEmpty(mDialText)) {
            mPaint.setTextSize(mTextSize);
            mPaint.setColor(mTextColor);
            float textStart = (targetWidth - mPaint.measureText(mDialText)) / 2;
            // The caption is centred horizontally, with its baseline one text size below the
            // centre.
            canvas.drawText(mDialText, textStart, py + mTextSize, mPaint);
        }

        String percentString;
        if (mPercent > 0) {
            percentString = String.valueOf(mPercent);
        } else {
            percentString = "--";
        }
        // The number and "%" use different sizes, so each is measured at its own size. Their
        // combined width is centred: widths 40 and 10 in a 200 wide view start at 75.
        mPaint.setTextSize(mNumberTextSize);
        mPaint.setColor(mNumberColor);
        float textWidth = mPaint.measureText(percentString);

        mPaint.setTextSize(mCharTextSize);
        float charWidth = mPaint.measureText("%");

        float startX = (targetWidth - textWidth - charWidth) / 2;

        mPaint.setTextSize(mNumberTextSize);
        canvas.drawText(percentString, startX, py - textOffset, mPaint);

        mPaint.setTextSize(mCharTextSize);
        // "%" keeps the number colour set above and only changes size. It is drawn right after the
        // number on the same baseline.
        canvas.drawText("%", startX + textWidth, py - textOffset, mPaint);



        //指针角度生成
        if(mPercent > 0 && mPointerBitmap != null) {
            //旋转指针并绘制
            int pointerOffset = mPointerBitmap.getWidth() / 2;
            // Maps 0..100 onto -120..120 degrees: 50 gives 0, upright, and 100 gives 120.
            float degree = 2.4f * mPercent - 120;
            // save and restore keep the rotation from affecting later draws.
            canvas.save();
            canvas.rotate(degree, px, py);
            // The pointer image is centred on px with its top at the offset, then turned about the
            // dial centre.
            canvas.drawBitmap(mPointerBitmap, px - pointerOffset, pointerUpOffset, mPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A bitmap decoded on an earlier attach is kept as long as it was not released on detach.
        if (mDialBitmap == null) {
            final Resources resources = getContext().getResources();

            // mDiskBackgroundRes 默认时为0
            mDialBitmap = BitmapFactory.decodeResource(resources, mDiskBackgroundRes == 0? R.drawable.common_ic_dial_disk : mDiskBackgroundRes);
        }

        if(mIsContainPointer && mPointerBitmap == null) {
            int res = mDiskPointerRes == 0 ? R.drawable.common_ic_dial_disk_pointer : mDiskPointerRes;
            mPointerBitmap = BitmapFactory.decodeResource(getContext().getResources(), res);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Recycling frees the pixel memory right away. Setting the field to null makes the next
        // attach decode the bitmap again.
        if(mDialBitmap != null && !mDialBitmap.isRecycled()) {
            mDialBitmap.recycle();
            mDialBitmap = null;
        }

        if(mPointerBitmap != null && !mPointerBitmap.isRecycled()) {
            mPointerBitmap.recycle();
            mPointerBitmap = null;
        }
    }

    /**
     * Always redraws, even when the text is unchanged. A null or empty text skips the caption.
     */
    public void setText(String text) {
        mDialText = text;
        invalidate();
    }

    public void setPercent(int percent) {
        mPercent = percent;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // Redraws only when the value changes. The same holds for the size and colour setters
        // below.
        if(textSize == mTextSize) return;
        mTextSize = textSize;
        invalidate();
    }

    public void setNumberTextSize(int textSize) {
        if(textSize == mNumberTextSize) return;
        mNumberTextSize = textSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        if(textColor == mTextColor) return;
        mTextColor = textColor;
        invalidate();
    }

    public void setNumberColor(int textColor) {
        if(textColor == mNumberColor) return ;
        mNumberColor = textColor;
        invalidate();
    }
}
