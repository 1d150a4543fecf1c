/*
 * Fetches the list of portfolio models with a GET to /whitelist/model/list and parses the body
 * into a PortfolioModelListResponse. It sends no parameters and makes no setSecureType call.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioModelListResponse;

public class PortfolioModelListRequest extends BaseRequest<PortfolioModelListResponse> {
    public PortfolioModelListRequest(Response.Listener<PortfolioModelListResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/whitelist/model/list", listener, errorListener);
    }

    @Override
    public PortfolioModelListResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioModelListResponse res = new PortfolioModelListResponse();
        res.parseBytes(bytes);
        return res;
    }
}
