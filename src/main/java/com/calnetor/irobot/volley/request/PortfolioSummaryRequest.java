/*
 * Fetches the summary of one portfolio with a GET whose path embeds the numeric id, then turns the
 * raw reply bytes into a PortfolioSummaryResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioSummaryResponse;

public class PortfolioSummaryRequest extends BaseRequest<PortfolioSummaryResponse> {

	public PortfolioSummaryRequest(long id, Response.Listener<PortfolioSummaryResponse> listener,
			Response.ErrorListener errorListener) {
		// The id is formatted with %d into the path, so an id of 42 gives the getRoboServer() base
		// plus "/portfolio/42/summary"; secure type 1 is set once the URL is fixed.
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer()
				+ String.format("/portfolio/%d/summary", id), listener, errorListener);
		setSecureType(1);
	}

	@Override
	public PortfolioSummaryResponse parseData(byte[] data) throws VolleyError {
		PortfolioSummaryResponse response = new PortfolioSummaryResponse();
		response.parseBytes(data);
		return response;
	}
}
