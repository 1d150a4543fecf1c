/*
 * Static helpers that build the device values and header maps sent with token requests.
 */
package cc.quicklogin.sdk.params;

import android.content.Context;
import android.os.Build;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 取号请求的公共参数与请求头。
 */
public class RequestParams {

    /**
     * Null becomes an empty string before encoding, and any encoding error also yields an empty
     * string, so callers never receive null. For example, "My Brand" encodes to "My+Brand".
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getEncodedBrand() {
        return encode(Build.BRAND);
    }

    public static String getEncodedModel() {
        return encode(Build.MODEL);
    }

    public static String getOsVersion() {
        // The parts are joined with no separator, so release 13 gives "android13".
        return "android" + Build.VERSION.RELEASE;
    }

    /** 请求头：跟踪号与运营商 appId。 */
    public static Map<String, String> newDefendHeaders(Context context, String traceId, String appId) {
        // A null trace ID or app ID is sent as an empty header value instead of being left out;
        // the context is not read.
        Map<String, String> headers = new HashMap<>();
        headers.put("traceId", traceId == null ? "" : traceId);
        headers.put("appid", appId == null ? "" : appId);
        return headers;
    }

    /** 移动 scripAndToken 接口的请求头，另带接口版本。 */
    public static Map<String, String> newCmccDefendHeaders(Context context, String traceId, String appId) {
        Map<String, String> headers = newDefendHeaders(context, traceId, appId);
        headers.put("interfaceVersion", "3.0");
        return headers;
    }
}
