/*
 * Holds at most one pending file request between onShowFileChooser and the forwarded result.
 */
package com.calnetor.iia.module_common.base.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the system web pages: opens the picker for a file input and returns the pick
 * through {@link #onActivityResult}, which the hosting activity forwards.
 */
public class BaseWebChromeClient extends WebChromeClient {

    /**
     * Differs from BaseX5WebChromeClient's code, so an activity forwarding results to both reaches
     * only the matching one.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x5C02;

    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (!(webView.getContext() instanceof Activity)) {
            return false;
        }
        // An earlier unanswered request is closed with null before the new callback replaces it.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        try {
            ((Activity) webView.getContext()).startActivityForResult(
                    fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
            return true;
        } catch (Exception e) {
            // Clearing on failure keeps a later result from answering a callback that was refused
            // by returning false.
            mFilePathCallback = null;
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || mFilePathCallback == null) {
            return;
        }
        // parseResult turns a cancelled or empty result into null, which tells the page nothing
        // was chosen.
        mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        mFilePathCallback = null;
    }
}
