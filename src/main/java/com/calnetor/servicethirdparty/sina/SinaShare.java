/*
 * Fills the share interface for Weibo with placeholders. Every method, whether for text, images or
 * web links, only shows a toast saying Weibo sharing is not supported yet, and no argument is
 * read.
 */
package com.calnetor.servicethirdparty.sina;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.calnetor.common_utils.toast.DyToast;
import com.calnetor.servicethirdparty.share.IShareApi;


public class SinaShare implements IShareApi {
    @Override
    public void text(@NonNull Context context, @NonNull String shareText) {
        // The same toast text appears in all five methods, so changing the wording means editing
        // each one.
        DyToast.Companion.toast("暂不支持微博分享");
    }

    @Override
    public void image(@NonNull Context context, @NonNull Bitmap shareBitmap) {
        DyToast.Companion.toast("暂不支持微博分享");
    }

    @Override
    public void imageWithLocalPath(@NonNull Context context, @NonNull String shareFilepath) {
        DyToast.Companion.toast("暂不支持微博分享");
    }

    @Override
    public void web(@NonNull Context context, @NonNull String shareUrl, int resId, @NonNull String title, @NonNull String description) {
        DyToast.Companion.toast("暂不支持微博分享");
    }

    @Override
    public void web(@NonNull Context context, @NonNull String shareUrl, @NonNull Bitmap bitmap, @NonNull String title, @NonNull String description) {
        DyToast.Companion.toast("暂不支持微博分享");
    }
}
