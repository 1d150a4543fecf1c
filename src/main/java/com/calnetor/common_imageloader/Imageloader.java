/*
 * Wraps Glide to load a URL either into an ImageView or, as a bitmap, into the background of a
 * RelativeLayout, LinearLayout or FrameLayout. Every helper builds its request on
 * Glide.with(context) and uses the int argument as a drawable resource id for the placeholder, the
 * error image or both. Each helper caches the fetched source data on disk with
 * DiskCacheStrategy.DATA. The ImageView helpers let Glide set the image itself, while the layout
 * helpers receive the decoded bitmap in a CustomTarget and set the background there. The class
 * holds no state, so each call stands alone.
 */
package com.calnetor.common_imageloader;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class Imageloader {

    /**
     * Gives callers Glide's RequestManager for the context, so they can build requests the helpers
     * below do not cover.
     */
    public static RequestManager getImageLoader(Context context) {
        return Glide.with(context);
    }

    /**
     * Default overload: the corner resource serves as both placeholder and error image, the
     * picture is circle-cropped, and it fades in.
     */
    public static void showImageView(Context activyContext, int corner, String url, ImageView imageView) {
        showImageView(activyContext, corner, url, imageView, new CircleCrop(), DrawableTransitionOptions.withCrossFade());
    }

    @SuppressLint("CheckResult")
    public static void showImageView(Context activyContext, int corner, String url, ImageView imageView,
            Transformation transformation, TransitionOptions builder) {
        // The options below are applied to this one builder before into() starts the load.
        RequestBuilder mRequestBuilder = Glide.with(activyContext).load(url);
        mRequestBuilder.error(corner).placeholder(corner).diskCacheStrategy(DiskCacheStrategy.DATA);
        // A null transformation leaves the image uncropped, and a null builder means no fade.
        if (transformation != null) {
            mRequestBuilder.transform(transformation);
        }
        if (builder != null) {
            // Any non-null builder turns on the standard cross-fade.
            mRequestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }
        mRequestBuilder.into(imageView);
    }

    /**
     * Shows the view only once a bitmap arrives and hides it with GONE when loading fails, so a
     * missing image takes no layout space. No placeholder is set, so the view keeps its current
     * visibility and content while the load runs.
     */
    public static void showImageViewGone(Context context, final ImageView imageView, String url) {
        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(resource);
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imageView.setVisibility(View.GONE);
            }
            // Nothing is removed from the view here, so the last bitmap stays set after the
            // request is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Sets the loaded bitmap as the layout's background. On failure, onLoadFailed receives the
     * error drawable built from corner and uses it as the background instead.
     */
    public static void showImageView(Context context, int corner, String url, final RelativeLayout bgLayout) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(corner)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(corner)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bgLayout.setBackground(new BitmapDrawable(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        bgLayout.setBackground(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Same flow as the RelativeLayout overload, applied to a LinearLayout background.
     */
    public static void showImageView(Context context, int corner, String url, final LinearLayout bgLayout) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(corner)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(corner)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bgLayout.setBackground(new BitmapDrawable(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        bgLayout.setBackground(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * Same flow again, for a FrameLayout background.
     */
    public static void showImageView(Context context, int corner, String url, final FrameLayout frameBg) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(corner)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(corner)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        frameBg.setBackground(new BitmapDrawable(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        frameBg.setBackground(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Circle-cropped, cross-faded load into an ImageView. Because it takes an Application, the
     * request follows the application lifecycle rather than an activity's, so stopping a screen
     * does not pause or clear it.
     */
    public static void showImageViewToCircle(Application context, int corination, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .error(corination)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(corination)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }
}
