/*
 * Triggers a rebalance of one portfolio with a GET to /portfolio/{id}/rebalance on the robo
 * server, sending no parameters. The reply is parsed as a TradeResultResponse, as in
 * ExcuteAlterRequest.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradeResultResponse;

public class ExcuteRebalanceRequest extends BaseRequest<TradeResultResponse> {

    public ExcuteRebalanceRequest(long portofolioId, Response.Listener<TradeResultResponse> listener,
                                  Response.ErrorListener errorListener) {
        // Portfolio 9 gives the path "/portfolio/9/rebalance".
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + String.format("/portfolio/%d/rebalance",
                portofolioId), listener, errorListener);
        setSecureType(1);
    }

    @Override
    public TradeResultResponse parseData(byte[] data) throws VolleyError {
        TradeResultResponse res = new TradeResultResponse();
        res.parseBytes(data);
        return res;
    }
}
