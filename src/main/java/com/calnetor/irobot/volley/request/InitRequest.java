/*
 * Sends a GET to /plan/init on the robo server with the amount and model id as parameters, using
 * secure type 1. The reply is parsed into a PortfolioOrderResponse, the same result type as the
 * plan alloc and alter requests.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioOrderResponse;

public class InitRequest extends BaseRequest<PortfolioOrderResponse> {
    public InitRequest(double capital, long modelId, Response.Listener<PortfolioOrderResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/plan/init", listener, errorListener);
        setSecureType(1);
        // String.valueOf on a double always prints a decimal part, so a capital of 10000 is sent
        // as "10000.0", and from 10,000,000 upward it switches to exponent form, "1.0E7".
        setParams("amount", String.valueOf(capital));
        setParams("modelId", String.valueOf(modelId));
    }

    @Override
    public PortfolioOrderResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioOrderResponse res = new PortfolioOrderResponse();
        res.parseBytes(bytes);
        return res;
    }
}
