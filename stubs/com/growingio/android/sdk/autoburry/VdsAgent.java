// Stand-in for GrowingIO 2.x autotrack hooks (com.growingio.android.sdk.autoburry.VdsAgent).
// Not the SDK: the code has already done the work when it calls a hook, so every hook only
// observes; the two fragment hooks hand back the transaction result they were passed.
package com.growingio.android.sdk.autoburry;

public final class VdsAgent {
    private VdsAgent() {}

    public static void onClick(Object listener, Object view) {}

    public static void lambdaOnClick(Object view) {}

    public static void onSetViewVisibility(Object view, int visibility) {}

    public static void showDialog(Object dialog) {}

    public static void showToast(Object toast) {}

    public static void loadUrl(Object webView, String url) {}

    public static void setWebChromeClient(Object webView, Object client) {}

    public static void onProgressChangedStart(Object webView, int progress) {}

    public static void onProgressChangedEnd(Object webView, int progress) {}

    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {}

    public static void onServiceStartCommand(Object service, Object intent, int flags, int startId) {}

    public static void onOptionsItemSelected(Object host, Object item) {}

    public static void handleClickResult(Object result) {}

    public static Object onFragmentShow(Object transaction, Object fragment, Object result) {
        return result;
    }

    public static Object onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
        return result;
    }

    public static Object onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, String tag, Object result) {
        return result;
    }
}
