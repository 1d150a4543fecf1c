/*
 * Fetches the log of one trade by GET, appending the given id straight onto "/trade/", and parses
 * the reply into a TradeLogByCodeResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradeLogByCodeResponse;

public class TradeLogByCodeRequest extends BaseRequest<TradeLogByCodeResponse> {
	public TradeLogByCodeRequest(String id,
                                 Response.Listener<TradeLogByCodeResponse> listener, Response.ErrorListener errorListener) {
		// Plain concatenation is used: id "T9" gives "/trade/T9", and a null id gives
		// "/trade/null".
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/trade/" + id,
                listener, errorListener);
		setSecureType(1);
	}

	@Override
	public TradeLogByCodeResponse parseData(byte[] data) throws VolleyError {
		TradeLogByCodeResponse response = new TradeLogByCodeResponse();
		response.parseBytes(data);
		return response;
	}
}
