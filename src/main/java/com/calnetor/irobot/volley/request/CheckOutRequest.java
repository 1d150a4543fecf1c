/*
 * Sends a portfolio id by GET to the robo server's /plan/checkout/redeemAll path and parses the
 * reply as a CheckOutResponse, the same type AddRequest returns.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.CheckOutResponse;

public class CheckOutRequest extends BaseRequest<CheckOutResponse> {

    public CheckOutRequest(long portfolioId, Response.Listener<CheckOutResponse> listener,
                           Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/plan/checkout/redeemAll", listener
                , errorListener);
        // Only the portfolio id is sent, and unlike AddRequest there is no amount.
        setParams("portfolioId",String.valueOf(portfolioId));
        setSecureType(1);
    }

    @Override
    public CheckOutResponse parseData(byte[] data) throws VolleyError {
        CheckOutResponse res = new CheckOutResponse();
        res.parseBytes(data);
        return res;
    }
}
