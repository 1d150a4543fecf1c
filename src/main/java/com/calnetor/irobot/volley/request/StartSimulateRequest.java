/*
 * Follows the same flow as the trade start request but targets "/trade/simulate". The caller's
 * JSON object is stored, serialised to UTF-8 in getBody and sent as JSON, and the reply is parsed
 * into a StartResponse.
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

public class StartSimulateRequest extends BaseRequest<StartResponse> {
	private JSONObject params;

	public StartSimulateRequest(JSONObject params, Response.Listener<StartResponse> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getRoboServer()
				+ "/trade/simulate", listener, errorListener);
		setSecureType(1);
		this.params = params;
		// Uses the same "Start Request Params:" prefix as the real start request, so log lines
		// from the two share that prefix; a null params throws here.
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
		try {
			// The body is produced from the current contents of the stored object; on an encoding
			// error the message is logged and null is returned.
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
