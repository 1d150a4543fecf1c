/*
 * Asks the robo server for a portfolio's trades still in progress with a GET to /trade/inprogress,
 * using secure type 1. The portfolio id travels as the portfolioId parameter rather than in the
 * path, and the body is parsed into an InprogressTradeListResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.InprogressTradeListResponse;

public class InprogressTradeListRequest extends BaseRequest<InprogressTradeListResponse> {

    public InprogressTradeListRequest(long portfolioId, Response.Listener<InprogressTradeListResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/trade/inprogress", listener, errorListener);
        setSecureType(1);
        setParams("portfolioId", String.valueOf(portfolioId));

    }

    @Override
    public InprogressTradeListResponse parseData(byte[] bytes) throws VolleyError {
        InprogressTradeListResponse res = new InprogressTradeListResponse();
        res.parseBytes(bytes);
        return res;
    }
}
