package com.seltadex.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.seltadex.sdk.SeltadexSdkFundTradingFunction;
import com.seltadex.sdk.bridge.SeltadexSdkDataBridgeProxy;
import com.seltadex.sdk.data.param.SeltadexSdkChinaPayParam;
import com.seltadex.sdk.delegate.chinapay.IChinaPaySdkDelegate;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.logging.SeltadexSdkLogger;
import com.seltadex.sdk.oauth.seltadex.SeltadexSignatureGenerator;
import com.seltadex.sdk.utils.SeltadexSdkSdCardUtil;

/**
 * Shows a page of the trading web bundle. The page reaches the app through the "SeltadexSdk"
 * JavaScript object: getLoginParam() (signed login values as JSON), callChinaPay(json), goBack(),
 * quitSdk().
 */
public class SeltadexSdkWebView extends WebView {

    /** Decides what going back and quitting mean for this web view. */
    public interface ISeltadexSdkWebViewDelegator {
        void goBack(SeltadexSdkWebView webView);

        boolean canGoBack(SeltadexSdkWebView webView);

        void quitSdk(SeltadexSdkWebView webView);
    }

    private SeltadexSdkDataBridgeProxy mDataBridgeProxy;
    private IChinaPaySdkDelegate mChinaPayDelegate;
    private ISeltadexSdkWebViewDelegator mDelegator;

    public SeltadexSdkWebView(Context context) {
        super(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebViewInfo(SeltadexSdkDataBridgeProxy proxy, IChinaPaySdkDelegate chinaPayDelegate) {
        mDataBridgeProxy = proxy;
        mChinaPayDelegate = chinaPayDelegate;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUserAgentString(settings.getUserAgentString() + " " + SeltadexSdkEnv.getUserAgent());
        if (!SeltadexSdkEnv.getEnableHardwareAccelarate()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        addJavascriptInterface(new JsBridge(), "SeltadexSdk");
    }

    public void setWebViewDelegator(ISeltadexSdkWebViewDelegator delegator) {
        mDelegator = delegator;
    }

    /** Empties the page's localStorage. */
    public void clearLocalStorage() {
        evaluateJavascript("try { localStorage.clear(); } catch (e) {}", null);
    }

    /** Loads the page of the function from the local web bundle. */
    public void loadSeltadexSdkPluginPage(SeltadexSdkFundTradingFunction function) {
        loadUrl(SeltadexSdkSdCardUtil.locateHtmlFilePath(getContext()) + function.getPage());
    }

    private class JsBridge {
        @JavascriptInterface
        public String getLoginParam() {
            return new Gson().toJson(SeltadexSignatureGenerator.getLoginParam(
                    mDataBridgeProxy != null ? mDataBridgeProxy : new SeltadexSdkDataBridgeProxy(null)));
        }

        @JavascriptInterface
        public void callChinaPay(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mChinaPayDelegate != null) {
                            mChinaPayDelegate.callChinaPayPlugin(new Gson().fromJson(json, SeltadexSdkChinaPayParam.class));
                        }
                    } catch (RuntimeException e) {
                        SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, "SeltadexSdkWebView", e);
                    }
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (canGoBack()) {
                        SeltadexSdkWebView.this.goBack();
                    } else if (mDelegator != null && mDelegator.canGoBack(SeltadexSdkWebView.this)) {
                        mDelegator.goBack(SeltadexSdkWebView.this);
                    } else if (mDelegator != null) {
                        mDelegator.quitSdk(SeltadexSdkWebView.this);
                    }
                }
            });
        }

        @JavascriptInterface
        public void quitSdk() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mDelegator != null) mDelegator.quitSdk(SeltadexSdkWebView.this);
                }
            });
        }
    }
}
