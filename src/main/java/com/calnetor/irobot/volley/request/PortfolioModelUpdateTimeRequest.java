/*
 * Queries /whitelist/model/updateTime on the robo server with a GET that has no parameters and
 * sets no secure type. The body is parsed into a PortfolioModelUpdateTimeResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioModelUpdateTimeResponse;

public class PortfolioModelUpdateTimeRequest extends BaseRequest<PortfolioModelUpdateTimeResponse> {
    public PortfolioModelUpdateTimeRequest(Response.Listener<PortfolioModelUpdateTimeResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/whitelist/model/updateTime", listener, errorListener);
    }

    @Override
    public PortfolioModelUpdateTimeResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioModelUpdateTimeResponse res = new PortfolioModelUpdateTimeResponse();
        res.parseBytes(bytes);
        return res;
    }
}
