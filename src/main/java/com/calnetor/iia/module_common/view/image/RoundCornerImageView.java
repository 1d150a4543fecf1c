/*
 * Draws its image clipped to a rounded rectangle, with an optional stroked rounded border on top.
 * onSizeChanged computes the corner radii and the two rectangles from the current size, corner
 * radius and border width. onDraw draws the image into an offscreen layer, shrunk so that it fits
 * inside the border. It then erases everything outside the rounded shape with a DST_OUT inverse
 * path and restores the layer. The border, when set, is stroked afterwards. The path and paint
 * objects are shared between the clipping step and the border step.
 */
package com.calnetor.iia.module_common.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {

    private Path path = new Path();
    private Paint paint = new Paint();
    private int width;
    private int height;

    /**
     * Path.addRoundRect reads this as four x/y radius pairs, one pair per corner; calculateRadius
     * fills all eight with the same value.
     */
    private float[] borderRadii = new float[8]; // 用于确定边框圆角哪些角为圆角或直角
    private float[] srcRadii = new float[8]; // 用于确定内部图片圆角哪些角为圆角或直角

    private int cornerRadius;
    private boolean isBorder;
    private int borderWidth;
    private int borderColor;

    private RectF borderRectF = new RectF();
    private RectF srcRectF = new RectF();

    /**
     * DST_OUT clears the layer's pixels wherever the path is painted, so the painted area becomes
     * transparent.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // The radii and rectangles depend on width, height, cornerRadius and borderWidth, so they
        // are only rebuilt here. Values set later through setCornerRadius or setBorder take effect
        // at the next size change.
        calculateRadius();
        initBorderRectF();
        initSrcRectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 保存画布，以便我们缩放图片
        canvas.saveLayer(srcRectF, null, Canvas.ALL_SAVE_FLAG);
        // 这里为了让图片适应边框，需要进行缩放
        canvas.scale(1.0f * (width - 2 * borderWidth) / width, 1.0f * (height - 2 * borderWidth) / height,
                width / 2f, height / 2f);
        // Draws the image into the saved layer, which the DST_OUT inverse path below then masks to
        // the rounded shape.
        super.onDraw(canvas);
        paint.reset();
        path.reset();

        path.addRoundRect(srcRectF, srcRadii, Path.Direction.CCW);
        // With inverse fill, the path covers everything outside the rounded rectangle, and that is
        // the area erased.
        path.setFillType(Path.FillType.INVERSE_WINDING);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        canvas.drawPath(path, paint);
        // The fill type is restored because drawRectFBorder reuses the same path for the border
        // stroke.
        path.setFillType(Path.FillType.WINDING);
        paint.setXfermode(null);
        // 恢复画布
        canvas.restore();

        // The border is drawn after restore, so it is neither scaled nor erased by the mask.
        if (isBorder) {
            drawBorders(canvas);
        }
    }

    /**
     * Only stores the radius; the radius arrays are filled from it in calculateRadius.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    /**
     * Turns the border on and also replaces the corner radius; there is no setter here that turns
     * the border off again.
     */
    public void setBorder(int radius, int width, int borderColor) {
        isBorder = true;
        this.borderWidth = width;
        this.borderColor = borderColor;
        this.cornerRadius = radius;
    }

    private void drawBorders(Canvas canvas) {
        drawRectFBorder(canvas, borderWidth, borderColor, borderRectF, borderRadii);
    }

    private void drawRectFBorder(Canvas canvas, int borderWidth, int borderColor,
                                 RectF rectF, float[] radii) {
        initBorderPaint(borderWidth, borderColor);
        path.addRoundRect(rectF, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    private void initBorderPaint(int borderWidth, int borderColor) {
        // The path still holds the clipping shape from onDraw, so it is cleared before the border
        // rectangle is added.
        path.reset();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    private void calculateRadius() {
        for (int i = 0; i < borderRadii.length; i++) {
            borderRadii[i] = cornerRadius;
            // The image's radius is reduced by half the stroke width. For example, radius 20 with
            // border 4 gives 18.
            srcRadii[i] = cornerRadius - borderWidth / 2f;
        }
    }

    private void initBorderRectF() {
        // A stroke is centred on its path, so the rectangle is inset by half the stroke width.
        // With width 4 it is inset by 2, and the stroke's outer edge then meets the view's edge.
        borderRectF.set(borderWidth / 2f, borderWidth / 2f,
                width - borderWidth / 2f, height - borderWidth / 2f);
    }

    private void initSrcRectF() {
        srcRectF.set(0, 0, width, height);
    }
}
