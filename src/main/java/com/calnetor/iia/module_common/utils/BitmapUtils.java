package com.calnetor.iia.module_common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapUtils {

    /** A width x height bitmap filled with color, its corners rounded by radius (pixels). */
    public static Bitmap createRoundedCornerBitmap(int width, int height, int color, int radius) {
        // Sizes below 1 become 1, because createBitmap throws on zero or negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The same radius is used on both axes; a radius of half the shorter side or more gives
        // fully round ends.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return bitmap;
    }
}
