/*
 * A WebViewClient that links a StatusWebView's loading indicator to page loads, routes in-page
 * link clicks through ARouter, and serves script and stylesheet requests from WebViewCacheManager.
 * setLoadView must be given a StatusWebView before a page finishes, because onPageFinished hides
 * its loading view. A clicked link first goes to interceptOverrideUrl for document and PDF
 * handling, then to route navigation. Links with no matching route go to the degrade service, or
 * load in the same view when they are http(s).
 */
package com.calnetor.iia.module_common.base.webview.client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_view.inter.view.ILoadingView;
import com.calnetor.iia.module_common.base.webview.BaseWebViewClient;
import com.calnetor.iia.module_common.base.webview.StatusWebView;
import com.calnetor.iia.module_common.base.webview.cache.WebViewCacheManager;

/**
 * This class provides a series of default and common logic for a WebViewClient.
 */
public class DefaultWebViewClient extends BaseWebViewClient {
    /**
     * Set only by setLoadView, and only when the loading view is a StatusWebView.
     */
    private StatusWebView mWebView;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView.hideLoading();
    }

    @Override
    public void setLoadView(ILoadingView loadingView) {
        if (loadingView instanceof StatusWebView) {
            mWebView = (StatusWebView) loadingView;
            mWebView.showLoading();
        }
    }

    /**
     * 通过路由处理页面内的链接跳转
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (interceptOverrideUrl(view, url)) {
            return true;
        }
        try {
            // Navigation starts from the WebView's own context when a StatusWebView is set,
            // otherwise from the app context.
            Context targetContext;
            if (mWebView != null) {
                targetContext = mWebView.getWebView().getContext();
            } else {
                targetContext = Utils.getContext();
            }
            final Context context = targetContext;
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .navigation(targetContext, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            Uri uri = postcard.getUri();
                            if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                                /*非http链接交由降级服务处理*/
                                DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
                                if (degradeService != null) {
                                    degradeService.onLost(context, postcard);
                                }
                            } else {
                                if (mWebView != null) {
                                    /*跳转外链http页面*/
                                    mWebView.loadUrl(postcard.getUri().toString());
                                }
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always true, so the WebView never loads a clicked link itself; even when routing throws,
        // the click is consumed.
        return true;
    }

    protected boolean interceptOverrideUrl(WebView view, String url) {
        // Only the end of the URL is tested, so a document URL followed by a query string falls
        // through to routing.
        if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".pptx") || url.endsWith(".exe")
                || url.endsWith(".xlsx") || url.endsWith(".xls") || url.endsWith(".txt")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app on the device can open this document type
            }
            // Returns true even when no app can open the file, so the link is consumed without
            // effect.
            return true;
        } else if (url.endsWith(".pdf")) {
            // PDFs open in the app through the "/pdf/detail" route, with the link passed as the
            // "url" extra.
            ARouter.getInstance().build("/pdf/detail")
                    .withString("url", url)
                    .navigation();
            return true;
        }
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The app context is passed, not the view's; a null result means the cache declined, and
        // default handling follows.
        WebResourceResponse response = WebViewCacheManager.INSTANCE.interceptJsCssImgRequest(Utils.getContext(), url);
        if(response != null){
            return response;
        }
        return super.shouldInterceptRequest(view, url);
    }
}
