/*
 * Asks for a rebalance checkout of one portfolio via GET to "/plan/checkout/rebalance", then
 * parses the result into a CheckOutResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.CheckOutResponse;

public class RebalanceRequest extends BaseRequest<CheckOutResponse> {

	public RebalanceRequest(long id, Response.Listener<CheckOutResponse> listener, Response.ErrorListener errorListener) {
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer()
				+ "/plan/checkout/rebalance", listener, errorListener);
		// The id travels as a parameter rather than in the path, e.g. id 7 becomes portfolioId=7
		// through String.valueOf.
		setParams("portfolioId", String.valueOf(id));
		setSecureType(1);
	}

	@Override
	public CheckOutResponse parseData(byte[] data) throws VolleyError {
		CheckOutResponse response = new CheckOutResponse();
		response.parseBytes(data);
		return response;
	}
}
