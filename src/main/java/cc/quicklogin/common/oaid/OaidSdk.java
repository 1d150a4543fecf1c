/*
 * Entry point that stores one callback and starts a new thread for each request to run
 * OaidRetriever.loadOaid, so the result arrives on that worker thread.
 */
package cc.quicklogin.common.oaid;

import android.app.Application;
import android.content.Context;

/**
 * 获取设备的 OAID 的SDK
 */
public class OaidSdk {
    private OaidSdk() {

    }

    private static volatile OaidSdk instance;

    public static OaidSdk getInstance() {
        if (instance == null) {
            instance = new OaidSdk();
        }
        return instance;
    }

    /**
     * Shared by every request. A thread reads this field only when it runs, so a later requestOaid
     * can replace the callback an earlier thread uses.
     */
    private OaidCallback callback;

    private void startFetchThread(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OaidRetriever delegate = new OaidRetriever(context);
                delegate.loadOaid(callback);
            }
        }).start();
    }

    /**
     * 异步获取设备的OAID
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void requestOaid(Context context, OaidCallback callback) {
        // A null Context ends the request without any callback.
        if (context == null) {
            return;
        }
        this.callback = callback;
        startFetchThread(context instanceof Application ? context : context.getApplicationContext());
    }

}
