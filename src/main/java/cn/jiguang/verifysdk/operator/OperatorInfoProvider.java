/*
 * Reads the SIM's operator code from TelephonyManager and maps it to an operator type, returned as
 * JSON together with the raw code. getInstance lazily creates one shared instance under the class
 * lock.
 */
package cn.jiguang.verifysdk.operator;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Operator of the SIM from its MCC+MNC: operatorType 1 mobile, 2 unicom, 3 telecom, 0 other. */
public class OperatorInfoProvider {
    private static OperatorInfoProvider instance;

    public static synchronized OperatorInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new OperatorInfoProvider();
        }
        return instance;
    }

    public JSONObject getOperatorInfo(Context context) throws JSONException {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives a null code, which leads to type 0 and an empty
        // simOperator.
        String simOperator = tm == null ? null : tm.getSimOperator();
        // Type 0 stays for unknown codes, an empty code and a null code.
        String type = "0";
        if (simOperator != null) {
            switch (simOperator) {
                case "46000": case "46002": case "46004": case "46007": case "46008":
                    type = "1";
                    break;
                case "46001": case "46006": case "46009":
                    type = "2";
                    break;
                case "46003": case "46005": case "46011":
                    type = "3";
                    break;
                default:
                    break;
            }
        }
        // Both values are strings, e.g. "46001" gives operatorType "2" and simOperator "46001".
        return new JSONObject().put("operatorType", type).put("simOperator", simOperator == null ? "" : simOperator);
    }
}
