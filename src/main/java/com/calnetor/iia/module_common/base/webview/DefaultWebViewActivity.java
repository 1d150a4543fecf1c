/*
 * Takes a web view from WebViewPool when the layout has the container and wraps the page in a
 * StatusWebView with the client from createClient. The view is returned to the pool on destroy.
 */
package com.calnetor.iia.module_common.base.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.BaseTitleActivity;
import com.calnetor.iia.module_common.base.webview.client.DefaultWebViewClient;

/**
 * System web view page: loads the "url" extra into a pooled BaseWebView with a status view.
 */
public class DefaultWebViewActivity extends BaseTitleActivity {

    protected StatusWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup container = findViewById(R.id.fl_webview_container);
        if (container != null) {
            BaseWebView webView = WebViewPool.INSTANCE.getWebView(this);
            webView.setId(R.id.common_webview);
            // Index 0 places the web view beneath the container's other children, which draw over
            // it.
            container.addView(webView, 0);
        }
        // Built after the pooled view is added, so that view is already in the root view when
        // StatusWebView is created.
        mWebView = new StatusWebView(getRootView(), createClient());
        init();
    }

    /** Loads the page; subclasses set up the web view first and then call super. */
    protected void init() {
        Intent intent = getIntent();
        String url = intent != null ? intent.getStringExtra("url") : null;
        // A missing intent, a missing extra or an empty url loads nothing.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    protected BaseWebViewClient createClient() {
        return new DefaultWebViewClient();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.common_activity_webview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The view StatusWebView holds goes back to the pool for reuse.
            WebViewPool.INSTANCE.recycle(mWebView.getWebView());
        }
    }
}
