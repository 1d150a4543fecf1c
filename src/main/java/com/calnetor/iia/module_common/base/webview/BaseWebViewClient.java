package com.calnetor.iia.module_common.base.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnetor.common_view.inter.view.ILoadingView;

/**
 * Web view client that reports page loading to the status view it is given.
 */
public class BaseWebViewClient extends WebViewClient {

    protected ILoadingView mLoadingView;

    public void setLoadView(ILoadingView loadingView) {
        mLoadingView = loadingView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only hides; showing the loading state is left to the caller or subclasses.
        if (mLoadingView != null) {
            mLoadingView.hideLoading();
        }
    }

    /** Documents open in another app; the rest stay in the page. */
    protected boolean interceptOverrideUrl(WebView view, String url) {
        // The suffix check is case sensitive and applies to the whole url, so ".DOC" or a suffix
        // followed by a query string is not matched.
        if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".pptx")
                || url.endsWith(".xlsx") || url.endsWith(".xls") || url.endsWith(".txt")) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no app on the device can open this document type
            }
            // True even when no app opens the document, so the page never navigates to it.
            return true;
        }
        return false;
    }
}
