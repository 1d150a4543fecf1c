/*
 * Fetches a portfolio's allocation details with a GET to /portfolio/{id}/alloc, where id 3 gives
 * /portfolio/3/alloc. It uses secure type 1 and parses the body into a PortfolioAllocResponse. The
 * class is marked deprecated.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioAllocResponse;

/**
 * 组合配置详情
 */
@Deprecated
public class PortfolioAllocRequest extends BaseRequest<PortfolioAllocResponse> {
    public PortfolioAllocRequest(long portfolioId, Response.Listener<PortfolioAllocResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() +
                String.format("/portfolio/%d/alloc", portfolioId), listener, errorListener);
        setSecureType(1);
    }

    @Override
    public PortfolioAllocResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioAllocResponse res = new PortfolioAllocResponse();
        res.parseBytes(bytes);
        return res;
    }
}
