package com.branenix.manager;

import android.widget.ImageView;

import com.branenix.utils.GlideUtils;

/**
 * Image loading used by the mine screens.
 */
public class GlideManager {

    public static void loadCircleImg(String url, ImageView view, int placeholder) {
        // Circle-cropped, with placeholder shown while loading and on failure.
        GlideUtils.loadCircleImgOrGif(url, view, placeholder);
    }
}
