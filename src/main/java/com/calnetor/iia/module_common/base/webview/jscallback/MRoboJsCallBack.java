/*
 * Routes actions sent from page script in a WebView to native handlers: onJsCall matches the
 * action string and calls a protected hook, several of which are empty for subclasses to fill.
 * Share title, description and link are cached in fields, set by the share action or by
 * page-finished data, and read back through the getters. The needLogin action is gated by a flag
 * that a 2-second timer resets. The back, openInBrowser and setStateBarColor actions act on the
 * Context of the held WebView.
 */
package com.calnetor.iia.module_common.base.webview.jscallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.iia.module_common.base.webview.BaseWebView;
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MRoboJsCallBack implements BaseWebView.IJsCallBack {
    private String mShareTitle = "";
    private String mShareDesc = "";
    private String mShareUrl = "";
    /**
     * Gate for needLogin: false for 2 seconds after the login route opens, so repeated requests in
     * that window do nothing.
     */
    private boolean mCanShowLogin = true;

    /**
     * Its Context is used to finish the Activity, start the browser intent and change the status
     * bar style; onBack and onOpenBrowser check it for null before use.
     */
    private WebView mWebView;
    public MRoboJsCallBack(WebView webView) {
        this.mWebView = webView;
    }

    public String getShareTitle() {
        return mShareTitle;
    }

    public String getShareDesc() {
        return mShareDesc;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onJsCall(String action, String args, String callback) {
        if ("back".equals(action)) {   //native外层退出
            onBack(args);
        } else if ("share".equals(action)) {    //分享
            try {
                JSONObject jsonObject = new JSONObject(args);
                // All three keys must be present, otherwise nothing is cached and onShare is not
                // called; each field is assigned before the next key is read.
                if (jsonObject.has("url") && jsonObject.has("title")
                        && jsonObject.has("desc")) {
                    mShareTitle = jsonObject.getString("title");
                    mShareDesc = jsonObject.getString("desc");
                    mShareUrl = jsonObject.getString("url");
                    onShare(mShareTitle, mShareDesc, mShareUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("pageFinished".equals(action)) {
            onPageFinished(args, callback);
        } else if ("webRecord".equals(action)) {  //页面跟踪
            onTrackingRecord(args, callback);
        } else if ("openInBrowser".equals(action)) {   //开启系统浏览器
            onOpenBrowser(args, callback);
        } else if ("showImageList".equals(action)) {      //查看大图
            onShowImageList(args, callback);
        } else if ("needLogin".equals(action)) {   //重新登录

            // 2秒内只弹出一次登录页
            if (mCanShowLogin) {
                // Opens the login route, then closes the gate; the timer emits on RxJava's
                // computation scheduler and reopens the gate 2 seconds later, with no link to any
                // lifecycle.
                ARouter.getInstance().build("/dycloud/mobile/input").navigation();
                mCanShowLogin = false;
                Single.timer(2000, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> {
                            mCanShowLogin = true;
                        });
            }

        } else if ("setStateBarColor".equals(action) && args != null) { //修改状态栏颜色
            try {
                // args is known to be non-null here; a missing color key or a Context that is not
                // an Activity does nothing.
                JSONObject jsonObject = new JSONObject(args);
                if (jsonObject.has("color")) {
                    if (mWebView.getContext() instanceof Activity) {
                        int color = jsonObject.getInt("color");
                        // A color of 0 picks the light status bar style and any other integer,
                        // such as 1, picks dark; getInt also accepts numeric strings.
                        if (color == 0) {
                            StatusBarStyleUtils.setStatusBarStyleToLight((Activity) mWebView.getContext());
                        } else {
                            StatusBarStyleUtils.setStatusBarStyleToDark((Activity) mWebView.getContext());
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Finishes the hosting Activity first and then may route elsewhere; a null json only finishes.
     */
    protected void onBack(String json) {

        if (mWebView != null && mWebView.getContext() instanceof Activity) {
            ((Activity) mWebView.getContext()).finish();
        }

        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("url")) {
                    String backTo = jsonObject.getString("url");
                    // An empty url or the literal text "undefined" means no navigation, so the
                    // page just closes.
                    if (!TextUtils.isEmpty(backTo) && !"undefined".equals(backTo)) {
                        ARouter.getInstance().build(Uri.parse(backTo)).navigation();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Empty hook; onPageFinished calls it only with a non-empty title.
     */
    protected void onSetTitle(String title) {

    }

    /**
     * 本地分享走这里
     * @param title 标题
     * @param content 描述
     * @param targetUrl 分享链接
     */
    protected  void onShare(String title , String content, String targetUrl){

    }

    /**
     * Unlike the share action, each share key is optional: a key that is present overwrites its
     * field, and an absent key keeps the previous value.
     */
    protected void onPageFinished(String args, String callback) {
        if (args != null) {
            try {
                JSONObject jsonObject = new JSONObject(args);

                if (jsonObject.has("shareTitle")) {
                    mShareTitle = jsonObject.optString("shareTitle");
                }

                if (jsonObject.has("shareDesc")) {
                    mShareDesc = jsonObject.optString("shareDesc");
                }

                if (jsonObject.has("shareUrl")) {
                    mShareUrl = jsonObject.optString("shareUrl");
                }

                // The share fields assigned above stay set even if reading the title throws.
                if(jsonObject.has("title")){
                    String title = jsonObject.getString("title");
                    if(!TextUtils.isEmpty(title)){
                        onSetTitle(title);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 页面跟踪
     *
     * @param args
     * @param callback
     */
    protected void onTrackingRecord(String args, String callback) {

    }

    /**
     * 开启系统浏览器
     *
     * @param args
     * @param callback
     */
    protected void onOpenBrowser(String args, String callback) {
        // Starts an ACTION_VIEW intent for the url with the WebView's Context; if no app handles
        // the URI, ActivityNotFoundException is caught and logged.
        if (args != null && mWebView != null) {
            try {
                JSONObject jsonObject = new JSONObject(args);
                if (jsonObject.has("url")) {
                    Uri uri = Uri.parse(jsonObject.getString("url"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mWebView.getContext().startActivity(intent);
                }
            } catch (JSONException | ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty hook; args and callback are passed through unparsed.
     */
    protected void onShowImageList(String args, String callback) {
    }
}
