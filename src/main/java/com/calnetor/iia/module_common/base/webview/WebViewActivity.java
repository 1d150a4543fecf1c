/*
 * A DefaultWebViewActivity that registers itself as the web view's JavaScript callback. When the
 * page reports onReactPageCompleted, it hides the loading view and sets the title from the
 * optional JSON payload.
 */
package com.calnetor.iia.module_common.base.webview;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends DefaultWebViewActivity implements BaseWebView.IJsCallBack {

    public static final String REACT_PAGE_LOADED_TYPE = "onReactPageCompleted";

    @Override
    protected void init() {
        // The callback is registered before super.init() runs.
        if (mWebView.getWebView() != null) {
            mWebView.getWebView().setJsCallBack(this);
        }
        super.init();
    }

    @Override
    public void onJsCall(String type, String json, String reserved) {
        // Any other callback type is ignored.
        if (REACT_PAGE_LOADED_TYPE.equals(type)) {
            mWebView.hideLoading();
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // For example, json {"title":"Home"} sets the title to "Home". For malformed
                    // JSON the trace is printed, but loading has already been hidden.
                    if (jsonObject.has("title")) {
                        setTitleStr(jsonObject.getString("title"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected BaseWebViewClient createClient() {
        return new BaseWebViewClient();
    }
}
