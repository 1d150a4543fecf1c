/*
 * Builds a signed GET precheck request and turns its JSON reply into a token-and-mobile result for
 * the callback. The constructor chooses the endpoint. When needShutdownAccessNetwork is set, the
 * URL uses a randomly picked host:port entry from the configured list or two built-in entries, and
 * getHost supplies the host name. prepare reads the stored operator defaults, signs the
 * concatenated fields with SHA1withRSA, stores them as parameters and sets operatorAppId, which
 * onSuccess copies into the result. Failures are thrown as WebException values instead of being
 * passed to the callback.
 */
package cc.quicklogin.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.common.exception.WebException;
import cc.quicklogin.common.http.HttpClientResponse;
import cc.quicklogin.common.http.HttpRequest;
import cc.quicklogin.common.http.RequestCallback;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.sdk.config.ConfigParser;
import cc.quicklogin.sdk.config.ConfigStore;
import cc.quicklogin.sdk.config.RsaUtils;
import cc.quicklogin.sdk.config.SignAlgorithm;
import cc.quicklogin.sdk.model.AppConfig;
import cc.quicklogin.sdk.model.RequestDefaults;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PrecheckRequest extends HttpRequest {

    public PrecheckRequest(Context context, JSONObject params,  boolean needShutdownAccessNetwork, RequestCallback callback) {
        super(context, "", params, callback);
        this.needShutdownAccessNetwork = needShutdownAccessNetwork;
        // 填入请求连接。
        String url;
        // Both branches set a URL, so setUrl never receives the empty string given to super.
        if (needShutdownAccessNetwork) {
            AppConfig appConfig = ConfigParser.parseAppConfig(
                    ConfigStore.getInstance(context).getSwInfo());
            if (appConfig != null) {
                String ips = appConfig.getIpList();
                // The list is split on commas without trimming. A list of two entries gives
                // nextInt(2), which picks index 0 or 1.
                if (!TextUtils.isEmpty(ips)) {
                    this.ips = ips.split(",");
                } else {
                    this.ips = new String[]{"210.22.123.92:443", "116.128.209.136:443"};
                }
            }
            // This fallback covers the case where no app config could be parsed, so ips is never
            // null when an entry is picked.
            if (this.ips == null) {
                this.ips = new String[]{"210.22.123.92:443", "116.128.209.136:443"};
            }
            String ip = this.ips[random.nextInt(this.ips.length)];
            url = "https://" + ip + "/openapi/netauth/precheck/u3";
        } else {
            url = "https://opencloud.wostore.cn/openapi/netauth/precheck/u3";
        }
        setUrl(url);
    }

    private boolean needShutdownAccessNetwork;
    /**
     * The Random instance is static, so every instance shares it for picking an address.
     */
    private static final Random random = new Random();
    private String[] ips;
    /**
     * operatorAppId is set in prepare and read in onSuccess, so prepare must run before a response
     * is handled.
     */
    String operatorAppId;

    @Override
    public boolean isGet() {
        return true;
    }

    @Override
    public boolean needsCellular() {
        return true;
    }

    @Override
    public String getHost() {
        // Only the IP-based URL needs an explicit host name. The named-host URL returns null here.
        if (needShutdownAccessNetwork) {
            return "opencloud.wostore.cn";
        }
        return null;
    }

    @Override
    public void prepare() {
        // 请求参数
        final JSONObject params = new JSONObject();
        // 1、获取配置信息
        RequestDefaults config = ConfigParser.parseRequestDefaults(
                ConfigStore.getInstance(context).getOperatorInfo());
        // Without stored operator defaults there is nothing to sign, so CONFIG_NOT_FOUND is
        // thrown.
        if (config == null) {
            Logger.logDebug("未获取到配置信息，预取号使用SDK默认配置信息");
            throw ErrorCode.CONFIG_NOT_FOUND;
        }
        // 2、获取配置参数
        long timestamp = System.currentTimeMillis(); // 时间戳
        // Every value is read from slot 3 of the defaults. The callback value is sent as
        // "callback" and is also the key inside the signed content.
        String clientType = config.getVersion(3); // 客户端类型
        String interfaceVersion = config.getInterfaceVersion(3); // 版本号
        operatorAppId = config.getNonce(3); // 运营商的appId
        String grantType = config.getFormat(3); // 返回类型
        String callback = config.getExtra(3); // 回调地址
        String businessType = config.getType(3); // 业务类型
        String keyInfo = config.getDeviceType(3); // 应用校验信息
        String key = callback;
        // The signed content is businessType, callback, client id, client type, format, timestamp
        // and version, joined with no separators. This order differs from the order in which the
        // params are stored.
        String content = businessType + key + operatorAppId + clientType + grantType + timestamp
                + interfaceVersion;

        try {
            // 3、参数存储到json中
            params.put("timestamp", timestamp);
            params.put("callback", key);
            params.put("client_id", operatorAppId);
            params.put("client_type", clientType);
            params.put("version", interfaceVersion);
            params.put("format", grantType);
            params.put("business_type", businessType);
            // 4、参数签名
            String sign = RsaUtils.signToBase64(content, keyInfo,SignAlgorithm.SHA1withRSA);
            params.put("sign", sign);
            setParams(params);
        } catch (JSONException e) {
            // A JSONException is checked first and becomes PREFETCH_FAILED, while any other
            // exception, such as a signing error, becomes SIGN_FAILED.
            throw ErrorCode.PREFETCH_FAILED.setMsg("json 存储异常");
        } catch (Exception e) {
            throw ErrorCode.SIGN_FAILED.setMsg("签名异常");
        }
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onSuccess(HttpClientResponse httpClientResponse) {
        String body = httpClientResponse.getBody();
        // An empty body is thrown as a failure rather than passed to the callback.
        if(TextUtils.isEmpty(body)){
            throw ErrorCode.PREFETCH_FAILED.setMsg("预取号失败，预取号返回结果为空");
        }

        try {
            JSONObject jsonObject = new JSONObject(body);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg", code+"");

            // Only code "0" with a non-null data object produces a result. Every other case throws
            // using the server's msg, which falls back to the code.
            if ("0".equals(code)) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    throw ErrorCode.PREFETCH_FAILED.setMsg("预取号失败，无数据返回，原因："+msg);
                }
                String accessCode = data.optString("accessCode");
                String mobile = data.optString("mobile");
                String operatorType = data.optString("operatorType");

                // With no callback the parsed result is silently dropped.
                if (getCallback() != null) {
                    JSONObject result = new JSONObject();
                    result.put("token", accessCode);
                    result.put("mobile", mobile);
                    result.put("operatorTypeStr", operatorType);
                    result.put("operatorAppId", operatorAppId);
                    getCallback().onSuccess(result.toString());
                }
            }else{
                throw ErrorCode.PREFETCH_FAILED.setMsg("预取号失败，无结果返回，原因："+msg);
            }
        } catch (JSONException e) {
            // Only JSON errors are converted here. The WebExceptions thrown above are not
            // JSONExceptions, so they pass through unchanged.
            throw ErrorCode.PREFETCH_FAILED.setMsg("预取号失败，json解析异常");
        }
    }

    @Override
    public void onFailure(WebException exception) {
        // A transport failure is rethrown as it is instead of being reported to the callback.
        throw exception;
    }
}
