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
 * Uses the same cellular switch and 3000 ms wait as the other fetchers. The thread-id logs show
 * whether the network callback runs on a different thread from the caller.
 */
public class CuTokenFetcher {
    private final Object lock = new Object();

    private Network network;

    public void fetchToken(Context context, HttpInfo httpInfo, PreLoginCallback listener) {
        Logger.logDebug("Cucc getToken 当前线程：" + Thread.currentThread().getId());
        try {
            boolean isMobile = NetworkUtils.isMobileNetwork(context);

            if (!isMobile) {
                CellularNetworkManager.getInstance(context).requestNetwork(new CellularCallback() {
                    @Override
                    public void onAvailable2(Network availableNetwork) {
                        Logger.logDebug("onAvailable 当前线程：" + Thread.currentThread().getId());
                        CuTokenFetcher.this.network = availableNetwork;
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

                if (network == null)
                    synchronized (lock) {
                        try {
                            lock.wait(3000L);
                        } catch (InterruptedException interruptedException) {
                        }
                    }


            }
            // This branch is reached when the request was made and no network arrived within the
            // wait.
            if (!isMobile && network == null) {
                listener.onResult(OperatorType.CU, 1, "蜂窝网络切换失败", "");
                return;
            }

            String url = httpInfo.getUrl();
            String domain = UrlUtils.extractHost(url);
            String response = HttpClient.getInstance(context).doRequest(this.network, url, httpInfo.getMethod(), httpInfo.getHeader(), httpInfo.getBody(), domain, httpInfo.getContentType()).getBody();
            Logger.logDebug("response length==" + (response == null ? 0 : response.length()));
            if (response == null || response.length() <= 0) {
                listener.onResult(OperatorType.CU, 1, "Response响应异常", "");
                return;
            }
            JSONObject root = new JSONObject(response);
            // The code is compared as a string, so only "0" succeeds. A missing code defaults to
            // "-1".
            String code = root.optString("code", "-1");
            String desc = root.optString("msg", "失败");
            if (!code.equals("0")) {
                listener.onResult(OperatorType.CU, 1, desc, "");
                return;
            }
            // Success still needs a "data" object. Its accessCode defaults to "***" when absent.
            JSONObject dataObj = root.optJSONObject("data");
            if (dataObj != null) {
                String accesscode = dataObj.optString("accessCode", "***");
                listener.onResult(OperatorType.CU, 0, desc, accesscode);
                return;
            }
            listener.onResult(OperatorType.CU, 1, "data 为空", "");
        } catch (Throwable e) {
            String msg = e instanceof cc.quicklogin.common.exception.WebException ? ((WebException) e).getMsg() : e.getMessage();
            listener.onResult(OperatorType.CU, 1, msg, "");
        }
    }
}
