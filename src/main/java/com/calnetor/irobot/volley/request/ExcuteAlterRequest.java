/*
 * Asks the robo server, by GET to /portfolio/{id}/alter, to move a portfolio to another model and
 * parses the reply as a TradeResultResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradeResultResponse;

public class ExcuteAlterRequest extends BaseRequest<TradeResultResponse> {

    public ExcuteAlterRequest(long newMolde, long portfolioId, Response.Listener<TradeResultResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + String.format("/portfolio/%d/alter",
                portfolioId), listener, errorListener);
        setSecureType(1);
        // The newMolde value goes as the modelId query parameter while the portfolio id sits in
        // the path, so portfolio 3 with model 8 calls "/portfolio/3/alter" with modelId 8.
        setParams("modelId", String.valueOf(newMolde));
    }

    @Override
    public TradeResultResponse parseData(byte[] data) throws VolleyError {
        TradeResultResponse res = new TradeResultResponse();
        res.parseBytes(data);
        return res;
    }
}
