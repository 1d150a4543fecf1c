/*
 * Bitmap helpers: turning a drawable resource or a laid-out view into a bitmap, resizing, encoding
 * to bytes, and shrinking by JPEG re-encoding. The compress methods encode to an in-memory stream
 * and decode that stream back, so they return a new bitmap that carries the JPEG loss rather than
 * a smaller file. Methods taking a recycle flag free the source bitmap for the caller.
 */
package com.calnetor.common_utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap conversions.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The drawable resource as a bitmap (vector and shape drawables are drawn at their size).
     */
    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable already holds a bitmap, which is returned as is rather than copied.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so the size is clamped to at least 1x1 to
        // keep createBitmap from rejecting it.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        Bitmap scaled = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
        // createScaledBitmap can return the source itself when the size is unchanged; recycling
        // then would free the returned bitmap, hence the identity check.
        if (recycle && scaled != src && !src.isRecycled()) {
            src.recycle();
        }
        return scaled;
    }

    public static Bitmap view2Bitmap(View view) {
        // A view not yet laid out has width and height 0; the clamp yields a 1x1 bitmap instead of
        // an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 matters only for lossy formats; PNG ignores it.
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * Re-encodes as JPEG at the given quality (0-100).
     */
    public static Bitmap compressByQuality(Bitmap src, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Re-encodes as JPEG at the highest quality whose size is at most maxByteSize.
     */
    public static Bitmap compressByQuality(Bitmap src, long maxByteSize, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 5 per pass until the size fits or quality reaches 0, e.g. 100, 95, 90
        // and so on; at most 20 extra encodes, and at 0 the last result is kept even if still too
        // large.
        while (out.size() > maxByteSize && quality > 0) {
            quality -= 5;
            out.reset();
            src.compress(Bitmap.CompressFormat.JPEG, Math.max(quality, 0), out);
        }
        byte[] bytes = out.toByteArray();
        // The bytes are taken before recycling, so freeing src does not affect the decode.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
