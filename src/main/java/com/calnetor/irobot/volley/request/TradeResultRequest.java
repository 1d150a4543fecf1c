/*
 * Creates a portfolio with a GET to "/portfolio/create", sending the capital as "amount" and the
 * model id as "modelId". The reply is parsed into a TradeResultResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradeResultResponse;

public class TradeResultRequest extends BaseRequest<TradeResultResponse> {

	public TradeResultRequest(long capital, long id, Response.Listener<TradeResultResponse> listener,
			Response.ErrorListener errorListener) {
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer()
				+ "/portfolio/create", listener, errorListener);
		setSecureType(1);
		// The parameter names differ from the argument names: capital goes out as amount and id as
		// modelId, both as decimal text.
		setParams("amount", String.valueOf(capital));
		setParams("modelId", String.valueOf(id));
	}

	@Override
	public TradeResultResponse parseData(byte[] data) throws VolleyError {
		TradeResultResponse response = new TradeResultResponse();
		response.parseBytes(data);
		return response;
	}
}
