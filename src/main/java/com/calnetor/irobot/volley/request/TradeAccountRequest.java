/*
 * Loads the user's trading account with a parameterless GET to "/user/account" on the
 * getRoboServer() base, using secure type 1, and parses the reply into a TradeAccountResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradeAccountResponse;

public class TradeAccountRequest extends BaseRequest<TradeAccountResponse> {


	public TradeAccountRequest(Response.Listener<TradeAccountResponse> listener, Response.ErrorListener errorListener) {
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/user/account", listener,
				errorListener);
		setSecureType(1);
	}

	@Override
	public TradeAccountResponse parseData(byte[] data) throws VolleyError {
		// Each parseData call builds a new response object and fills it from the raw reply bytes.
		TradeAccountResponse response = new TradeAccountResponse();
		response.parseBytes(data);
		return response;
	}
}
