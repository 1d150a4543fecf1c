// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common). Not the SDK: the served SDK
// loads native libraries that cannot run on the JVM, so events, pages and errors are accepted and
// nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO }

    public static void setPageCollectionMode(PageMode mode) {}

    public static void updateOnlineConfig(Context context) {}

    public static void onPageStart(String page) {}

    public static void onPageEnd(String page) {}

    public static void onPause(Context context) {}

    public static void onResume(Context context) {}

    public static void reportError(Context context, String error) {}

    public static void reportError(Context context, Throwable error) {}

    public static void onEvent(Context context, String eventId) {}

    public static void onEvent(Context context, String eventId, String label) {}

    public static void onEvent(Context context, String eventId, Map<String, String> map) {}

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {}

    public static void onProfileSignIn(String provider, String userId) {}
}
