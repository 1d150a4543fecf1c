/*
 * Builds an encrypted prefetch request for the operator's endpoint, then starts a follow-up token
 * request once the encrypted reply has been decrypted. prepare picks one of two request layouts
 * based on the prefetch mode. In both, it joins the fields into an ampersand-separated string with
 * an MD5 validation digest, encrypts that string with a freshly generated AES key, and wraps the
 * key with an RSA public key. The AES key, IV, msgId and operator app id are kept in fields.
 * onSuccess needs the same key and IV to decrypt the reply, and getHeaders and the chained
 * callbacks reuse msgId and the app id, so prepare has to run before headers are read or a
 * response is handled.
 */
package cc.quicklogin.sdk.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.common.exception.WebException;
import cc.quicklogin.common.http.HttpClientResponse;
import cc.quicklogin.common.http.HttpRequest;
import cc.quicklogin.common.http.RequestCallback;
import cc.quicklogin.common.http.RequestQueue;
import cc.quicklogin.common.util.AesUtils;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.Md5Utils;
import cc.quicklogin.common.util.NetworkUtils;
import cc.quicklogin.sdk.params.RequestParams;
import cc.quicklogin.sdk.config.ConfigParser;
import cc.quicklogin.sdk.config.ConfigStore;
import cc.quicklogin.sdk.config.KeyGenerator;
import cc.quicklogin.sdk.config.OperatorUtils;
import cc.quicklogin.sdk.config.RsaUtils;
import cc.quicklogin.sdk.config.SignAlgorithm;
import cc.quicklogin.sdk.model.SdkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中国移动预取号请求
 */
public class PhoneScripRequest extends HttpRequest {

    /**
     * The URL passed here is only a default: prepare calls setUrl again with the custom URL, or
     * with the default endpoint for the current mode.
     */
    public PhoneScripRequest(Context context, JSONObject params, RequestCallback callback) {
        super(context, "https://rcs.cmpassport.com/unisdk/rs/scripAndTokenForHttps", params,
                callback);
    }

    /**
     * These credential fields come from the stored package info. When that info cannot be parsed,
     * all four are set to empty strings so they add nothing to the digest or the field string.
     */
    private String appSecret;
    private String appSignature;
    private String operatorAppId;
    private String msgId;
    /**
     * prepare creates the key and IV, and onSuccess uses them again to decrypt resultdata, so each
     * new call to prepare replaces the pair the response will be decrypted with.
     */
    private String aesKey;
    private byte[] aesIv;
    private String phoneId;
    private String appCertSha;

    @Override
    public boolean isGet() {
        return false;
    }

    @Override
    public boolean needsCellular() {
        return true;
    }

    @Override
    public void prepare() {
        try {
            JSONObject params = getParams();
            if (params == null) {
                params = new JSONObject();
            }

            // A random UUID hashed with MD5 gives a per-request id. It goes into the field string
            // and the headers, is passed to the chained token request, and is the traceId of the
            // report request.
            msgId = Md5Utils.md5(UUID.randomUUID().toString());

            ConfigStore configStore = ConfigStore.getInstance(context);
            phoneId = configStore.getCmPhoneId();

            // The key, value, type and data of the parsed package info become the app id, secret,
            // certificate hash and signature.
            SdkInfo sdkInfo = ConfigParser.parsePackageInfo(
                    configStore.getCm1Info());
            if (sdkInfo == null) {
                operatorAppId = "";
                appSecret = "";
                appCertSha = "";
                appSignature = "";
            } else {
                operatorAppId = sdkInfo.getKey();
                appSecret = sdkInfo.getValue();
                appCertSha = sdkInfo.getType();
                appSignature = sdkInfo.getData();
            }
            // The timestamp has 17 digits, from the four-digit year down to milliseconds, and is
            // formatted with the default locale.
            String time = new SimpleDateFormat("yyyyMMddHHmmssSSS",
                    Locale.getDefault()).format(new Date());
            String dataStr;
            // Mode "1" uses the 5.8.1 layout, wraps the key with RSA1024withRSA and sends no IV.
            // Any other mode value, including null, uses the 5.9.3 layout with RSA256OAEP and a
            // random IV.
            if ("1".equals(PrefetchConfig.getMode(context))) {
                String url = PrefetchConfig.getCustomUrl(context);
                // A non-empty custom URL overrides the default endpoint in both modes.
                if (!TextUtils.isEmpty(url)) {
                    setUrl(url);
                } else {
                    setUrl("https://rcs.cmpassport.com/unisdk/rs/getPrePhonescripForHttps");
                }
                String opeType = String.valueOf(OperatorUtils.getOperatorType(context).getType());
                String netWorkType = OperatorUtils.getNetworkType2(context);
                // getIpAddresses(true) returns an array whose index 0 is used as the IPv4 value
                // and index 1 as the IPv6 value.
                String ipv4 = NetworkUtils.getIpAddresses(true)[0];
                String ipv6 = NetworkUtils.getIpAddresses(true)[1];
                // The digest is the lowercase MD5 of the values joined without separators in a
                // fixed order. appSecret is part of the digest but is never placed in the field
                // string itself.
                String requestValidate = Md5Utils.md5("quick_login_android_5.8.1" + operatorAppId +
                        "3" + opeType + netWorkType + RequestParams.getEncodedBrand() +
                        RequestParams.getEncodedModel() + RequestParams.getOsVersion() +
                        "0" + msgId + time + appSecret + appCertSha + appSignature +
                        ipv4 + ipv6).toLowerCase();
                // The layout is positional: each "&&" keeps an empty slot, so adding or removing
                // one separator shifts every later field.
                dataStr = "1.0&quick_login_android_5.8.1&" + operatorAppId + "&3" + "&&&&" + opeType + "&" +
                        netWorkType + "&" + RequestParams.getEncodedBrand() + "&" +
                        RequestParams.getEncodedModel() + "&" + RequestParams.getOsVersion() +
                        "&0&7.0&&" + msgId + "&" + time +
                        "&&&&&&&&&&" + appCertSha + "&" + appSignature + "&" +
                        requestValidate + "&" + "&" + ipv4 +
                        "&" + ipv6;
                // phoneId is appended as a trailing field only when it is non-empty.
                if(!TextUtils.isEmpty(phoneId)){
                    dataStr = dataStr + "&" + phoneId;
                }
                Logger.logDebug(dataStr);
                // 生成AES密钥
                aesKey = KeyGenerator.generateAesKey();
                // 用rsa交换aes密钥
                String rsaData = RsaUtils.encryptToHex(aesKey, "MIGfMA0GCSaRDMe6DETQNBRPG8QBCYROmXWEbTX/ARD5oiPKZiRw3Fm9F1rXxCc4n5JMnaxFE6klKlKdUJlkYH5Qkk095ESxDBoe7Q6v9DFDe/VUUj9ln3EFX/iytNAstLvTAss8Ntdb2P1wMxH9dQsBNotF+nBbC5zKQGz+xLDBc4m91xWeG9+YI6gzSUV7IncIWTFUXlI/sBfjieSRMHCE", SignAlgorithm.RSA1024withRSA.getAlgorithm());
                //用aes加密一些认证信息
                aesIv = new byte[16];
                // The field string is AES-CBC encrypted with the new key. The RSA-wrapped key goes
                // under "encrypted" and the ciphertext under "reqdata".
                String aesData = AesUtils.encryptCbc(dataStr, aesKey, aesIv,true);
                //处理这些已经加密好的数据
                params.put("encrypted", rsaData);
                params.put("reqdata", aesData);

            } else {
                String url = PrefetchConfig.getCustomUrl(context);
                if (!TextUtils.isEmpty(url)) {
                    setUrl(url);
                } else {
                    setUrl("https://rcs.cmpassport.com/unisdk/rs/scripAndTokenForHttps");
                }
                String opeType = String.valueOf(OperatorUtils.getOperatorType(context).getType());
                String netWorkType = OperatorUtils.getNetworkType2(context);
                String phoneID = phoneId;
                String ipv4 = NetworkUtils.getIpAddresses(true)[0];
                String ipv6 = NetworkUtils.getIpAddresses(true)[1];
                // signType and eef enter both the digest and the field string, while
                // androidVersion appears only in the field string.
                String signType = "001";
                String eef = "pre";
                String androidVersion = "3.0";
                // Unlike the mode "1" digest, this one has no "3" after the app id and ends with
                // signType, phoneID and eef.
                String requestValidate = Md5Utils.md5("quick_login_android_5.9.3" + operatorAppId + opeType + netWorkType +
                        RequestParams.getEncodedBrand() + RequestParams.getEncodedModel() + RequestParams.getOsVersion() +
                        "0" + msgId + time + appSecret + appCertSha + appSignature + ipv4 + ipv6 +
                        signType + phoneID + eef).toLowerCase();
                // In this layout phoneID always has its own slot, even when it is empty.
                String data = "1.0&quick_login_android_5.9.3&" + operatorAppId + "&" + "&" + opeType +
                        "&" + netWorkType + "&" + RequestParams.getEncodedBrand() + "&" + RequestParams.getEncodedModel() +
                        "&" + RequestParams.getOsVersion() + "&" + "0" + "&" + androidVersion +
                        "&" + "&" + msgId + "&" + time + "&" + "&" + requestValidate +
                        "&" + appCertSha + "&" + appSignature + "&" + "&" + ipv4 + "&" + ipv6 +
                        "&" + signType + "&" + phoneID + "&" + "&" + "&" + eef;
                Logger.logDebug(data);

                // 生成AES密钥
                aesKey = KeyGenerator.generateAesKey();

                // 用RSA公钥加密AES密钥
                String keyEncode = RsaUtils.encryptToHex(aesKey,
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNFGdEpQ1d8cPqekvvEDQyBGnIKwvjX9o3OmnnqWMGbIiFYIpc21QeG7aqizuWdXlgS5M9rstDfHQfG/AaPElJ7YixBCau4hdVwFpRmb9NIuqavDeHKP9BKPZ01Ra5/666NGKBqmkRRer3lBCe6EKNUc2U/DZg6U/Q3CTPiORt/wIDAQAB",
                        SignAlgorithm.RSA256OAEP.getAlgorithm());
                // 生成AES的iv
                aesIv = AesUtils.generateIv();
                //aes的iv转64
                String ivEncode = Base64.encodeToString(aesIv, Base64.DEFAULT);
                // 用AES加密请求数据
                String aesData = AesUtils.encryptCbc(data, aesKey, aesIv, true);
                //处理这些已经加密好的数据
                params.put("encrypted", keyEncode);
                // The random IV travels Base64-encoded under "encryptedIV", while onSuccess
                // decrypts with the raw aesIv field.
                params.put("encryptedIV", ivEncode);
                params.put("reqdata", aesData);
            }
            // The params only replace the request's parameters here, after every step above has
            // succeeded.
            setParams(params);
        } catch (Exception e) {
            // Any exception is only printed, so a failure in prepare leaves the parameters as they
            // were before.
            e.printStackTrace();
        }
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onSuccess(HttpClientResponse httpClientResponse) {
        try {
            String body = httpClientResponse.getBody();
            if (!TextUtils.isEmpty(body)) {
                JSONObject jsonObject = new JSONObject(body);
                String resultCode = jsonObject.optString("resultCode", "-1");
                String desc = jsonObject.optString("desc", "");
                // Only "103000" counts as success. Any other code, or a missing one (which
                // defaults to "-1"), goes to the failure branch.
                if ("103000".equals(resultCode)) {
                    String resultData = jsonObject.optString("resultdata", "");
                    // All spaces are removed from resultdata before it is decrypted with the key
                    // and IV kept from prepare.
                    resultData = resultData.replaceAll(" ", "");
                    String decryptedResultData = AesUtils.decryptCbc(resultData, aesKey, aesIv, true);
                    Logger.logDebug(decryptedResultData);

                    JSONObject phoneScripJson = new JSONObject(decryptedResultData);
                    String sourceId = phoneScripJson.optString("sourceid");
                    String phoneScrip = phoneScripJson.optString("phonescrip");
                    String securityPhone = phoneScripJson.optString("securityphone");

                    // The decrypted scrip and sourceid, together with phoneId and msgId, feed a
                    // ScripTokenRequest. The caller only gets a result once that request
                    // completes.
                    final JSONObject params = new JSONObject();
                    params.put("scrip", phoneScrip);
                    params.put("sourceid", sourceId);
                    params.put("phone_id", phoneId);
                    params.put("msgid",msgId);

                    ScripTokenRequest scripTokenRequest = new ScripTokenRequest(context, params, new RequestCallback() {
                        @Override
                        public void onSuccess(String response) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The token given to the caller is the token response with the
                                // character "2" appended.
                                jsonObject.put("token", response+"2");
                                jsonObject.put("mobile", securityPhone);
                                jsonObject.put("operatorAppId", operatorAppId);
                            } catch (JSONException e) {
                            }
                            // The caller is notified before the report is built, so an error while
                            // building the report cannot block the success callback.
                            if (getCallback() != null) {
                                getCallback().onSuccess(jsonObject.toString());
                            }

                            // 上报本次预取号
                            try {
                                JSONObject timeOutParams = new JSONObject();
                                timeOutParams.put("traceId", msgId);
                                // The interfaceType reported follows the same mode check that
                                // prepare used to choose the endpoint.
                                timeOutParams.put("interfaceType", "1".equals(PrefetchConfig.getMode(context)) ? "getPrePhonescripForHttps;" : "scripAndTokenForHttps");
                                timeOutParams.put("requestType", "preGetMobile");
                                // The report request is queued with a null callback, so its
                                // outcome is not observed here.
                                PreGetMobileRequest preGetMobileRequest = new PreGetMobileRequest(context, timeOutParams, null);
                                RequestQueue.getInstance(context).addRequest(preGetMobileRequest, true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(WebException exception) {
                            // A failure of the chained token request reaches the caller through
                            // notifyFailure, which also marks this request as cancelled.
                            notifyFailure(exception);
                        }
                    });


                    RequestQueue.getInstance(context).addRequest(
                            scripTokenRequest,
                            true);
                } else {
                    WebException exception;
                    // Code "103414" additionally logs a warning about the app id. The exception
                    // itself is built the same way as for every other non-success code.
                    if ("103414".equals(resultCode)) {
                        Logger.logWarning("中国移动appid非法或为空，请联系商务确认是否开通了中国移动一键登录功能！");
                        exception = ErrorCode.PREFETCH_FAILED.setMsg(
                                "移动预取号失败，原因：" + resultCode + "，" + desc);
                    } else {
                        exception = ErrorCode.PREFETCH_FAILED.setMsg("移动预取号失败，原因：" + resultCode + "，" + desc);
                    }
                    notifyFailure(exception);
                }
            } else {
                // An empty or null body is reported as a prefetch failure with no server code.
                notifyFailure(ErrorCode.PREFETCH_FAILED.setMsg("移动预取号失败，结果为空。"));
            }
        } catch (Exception e) {
            // Any exception, including JSON parsing and decryption errors, becomes PREFETCH_FAILED
            // with the exception's message.
            notifyFailure(ErrorCode.PREFETCH_FAILED.setMsg("移动预取号失败，捕获异常：" + e.getMessage()));
        }

        // The response is logged after whichever branch ran, whether it succeeded or failed.
        Logger.logDebug("PhoneScripRequest, httpClientResponse: " + httpClientResponse);
    }

    @Override
    public void onFailure(WebException exception) {
        notifyFailure(exception);
    }

    /**
     * The request is marked as cancelled before the callback is told, and the callback may be
     * null.
     */
    private void notifyFailure(WebException exception) {
        setCancelled(true);
        if (getCallback() != null) {
            getCallback().onFailure(exception);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        // The headers follow the same mode check as prepare and carry the msgId and operatorAppId
        // that prepare set.
        if ("1".equals(PrefetchConfig.getMode(context))) {
            return RequestParams.newDefendHeaders(context, msgId, operatorAppId);
        }
        return RequestParams.newCmccDefendHeaders(context, msgId, operatorAppId);
    }
}
