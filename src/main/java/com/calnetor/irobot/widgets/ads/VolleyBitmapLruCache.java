/*
 * Volley image cache on an LruCache whose size is measured in bytes. Volley reads and writes
 * bitmaps through getBitmap and putBitmap, using the key it passes.
 */
package com.calnetor.irobot.widgets.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/** Memory cache for Volley's ImageLoader, sized to an eighth of the app's memory class. */
public class VolleyBitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    public VolleyBitmapLruCache(Context context) {
        // With a memory class of 256 MB this gives 256 * 1024 * 1024 / 8 = 33554432 bytes, or 32
        // MB.
        super(((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counting bytes here makes each entry's size use the same unit as the byte limit set in
        // the constructor.
        return value.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
