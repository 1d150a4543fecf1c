package cc.quicklogin.sdk.prelogin.token;

import android.content.Context;
import android.net.Network;

import cc.quicklogin.common.exception.WebException;
import cc.quicklogin.common.http.CellularCallback;
import cc.quicklogin.common.http.CellularNetworkManager;
import cc.quicklogin.common.http.HttpClient;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.NetworkUtils;
import cc.quicklogin.common.util.UrlUtils;
import cc.quicklogin.sdk.model.HttpInfo;
import cc.quicklogin.sdk.open.OperatorType;
import cc.quicklogin.sdk.prelogin.PreLoginCallback;

import org.json.JSONObject;

/**
 * The network field is set by a callback on another thread and read after the wait. It keeps its
 * value across calls on the same instance.
 */
public class CmTokenFetcher {
    private final Object lock = new Object();
    private Network network;

    public void fetchToken(Context context, HttpInfo httpInfo, PreLoginCallback listener) {
        try {
            boolean isMobile = NetworkUtils.isMobileNetwork(context);

            // When the device is not already on mobile data, a cellular network is requested and
            // the caller waits up to 3000 ms. Both callbacks wake the waiter, but only
            // onAvailable2 sets the network.
            if (!isMobile) {
                CellularNetworkManager.getInstance(context).requestNetwork(new CellularCallback() {
                    @Override
                    public void onAvailable2(Network availableNetwork) {
                        CmTokenFetcher.this.network = availableNetwork;
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception exception) {
                            }

                        }
                    }

                    @Override
                    public void onUnavailable2() {
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception exception) {
                            }
                        }
                    }
                });

                // The null check skips the wait when the callback has already delivered a network.
                if (this.network == null)
                    synchronized (lock) {

                        try {
                            lock.wait(3000L);
                        } catch (InterruptedException interruptedException) {
                        }
                    }


            }
            // When already on mobile data, the request is sent with the network field as it is,
            // which is null on a fresh instance.
            if (!isMobile && this.network == null) {
                listener.onResult(OperatorType.CM, 1, "蜂窝网络切换失败", "");
                return;
            }

            String url = httpInfo.getUrl();
            String domain = UrlUtils.extractHost(url);
            String response = HttpClient.getInstance(context).doRequest(this.network, url, httpInfo.getMethod(), httpInfo.getHeader(), httpInfo.getBody(), domain, httpInfo.getContentType()).getBody();
            Logger.logDebug("response length==" + (response == null ? 0 : response.length()));
            if (response == null || response.length() <= 0) {
                listener.onResult(OperatorType.CM, 1, "Response响应异常", "");
                return;
            }
            JSONObject root = new JSONObject(response);

            // This response nests its result under "body". A missing or empty body counts as
            // failure.
            JSONObject bodyObject = root.optJSONObject("body");
            if (bodyObject == null || bodyObject.length() <= 0) {
                listener.onResult(OperatorType.CM, 1, "body响应异常", "");
                return;
            }

            String code = bodyObject.optString("resultCode", "-1");
            String desc = bodyObject.optString("resultDesc", "失败");

            // Only "103000" is success. A missing token becomes "***".
            if (code.equals("103000")) {
                String token = bodyObject.optString("token", "***");
                listener.onResult(OperatorType.CM, 0, desc, token);
                return;
            }
            listener.onResult(OperatorType.CM, 1, desc, "");

        } catch (Throwable e) {
            String msg = e instanceof cc.quicklogin.common.exception.WebException ? ((WebException) e).getMsg() : e.getMessage();
            listener.onResult(OperatorType.CM, 1, msg, "");
        }
    }
}
