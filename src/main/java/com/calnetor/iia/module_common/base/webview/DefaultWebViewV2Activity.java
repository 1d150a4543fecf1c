/*
 * Shows a web page inside a titled activity. onCreate gets a fresh BaseWebView from WebViewPool
 * and puts it into the layout container under the common_webview id. It then wraps the root view
 * in a StatusWebView, which finds the web view by that id and installs the client from
 * createClient. Next it reads the "url" intent extra. A URL ending in one of the listed file
 * extensions is handed to an ACTION_VIEW intent and the activity finishes; otherwise the URL is
 * loaded. The chrome client copies page titles into the title bar, and onDestroy hands the web
 * view to WebViewPool.recycle.
 */
package com.calnetor.iia.module_common.base.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.BaseTitleActivity;
import com.calnetor.iia.module_common.base.webview.client.DefaultWebViewClient;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class DefaultWebViewV2Activity extends BaseTitleActivity {

    protected StatusWebView mWebView;

    protected BaseWebChromeClient mBaseWebChromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWebView must run first, because initLoadUrl and analysisUrl rely on mWebView being
        // set.
        initWebView();
        initLoadUrl();
    }

    protected void initWebView() {
        ViewGroup rootView = findViewById(R.id.fl_webview_container);
        BaseWebView webView = WebViewPool.INSTANCE.getWebView(this);
        // The id must be set before StatusWebView is built, because StatusWebView.init looks the
        // web view up by R.id.common_webview.
        webView.setId(R.id.common_webview);
        // Index 0 makes it the first child, so any sibling views in the container draw on top of
        // it.
        rootView.addView(webView, 0);
        mWebView = new StatusWebView(getRootView(),createClient());

        // If the lookup failed, no chrome client is created and mBaseWebChromeClient stays null,
        // which onActivityResult checks.
        if (mWebView.getWebView() != null) {
            mBaseWebChromeClient = createWebChromeClient();
            mWebView.getWebView().setWebChromeClient(mBaseWebChromeClient);
            VdsAgent.setWebChromeClient(mWebView.getWebView(), mBaseWebChromeClient);
        }
    }

    protected void initLoadUrl() {
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            // This check runs before loading. A null extra returns at once here, and an empty one
            // is then skipped by the isEmpty test.
            analysisUrl(url);
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        }
    }
    protected void analysisUrl(String url) {
        if (url == null) return;
        // The endsWith checks are case-sensitive and look at the very end of the string, so
        // "a.PNG" or "a.png?x=1" does not match.
        if (url.endsWith(".doc")
                || url.endsWith(".docx")
                || url.endsWith(".pptx")
                || url.endsWith(".exe")
                || url.endsWith(".xlsx")
                || url.endsWith(".xls")
                || url.endsWith(".txt")
                || url.endsWith(".png")
                || url.endsWith(".jpg")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        }
    }

    /**
     * This is called from initWebView while StatusWebView is being built, so subclasses override
     * it to install another client.
     */
    protected BaseWebViewClient createClient() {
        return new DefaultWebViewClient();
    }


    protected BaseWebChromeClient createWebChromeClient() {
        return new BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // mTitleBar comes from the base class and may be null, so the title is then
                // dropped.
                if (mTitleBar != null) {
                    mTitleBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
    }


    @Override
    protected int getContentLayoutRes() {
        return R.layout.common_activity_webview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. recycle turns off JavaScript and destroys the web view,
        // so it must not be used afterwards.
        WebViewPool.INSTANCE.recycle(mWebView.getWebView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the chrome client. The check skips this when initWebView
        // found no web view.
        if (mBaseWebChromeClient != null) {
            mBaseWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
