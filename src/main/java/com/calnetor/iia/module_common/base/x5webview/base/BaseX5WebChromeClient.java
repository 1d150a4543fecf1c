/*
 * Keeps one pending file callback from onShowFileChooser until the activity forwards the chooser's
 * result, which answers the callback once and clears it.
 */
package com.calnetor.iia.module_common.base.x5webview.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Chrome client of the X5 pages: opens the system picker for a page's file input and returns the
 * pick through {@link #onActivityResult}, which the hosting activity forwards.
 */
public class BaseX5WebChromeClient extends WebChromeClient {

    /**
     * Differs from BaseWebChromeClient's request code, so forwarded results reach only this
     * client.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x5C01;

    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (!(webView.getContext() instanceof Activity)) {
            return false;
        }
        // A request still pending is answered with null before it is replaced.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        // Asks for a single openable file of any MIME type; fileChooserParams is not read.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        try {
            ((Activity) webView.getContext()).startActivityForResult(
                    Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
            return true;
        } catch (Exception e) {
            // Cleared on failure, since returning false means this client will not answer the
            // callback.
            mFilePathCallback = null;
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_CHOOSER || mFilePathCallback == null) {
            return;
        }
        Uri[] result = null;
        // Only RESULT_OK with a data uri gives a one-element array. A cancel, a missing intent or
        // an intent without data gives null, telling the page nothing was picked.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            result = new Uri[]{intent.getData()};
        }
        mFilePathCallback.onReceiveValue(result);
        mFilePathCallback = null;
    }
}
