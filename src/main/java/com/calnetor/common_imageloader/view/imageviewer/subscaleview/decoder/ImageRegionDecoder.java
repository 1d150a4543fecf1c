/*
 * Tile decoder contract: init opens the Uri and returns a Point, then decodeRegion reads
 * rectangles of that source at a given sample size.
 */
package com.calnetor.common_imageloader.view.imageviewer.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();

}
