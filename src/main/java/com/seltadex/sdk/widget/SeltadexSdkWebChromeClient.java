package com.seltadex.sdk.widget;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.seltadex.sdk.logging.SeltadexSdkLogger;

/** Sends the trading pages' console output to the SDK log. */
public class SeltadexSdkWebChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        SeltadexSdkLogger.getInstance().log(Log.DEBUG, "SeltadexSdkWebView",
                msg.message() + " (" + msg.sourceId() + ":" + msg.lineNumber() + ")");
        return true;
    }
}
