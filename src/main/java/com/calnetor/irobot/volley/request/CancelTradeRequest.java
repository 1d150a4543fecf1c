/*
 * Cancels a trade with a POST to /trade/{tradeCode}/cancel on the robo server and parses the reply
 * as a CancelTradeResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.CancelTradeResponse;

public class CancelTradeRequest extends BaseRequest<CancelTradeResponse> {

    public CancelTradeRequest(String tradeCode, long portfolioId, Response.Listener<CancelTradeResponse> listener,
                              Response.ErrorListener errorListener) {
        // The trade code appears twice, in the path through %s and again as the tradeCode
        // parameter, so code ABC gives "/trade/ABC/cancel". The portfolio id is sent only as a
        // parameter.
        super(Method.POST, ServerConfig
                .sharedInstance().getRoboServer() + String.format("/trade/%s/cancel", tradeCode), listener,
                errorListener);
        setSecureType(1);
        setParams("tradeCode", tradeCode);
        setParams("portfolioId", String.valueOf(portfolioId));
    }

    @Override
    public CancelTradeResponse parseData(byte[] data) throws VolleyError {
        CancelTradeResponse res = new CancelTradeResponse();
        res.parseBytes(data);
        return res;
    }
}
