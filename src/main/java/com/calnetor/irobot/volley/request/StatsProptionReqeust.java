/*
 * Fetches model stats from "/whitelist/model/stats" with a plain GET that has no parameters, then
 * parses the bytes into a StatsProptionResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.StatsProptionResponse;

public class StatsProptionReqeust extends BaseRequest<StatsProptionResponse> {

	public StatsProptionReqeust(Response.Listener<StatsProptionResponse> listener, Response.ErrorListener errorListener) {
		// No secure type is set here, unlike most of the other getRoboServer() requests in this
		// package, which set 1.
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer()
				+ "/whitelist/model/stats", listener, errorListener);
	}

	@Override
	public StatsProptionResponse parseData(byte[] data) throws VolleyError {
		StatsProptionResponse response = new StatsProptionResponse();
		response.parseBytes(data);
		return response;
	}
}
