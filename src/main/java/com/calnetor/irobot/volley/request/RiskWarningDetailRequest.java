/*
 * Loads one prompt by its string id via GET, with the id placed in the path, and parses the reply
 * into a RiskWarningDetailResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.RiskWarningDetailResponse;

public class RiskWarningDetailRequest extends BaseRequest<RiskWarningDetailResponse> {

	public RiskWarningDetailRequest(String id, Response.Listener<RiskWarningDetailResponse> listener,
			Response.ErrorListener errorListener) {
		// %s inserts the id text unchanged, so "abc" gives "/prompt/abc"; no URL encoding is
		// applied to the id here.
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer()
				+ String.format("/prompt/%s", id), listener, errorListener);
		setSecureType(1);
	}

	@Override
	public RiskWarningDetailResponse parseData(byte[] data) throws VolleyError {
		RiskWarningDetailResponse response = new RiskWarningDetailResponse();
		response.parseBytes(data);
		return response;
	}
}
