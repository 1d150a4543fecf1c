/*
 * Wraps Glide to load a URL into an ImageView, with the request tied to that view's lifecycle.
 * Loads can optionally show one drawable as both placeholder and error image, and can optionally
 * crop to a circle.
 */
package com.branenix.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading into views through Glide.
 */
public class GlideUtils {

    public static void loadImg(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadImg(String url, ImageView view, int placeholder) {
        // The same resource serves as placeholder and error image.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Circle-cropped; a gif url plays as a gif. */
    public static void loadCircleImgOrGif(String url, ImageView view, int placeholder) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(view);
    }
}
