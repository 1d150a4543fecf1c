/*
 * Resolves the network operator as a two-letter code. It first reads the operatorType field of
 * OperatorInfoProvider's JSON, where "1", "2" and "3" map to CM, CU and CT. When that yields
 * "UNKNOWN", it falls back to AndroidUtils.getNetOperator. The result, which can also be null or a
 * raw operator code from the fallback, is recorded with DebugTrace before it is returned.
 */
package cn.jiguang.verifysdk.http;

import android.content.Context;

import org.json.JSONObject;

import cn.jiguang.verifysdk.operator.OperatorInfoProvider;
import cn.jiguang.verifysdk.test.DebugTrace;

public class OperatorUtils {

    public static String getOperator(Context context) {
        String netOperator = "UNKNOWN";
        try {
            netOperator = getOperatorFromCm(context);
            VerifyLog.trace("AndroidOperatorUtils", "[getOperatorFromCM] netOperator = " + netOperator);
            // The fallback may replace "UNKNOWN" with null or an unmatched raw code, so callers
            // must handle both.
            if ("UNKNOWN".equals(netOperator)) {
                netOperator = AndroidUtils.getNetOperator(context);
            }
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidOperatorUtils", "getNetOperator error:" + e);
        }

        DebugTrace.record(7007, "网络运营商", netOperator);
        return netOperator;
    }


    /**
     * Gives "UNKNOWN" when the provider or its info is null, when operatorType is missing
     * (optString then returns "" and hits the default branch), or when anything throws.
     */
    private static String getOperatorFromCm(Context context) {
        try {
            OperatorInfoProvider operatorInfoProvider = OperatorInfoProvider.getInstance(context);
            if (operatorInfoProvider != null) {
                JSONObject operatorInfo = operatorInfoProvider.getOperatorInfo(context);
                if (operatorInfo != null) {
                    final String operatorType = operatorInfo.optString("operatorType");
                    switch (operatorType) {
                        case "1":
                            return "CM";
                        case "2":
                            return "CU";
                        case "3":
                            return "CT";
                        default:
                            return "UNKNOWN";
                    }
                }
            }
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidOperatorUtils", "getOperatorFromCM error:" + e);
        }
        return "UNKNOWN";
    }

}
