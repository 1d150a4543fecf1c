/*
 * Shares through the device's SMS app. text and both web variants build a message body and fire an
 * ACTION_SENDTO intent, and the web variants send only the title and the URL.
 */
package com.calnetor.servicethirdparty.sms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calnetor.servicethirdparty.share.IShareApi;

public class SmsShare implements IShareApi {

    @Override
    public void text(@NonNull Context context, @NonNull String shareText) {
        sendSms(context, null, shareText);
    }


    @Override
    public void image(@NonNull Context context, @NonNull Bitmap shareBitmap) {
    }

    @Override
    public void imageWithLocalPath(@NonNull Context context, @NonNull String shareFilepath) {
    }

    @Override
    public void web(@NonNull Context context, @NonNull String shareUrl, int resId, @NonNull String title, @NonNull String description) {
        sendSms(context, title, shareUrl);
    }

    @Override
    public void web(@NonNull Context context, @NonNull String shareUrl, @NonNull Bitmap bitmap, @NonNull String title, @NonNull String description) {
        sendSms(context, title, shareUrl);
    }

    /**
     * A null or empty title leaves the body as shareText alone. Otherwise the title and the text
     * are joined by a full-width colon, so title "News" and text "u" give "News：u". A null context
     * sends nothing.
     */
    private void sendSms(Context context, String title, String shareText) {
        if (context != null) {
            StringBuilder shareTextBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(title)) {
                shareTextBuilder.append(title);
                shareTextBuilder.append("：");
            }
            shareTextBuilder.append(shareText);
            // The bare "smsto:" URI names no recipient, so the user picks one in the messaging
            // app, which reads the body from the "sms_body" extra.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", shareTextBuilder.toString());
            context.startActivity(intent);
        }
    }
}
