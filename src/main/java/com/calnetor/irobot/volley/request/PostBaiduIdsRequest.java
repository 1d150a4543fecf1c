/*
 * Sends a POST to a caller-supplied URL and parses the reply into a PostBadiduIdsResponse. The
 * JSON body always carries the same two fields, deviceType 3 and appId 2. getBody builds it fresh
 * on each call, and getBodyContentType declares it as UTF-8 JSON.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PostBadiduIdsResponse;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PostBaiduIdsRequest extends BaseRequest<PostBadiduIdsResponse> {

	public PostBaiduIdsRequest(Response.Listener<PostBadiduIdsResponse> listener, Response.ErrorListener errorListener,
							   String url) {
		// The url is used exactly as given, rather than appended to a configured server base as
		// the other requests here do; secure type 1 follows.
		super(Method.POST, url, listener, errorListener);
		setSecureType(1);
	}

	@Override
	public PostBadiduIdsResponse parseData(byte[] data) throws VolleyError {
		PostBadiduIdsResponse postBadiduIdsResponse = new PostBadiduIdsResponse();
		postBadiduIdsResponse.parseBytes(data);
		return postBadiduIdsResponse;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// 封装请求内容
		JSONObject jsonObject = new JSONObject();
		try {
			// 填充Body内容
			jsonObject.put("deviceType", 3);
			jsonObject.put("appId", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// An encoding failure is wrapped in AuthFailureError, the exception type getBody is
		// declared to throw.
		try {
			return jsonObject.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException uee) {
			throw new AuthFailureError("", uee);
		}
	}

	@Override
	public String getBodyContentType() {
		return "application/json;charset=UTF-8";
	}
}
