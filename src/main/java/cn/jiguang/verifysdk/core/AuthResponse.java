/*
 * Collects the outcome of one authentication attempt for an operator code such as CM, CU or CT:
 * token, mobile, trace id, and result code and message. Callers fill it through one of the set
 * methods, each of which writes a different subset of fields. They then read it back through
 * isAuthSuccess, getSummary, toJson or toString. Several setters return whether the result counts
 * as success for that path, tested against the arguments passed in. The fields are public, so any
 * caller may also write them directly.
 */
package cn.jiguang.verifysdk.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponse {
    public String authOperator;
    public String resultMsg;
    public String token;
    public String operator;
    public String traceId;
    public String authType;
    public String mobile;
    public String gwAuth;
    public long birth;
    public String supplier;
    /**
     * Starts at -1 until a setter stores a code; -1 matches none of the codes tested in
     * isAuthSuccess or in the setters.
     */
    public int resultCode = -1;

    public AuthResponse(String authOperator) {
        this.authOperator = authOperator;
    }

    /**
     * For example, authOperator CT, resultCode 0 and resultMsg ok give [CT,（0)ok]; null fields
     * print as null.
     */
    public String getSummary() {
        return "[" + authOperator + ",（" + resultCode + ")" + resultMsg + "]";
    }

    /**
     * index is written as given. For CM results, authType is always added, and traceId is added
     * when the code is not 103000, even if it is empty. For other operators, traceId appears only
     * when non-empty. A JSONException is printed and the partly filled object is still returned.
     */
    public JSONObject toJson(int index) {
        JSONObject json = new JSONObject();
        try {
            json.put("supplier", supplier);
            json.put("index", index);
            json.put("authOperator", authOperator);
            json.put("resultCode", resultCode);
            json.put("resultMsg", resultMsg);
            json.put("operator", operator);
            if ("CM".equals(authOperator)) {
                json.put("authType", authType);

                if (resultCode != 103000) {
                    json.put("traceId", traceId);
                }
            }
            if (!TextUtils.isEmpty(traceId)) {
                json.put("traceId", traceId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Also copies authOperator into operator, overwriting any earlier value, and leaves token,
     * mobile and traceId as they were.
     */
    public void setResult(String authOperator, int resultCode, String resultMsg, String authType) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.operator = authOperator;
        this.authType = authType;
    }

    /**
     * Unlike setCtAuthResult, this and the other token and mobile setters return nothing and leave
     * operator untouched, so toJson then writes whatever operator held before.
     */
    public void setTokenResult(String authOperator, int resultCode, String resultMsg, String token, String traceId) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;
        this.traceId = traceId;
    }

    public void setMobileResult(String authOperator, int resultCode, String resultMsg, String token, String mobile, String traceId) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;
        this.mobile = mobile;
        this.traceId = traceId;
    }

    public boolean setCtAuthResult(String authOperator, final int resultCode, final String resultMsg, String token, String mobile, String operator, String gwAuth) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;
        this.mobile = mobile;
        this.operator = operator;
        this.gwAuth = gwAuth;
        // An empty operator falls back to authOperator, but the return value tests the operator
        // argument, so an empty operator still yields false.
        if (TextUtils.isEmpty(operator)) {
            this.operator = authOperator;
        }
        return resultCode == 0 && "CT".equals(operator) && !TextUtils.isEmpty(token);
    }

    /**
     * Returns true only for code 103000; the mobile is stored whatever the code is.
     */
    public boolean setCmMobileResult(int resultCode, String resultMsg, String mobile) {
        this.authOperator = "CM";
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.mobile = mobile;
        return resultCode == 103000;
    }

    /**
     * Returns true when the code is 0, operator is exactly CT and token is non-empty; for example,
     * code 0 with operator CU returns false.
     */
    public boolean setCtTokenResult(int resultCode, String token, String resultMsg, String operator) {
        this.authOperator = "CT";
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.operator = operator;
        this.token = token;
        return resultCode == 0 && "CT".equals(operator) && !TextUtils.isEmpty(token);
    }

    public void setCmAuthResult(int resultCode, String token, String operator, String resultMsg, String authType) {
        this.authOperator = "CM";
        this.resultCode = resultCode;
        this.token = token;
        this.operator = operator;
        this.resultMsg = resultMsg;
        this.authType = authType;
    }

    public void setCmAuthResultWithTrace(int resultCode, String token, String operator, String resultMsg, String traceId, String authType) {
        this.authOperator = "CM";
        this.resultCode = resultCode;
        this.token = token;
        this.operator = operator;
        this.resultMsg = resultMsg;
        this.traceId = traceId;
        this.authType = authType;
    }

    public void setTokenResultAlt(String authOperator, int resultCode, String resultMsg, String accessCode, String traceId) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = accessCode;
        this.traceId = traceId;
    }

    public void setMobileResultAlt(String authOperator, int resultCode, String resultMsg, String token, String mobile, String traceId) {
        this.authOperator = authOperator;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = token;
        this.mobile = mobile;
        this.traceId = traceId;
    }

    public void setTokenResultOnly(String authOperatorName, int resultCode, String resultMsg, String accessCode, String traceId) {
        this.authOperator = authOperatorName;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.token = accessCode;
        this.traceId = traceId;
    }

    /**
     * A null or empty authOperator returns false before the switch, which would otherwise throw on
     * a null string. An operator other than CM, CU or CT also gives false. Code 2006 is accepted
     * for all three operators.
     */
    public boolean isAuthSuccess() {
        if (TextUtils.isEmpty(authOperator)) {
            return false;
        }
        boolean success = false;
        switch (authOperator) {
            case "CM":
                success = (resultCode == 103119) || (resultCode == 103101) || (resultCode == 2006);
                break;
            case "CU":
                success = resultCode == -20005 || (resultCode == 2006);
                break;
            case "CT":
                success = resultCode == 1 || (resultCode == 2006);
                break;
        }

        return success;
    }

    @Override
    public String toString() {
        return "AuthResponse{" +
                "authOperator='" + authOperator + '\'' +
                ", resultCode=" + resultCode +
                ", resultMsg='" + resultMsg + '\'' +
                ", token='" + token + '\'' +
                ", operator='" + operator + '\'' +
                ", traceId='" + traceId + '\'' +
                ", authType='" + authType + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gwAuth='" + gwAuth + '\'' +
                ", birth=" + birth +
                '}';
    }
}
