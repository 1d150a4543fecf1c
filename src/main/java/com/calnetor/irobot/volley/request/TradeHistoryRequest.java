/*
 * Lists the trades for one portfolio by POSTing its id as "portfolioId" to "/trade/list", then
 * parses the reply into a TradeHistoryResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradeHistoryResponse;

public class TradeHistoryRequest extends BaseRequest<TradeHistoryResponse>  {

	public TradeHistoryRequest(long id, Response.Listener<TradeHistoryResponse> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getRoboServer() + "/trade/list", listener,
				errorListener);
		setSecureType(1);
		// id + "" turns the long into its decimal text, e.g. 15 becomes "15", the same result
		// String.valueOf gives.
		setParams("portfolioId", id + "");
	}

	@Override
	public TradeHistoryResponse parseData(byte[] data) throws VolleyError {
		TradeHistoryResponse response = new TradeHistoryResponse();
		response.parseBytes(data);
		return response;
	}
}
