package com.calnetor.common_imageloader.view.imageviewer.subscaleview;

import android.graphics.PointF;

/**
 * A starting view of an image: the scale, and the image point (in image pixels) to centre on.
 * The orientation is kept as given (degrees).
 */
public class ImageViewState {
    final float scale;
    /**
     * In image pixels. setUp puts this point at the view's middle, and clamp may then shift it.
     */
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
