/*
 * Starts a trade by POSTing a caller-built JSON object to "/trade/start" as a UTF-8 JSON body,
 * then parses the reply into a StartResponse. The object is held in a field from construction
 * until Volley calls getBody, which serialises it.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.StartResponse;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class StartRequest extends BaseRequest<StartResponse> {
	/**
	 * The reference itself is stored, so edits to this object made after construction but before
	 * getBody runs are included in the body.
	 */
	private JSONObject params;

	public StartRequest(JSONObject params, Response.Listener<StartResponse> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getRoboServer()
				+ "/trade/start", listener, errorListener);
		setSecureType(1);
		this.params = params;
		// params must be non-null: toString here throws on null before anything is sent.
		DYLog.d("Start Request Params:" + params.toString());
	}

	@Override
	public StartResponse parseData(byte[] data) throws VolleyError {
		StartResponse response = new StartResponse();
		response.parseBytes(data);
		return response;
	}

	@Override
	public byte[] getBody() {
		byte[] bytes = null;
		// If UTF-8 is unavailable, the message is logged and the method returns null as the body.
		try {
			bytes = params.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			DYLog.e(e.getMessage());
		}
		return bytes;
	}

	@Override
	public String getBodyContentType() {
		return "application/json;charset=UTF-8";
	}
}
