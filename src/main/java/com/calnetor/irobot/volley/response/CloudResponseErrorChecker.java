/*
 * Maps the cloud reply's numeric "code" to an outcome. 0 passes. A few codes raise a DYCloudError
 * with a symbolic string that callers can compare against DYCloudError's constants. Every other
 * code raises a VolleyError with a fixed message.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class CloudResponseErrorChecker implements ResponseErrorChecker<JSONObject> {
    @Override
    public void checkError(JSONObject dataNode) throws VolleyError {
        // A missing or non-numeric code reads as 0, so such a reply passes as success.
        int code = dataNode.optInt("code", 0);
        String name = dataNode.optString("name");
        /*
         * "code"不为0即发生错误，抛出相应的错误信息
         */
            switch (code) {
                case 0:
                    break;
                // Codes 12 and 28 pass the server's own "name" text through as the DYCloudError
                // string, so that value is whatever the server sent.
                case 12:
                case 28:
                    throw new DYCloudError(name);
                case 20:
                    throw new DYCloudError("INVALID_CODE");
                case 21:
                    throw new VolleyError("\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25");
                case 11:
                    throw new VolleyError("\u7528\u6237\u540d\u4e0d\u5b58\u5728");
                case 16:
                    throw new VolleyError("\u8f93\u5165\u7684\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                case 17:
                    throw new VolleyError("\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
                case 18:
                    throw new DYCloudError("ERROR_CODE");
                case 19:
                    throw new VolleyError("\u5bc6\u7801\u4e0d\u6ee1\u8db3\u5bc6\u7801\u89c4\u5219");
                case 23:
                    throw new VolleyError("\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7eaf\u6570\u5b57");
                case 24:
                    throw new VolleyError("\u8be5\u7528\u6237\u540d\u5df2\u7ecf\u5b58\u5728");
                    //50秒内连续发送
                case 27:
                    throw new VolleyError("50\u79d2\u5185\u8fde\u7eed\u53d1\u9001");
                case 31:
                    throw new VolleyError("\u8be5\u8d26\u53f7\u5df2\u7ed1\u5b9a");
                case 13:
                    throw new VolleyError("\u7528\u6237\u6570\u636e\u5f02\u5e38");
                // Any code not listed, such as 99, raises a VolleyError whose message ends with
                // the reply's name.
                default:
                    throw new VolleyError("\u672a\u77e5\u9519\u8bef " + name);
            }
    }
}
