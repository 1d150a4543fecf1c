/*
 * Reads the feedback outcome from dataMap.result, keeping its numeric code and its message.
 * isSuccessful is true only when that code is 0, which is also what a missing code reads as.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class FeedbackResponse extends JSONObjectResponse {
	private String message;
	private int code;

	public String getMessage() {
		return message;
	}



	public FeedbackResponse() {
        super(new CloudResponseErrorChecker());
    }

	@Override
	public void parseJSONObject(JSONObject response) throws VolleyError {
		code=response.optJSONObject("dataMap").optJSONObject("result").optInt("code");
		message=response.optJSONObject("dataMap").optJSONObject("result").optString("msg");
	}

	public boolean isSuccessful(){
		return code==0;
	}
	
}
