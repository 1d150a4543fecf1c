package cc.quicklogin.sdk.prelogin.token;

import android.content.Context;
import android.net.Network;

import cc.quicklogin.common.exception.WebException;
import cc.quicklogin.common.http.CellularCallback;
import cc.quicklogin.common.http.CellularNetworkManager;
import cc.quicklogin.common.http.HttpClient;
import cc.quicklogin.common.util.AesUtils;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.NetworkUtils;
import cc.quicklogin.common.util.UrlUtils;
import cc.quicklogin.sdk.model.HttpInfo;
import cc.quicklogin.sdk.open.OperatorType;
import cc.quicklogin.sdk.prelogin.PreLoginCallback;

import org.json.JSONObject;

/**
 * The network switch works the same way as in CmTokenFetcher. The response shape differs: an int
 * "result" at top level, with the token carried inside an encrypted "data" field.
 */
public class CtTokenFetcher {
    private final Object lock = new Object();

    private Network network;

    public void fetchToken(Context context, HttpInfo httpInfo, PreLoginCallback listener) {
        try {
            Logger.logDebug("ctcc id start network");
            boolean isMobile = NetworkUtils.isMobileNetwork(context);

            // Requests a cellular network when not on mobile data, waiting up to 3000 ms. An
            // interrupt is logged and then falls through to the null check.
            if (!isMobile) {
                CellularNetworkManager.getInstance(context).requestNetwork(new CellularCallback() {
                    @Override
                    public void onAvailable2(Network availableNetwork) {
                        Logger.logDebug("ctcc id start network onAvailable");
                        CtTokenFetcher.this.network = availableNetwork;
                        synchronized (lock) {
                            try {
                                Logger.logDebug("ctcc id start notifyAll");
                                lock.notifyAll();
                            } catch (Exception exception) {
                            }

                        }
                    }

                    @Override
                    public void onUnavailable2() {
                        synchronized (lock) {
                            try {
                                Logger.logDebug("ctcc id start notifyAll");
                                lock.notifyAll();
                            } catch (Exception exception) {
                            }
                        }
                    }
                });
                Logger.logDebug("ctcc id start wait");
                if (this.network == null)
                    synchronized (lock) {

                        try {
                            lock.wait(3000L);
                        } catch (InterruptedException interruptedException) {
                            Logger.logException(interruptedException);
                        }
                    }


            }
            Logger.logDebug("ctcc id start");

            // A null network after the wait means the switch failed or timed out.
            if (!isMobile && this.network == null) {
                listener.onResult(OperatorType.CT, 1, "蜂窝网络切换失败", "");
                return;
            }

            String url = httpInfo.getUrl();
            String domain = UrlUtils.extractHost(url);

            String response = HttpClient.getInstance(context).doRequest(this.network, url, httpInfo.getMethod(), httpInfo.getHeader(), httpInfo.getBody(), domain, httpInfo.getContentType()).getBody();
            // The whole response body is logged here, not just its length.
            Logger.logDebug("response==" + response);
            if (response == null || response.length() <= 0) {
                listener.onResult(OperatorType.CT, 1, "Response响应异常", "");
                return;
            }
            JSONObject bodyObject = new JSONObject(response);
            int code = bodyObject.optInt("result", -1);
            String desc = bodyObject.optString("msg", "失败");
            // Only result 0 continues to decryption. A missing "result" field defaults to -1 and
            // fails.
            if (code != 0) {
                listener.onResult(OperatorType.CT, 1, desc, "");
                return;
            }
            String dataStr = bodyObject.optString("data", "");
            // The extra field serves as the AES key and must be exactly 16 characters. The data is
            // decrypted with CBC mode and the fixed AesUtils.zeroIv. A null extra gives "auth参数異常"
            // and a wrong length gives "ctkey参数异常".
            if (httpInfo.getExtra() != null) {
                String aesKey = httpInfo.getExtra();
                if (aesKey.length() == 16) {
                    String decodeStr = AesUtils.decryptCbc(dataStr, aesKey, AesUtils.zeroIv, false);
                    JSONObject obj = new JSONObject(decodeStr);
                    // The decrypted JSON must report operatorType "CT", which is also the default
                    // when the field is absent. Any other value is treated as a carrier mismatch.
                    String operatorType = obj.optString("operatorType", "CT");
                    if ("CT".equals(operatorType)) {
                        // The accessCode is returned as the token, defaulting to "" when absent.
                        String accesscode = obj.optString("accessCode", "");
                        listener.onResult(OperatorType.CT, 0, desc, accesscode);
                        return;
                    }
                    listener.onResult(OperatorType.CT, 1, "电信运营商错误", "");
                    return;
                }
                listener.onResult(OperatorType.CT, 1, "ctkey参数异常", "");
                return;
            }
            listener.onResult(OperatorType.CT, 1, "auth参数异常", "");
        } catch (Throwable e) {
            e.printStackTrace();
            String msg = e instanceof cc.quicklogin.common.exception.WebException ? ((WebException) e).getMsg() : e.getMessage();
            listener.onResult(OperatorType.CT, 1, msg, "");
        }
    }
}
