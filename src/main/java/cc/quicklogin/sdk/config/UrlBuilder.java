/*
 * Builds request URLs by appending an AES-encrypted JSON of device id, SDK version, token and
 * auth, and builds phone tokens from a base36 form of a numeric phone id followed by a given or
 * random token.
 */
package cc.quicklogin.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.util.AesUtils;
import cc.quicklogin.common.util.Base36Util;
import cc.quicklogin.common.util.LoginPreferences;
import cc.quicklogin.common.util.Md5Utils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 请求地址拼接
 */
public class UrlBuilder {

    /** 在地址后拼接加密的设备与请求参数，失败时返回原地址。 */
    public static String buildRequestUrl(Context context, String baseUrl, String auth, String token,
                                         String defaultAppSecret) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("did", DeviceIds.getDeviceId(context));
            dataJson.put("sv", "2.0.1");
            dataJson.put("oid", token);
            dataJson.put("t", auth);
            // The optional "a" entry is added only for a non-empty defaultAppSecret.
            dataJson.put("p", "1");
            if (!TextUtils.isEmpty(defaultAppSecret)) {
                dataJson.put("a", defaultAppSecret);
            }
            String encryptKey = LoginPreferences.getInstance(context).getSecurityKey();
            // The AES key comes from LoginPreferences.getSecurityKey(); the encrypted text is
            // appended after "&" with no parameter name.
            String encryptData = AesUtils.encryptEcbBase64(dataJson.toString(), encryptKey);
            baseUrl += "&" + encryptData;
        } catch (Exception ignored) {
        }
        return baseUrl;
    }

    /** 构造 token：phoneId 的 base36 前缀，后接已有 token 或随机 MD5 加 "F"。 */
    public static String buildPhoneToken(String token, String phoneId) {
        // "****" is removed before parsing, so "12****34" becomes 1234; any other non-digit
        // character makes parseInt throw NumberFormatException, which is not caught here.
        String tempPhoneId = TextUtils.isEmpty(phoneId) ? "" :
                Base36Util.toBase36(Integer.parseInt(phoneId.replace("****", "")));

        // Only a prefix of exactly four characters is padded with "F"; other lengths stay as they
        // are.
        if(tempPhoneId.length() == 4){
            tempPhoneId += "F";
        }
        if (!TextUtils.isEmpty(token)) {
            return tempPhoneId + token;
        }

        String uuidString = UUID.randomUUID().toString();
        // Without a token, the uppercase MD5 of a random UUID follows the prefix, with "F"
        // appended at the end.
        return tempPhoneId + Md5Utils.md5(uuidString).toUpperCase() + "F";
    }
}
