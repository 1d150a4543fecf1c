/*
 * Fetches one portfolio's historical positions with a GET to /portfolio/{id}/histPosition, where
 * id 7 gives /portfolio/7/histPosition, and sets secure type 1. The body is parsed into the same
 * PortfolioPostionResponse type that PortfolioPositionRequest uses.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioPostionResponse;

public class HistoryPositionRequest extends BaseRequest<PortfolioPostionResponse> {
    public HistoryPositionRequest(long id, Response.Listener<PortfolioPostionResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() +
                String.format("/portfolio/%d/histPosition", id), listener, errorListener);
        setSecureType(1);
    }

    @Override
    public PortfolioPostionResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioPostionResponse res = new PortfolioPostionResponse();
        res.parseBytes(bytes);
        return res;
    }
}
