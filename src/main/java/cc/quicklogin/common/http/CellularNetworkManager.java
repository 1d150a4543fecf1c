/*
 * Obtains a cellular Network with internet capability from ConnectivityManager and hands it to a
 * CellularCallback. requestNetwork first tries to reuse the last delivered network. It does so
 * only if that network is still marked usable and still reports cellular transport, and then it
 * answers on the calling thread. Otherwise it drops any earlier registration and files a new
 * request, whose system callbacks record the network and notify the caller. The network, callback
 * and available fields are shared by requestNetwork, the system callback thread and release, which
 * unregisters and clears them.
 */
package cc.quicklogin.common.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.exception.CrashHandlers;
import cc.quicklogin.common.exception.ErrorCode;

public class CellularNetworkManager {

    private static CellularNetworkManager instance;

    private Context context;

    private ConnectivityManager connectivityManager;

    private ConnectivityManager.NetworkCallback callback;

    /**
     * Starts true, is set false when the system delivers a network, and goes back to true on
     * onLost or onUnavailable, so false means a delivered network has not been reported gone.
     */
    private boolean available = true;

    private Network network;

    private CellularNetworkManager(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Keeps the Context given on the first call; later calls return the same instance whatever
     * context they pass.
     */
    public static CellularNetworkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CellularNetworkManager.class) {
                if (instance == null) {
                    instance = new CellularNetworkManager(context);
                }
            }
        }
        return instance;
    }

    public void requestNetwork(final CellularCallback cellularCallback) {
        if (cellularCallback == null) {
            throw ErrorCode.INVALID_PARAMETER.setMsg("mobileCallback不可为空");
        }
        if (this.network != null && !available) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(this.network);
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                cellularCallback.onAvailable2(this.network);
                return;
            }
        }
        // Only one NetworkCallback is kept registered: the previous one is removed before a new
        // request replaces it, and if removal throws, the reference is simply dropped.
        if (callback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (Throwable e) {
                callback = null;
            }
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        //设置蜂窝网络请求
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Logger.logDebug("mNetworkCallback onAvailable 当前线程：" + Thread.currentThread().getId());
                // System callbacks arrive on the ConnectivityManager callback thread, so the crash
                // handler is installed on that thread.
                Thread.currentThread().setUncaughtExceptionHandler(CrashHandlers.getInstance());
                CellularNetworkManager.this.network = network;
                available = false;
                cellularCallback.onAvailable2(network);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                available = true;
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                Thread.currentThread().setUncaughtExceptionHandler(CrashHandlers.getInstance());
                available = true;
                cellularCallback.onUnavailable2();
            }
        };
        // From Android 8.0 the request times out after 10000 ms and onUnavailable then fires;
        // older releases get no timeout, so the caller's own wait is what bounds it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //安卓8.0以上系统
            connectivityManager.requestNetwork(builder.build(), callback, 10 * 1000);
        } else {
            connectivityManager.requestNetwork(builder.build(), callback);
        }
    }

    /**
     * 释放该类占用的变量，以防内存泄漏
     */
    public void release() {
        try {
            if (this.connectivityManager != null && this.callback != null) {
                this.connectivityManager.unregisterNetworkCallback(callback);
            }
        } catch (Throwable e) {
            //ignore
        }
        this.network = null;
        this.callback = null;
    }

}
