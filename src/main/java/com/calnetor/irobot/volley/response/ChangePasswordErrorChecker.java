/*
 * Judges a password change from data.result. "SUCCESS" passes, and any other string, including the
 * empty one that a missing key gives, is thrown as a DYCloudError carrying that string.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ChangePasswordErrorChecker implements ResponseErrorChecker<JSONObject> {
    @Override
    public void checkError(JSONObject response) throws VolleyError {
        JSONObject data=response.optJSONObject("data");
        String result=data.optString("result");
        if (result==null) {
            throw new VolleyError("\u670d\u52a1\u5668\u8fd4\u56de\u9519\u8bef");
        } else  {
            //成功为"SUCCESS"，其他字符串作为错误抛出
            if(!result.equals("SUCCESS")){
            	throw new DYCloudError(result);
            }

        }
    }

}
