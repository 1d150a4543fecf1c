/*
 * Fetches a portfolio's current positions with a GET to /portfolio/{id}/position, where id 5 gives
 * /portfolio/5/position, using secure type 1. The body is parsed into PortfolioPostionResponse,
 * the same type HistoryPositionRequest returns.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioPostionResponse;

/**
 * 组合持仓信息
 */
public class PortfolioPositionRequest extends BaseRequest<PortfolioPostionResponse> {
    public PortfolioPositionRequest(long id, Response.Listener<PortfolioPostionResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() +
                String.format("/portfolio/%d/position", id), listener, errorListener);
        setSecureType(1);
    }

    @Override
    public PortfolioPostionResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioPostionResponse res = new PortfolioPostionResponse();
        res.parseBytes(bytes);
        return res;
    }
}
