/*
 * Reads the current SIM's operator type and network type from the JSON returned by
 * GenAuthnHelper.getNetworkType; each call queries the helper again, with no caching.
 */
package cc.quicklogin.sdk.config;

import android.content.Context;

import cc.quicklogin.sdk.open.OperatorType;

import com.cmic.geo.sdk.auth.GenAuthnHelper;

import org.json.JSONObject;

/**
 * 运营商判定能力。
 */
public class OperatorUtils {

    /** 当前 SIM 卡所属运营商类型。 */
    public static OperatorType getOperatorType(Context context) {
        JSONObject info = GenAuthnHelper.getInstance(context).getNetworkType(context);
        // A missing key gives "0", which goes to OperatorType.get(0); a non-numeric value makes
        // parseInt throw, and any exception, including one from OperatorType.get, yields UNKNOWN.
        String type = info.optString("operatortype", String.valueOf(0));
        try {
            return OperatorType.get(Integer.parseInt(type));
        } catch (Exception e) {
            return OperatorType.UNKNOWN;
        }
    }

    /** 当前网络类型。 */
    public static String getNetworkType2(Context context) {
        JSONObject info = GenAuthnHelper.getInstance(context).getNetworkType(context);
        // Returned as the raw string, "0" when the key is absent.
        return info.optString("networktype", "0");
    }
}
