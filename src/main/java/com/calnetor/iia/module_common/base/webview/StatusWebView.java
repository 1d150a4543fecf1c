/*
 * Joins a web view and a StatusView found under one root view into a loading view. init looks up
 * both views by id. When a client and a web view exist, it gives itself to the client as the
 * loading view and then installs that client. The client can then call showLoading and
 * hideLoading, which swap which of the two views is visible. Each method does nothing when a view
 * it needs is missing.
 */
package com.calnetor.iia.module_common.base.webview;

import android.view.View;

import com.calnetor.common_view.inter.view.ILoadingView;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.view.statusview.StatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class StatusWebView implements ILoadingView {

    private View mRootView;
    private BaseWebView mWebView;
    private StatusView mStatusView;
    private BaseWebViewClient mWebViewClient;

    public StatusWebView(View rootView, BaseWebViewClient webViewClient) {
        mRootView    = rootView;
        mWebViewClient = webViewClient;
        init();
    }

    protected void init() {
        mWebView    = mRootView.findViewById(R.id.common_webview);
        mStatusView = mRootView.findViewById(R.id.common_status_view);

        // setLoadView runs before the client is installed, so the client has its loading view
        // before any page event can reach it.
        if (mWebViewClient != null && mWebView != null) {
            mWebViewClient.setLoadView(this);
            mWebView.setWebViewClient(mWebViewClient);
        }
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
            VdsAgent.loadUrl(mWebView, url);
        }
    }


    @Override
    public void showLoading(String... hint) {
        // The hint arguments are ignored. Both views must exist, or the visibility is left as it
        // is.
        if (mStatusView != null && mWebView != null) {
            mStatusView.showLoading();
            mStatusView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mStatusView, View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the web view's space in the layout while the status
            // view covers it.
            mWebView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(mWebView, View.INVISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (mStatusView != null && mWebView != null) {
            mStatusView.hideLoading();
            // GONE takes the status view out of the layout completely once the page is shown.
            mStatusView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mStatusView, View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mWebView, View.VISIBLE);
        }
    }

    public BaseWebView getWebView() {
        return mWebView;
    }
}
