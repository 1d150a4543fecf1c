/*
 * Sends a portfolio id and an amount by GET to the robo server's /plan/checkout/add path and
 * returns the reply parsed as a CheckOutResponse, the same type CheckOutRequest returns.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.CheckOutResponse;

public class AddRequest extends BaseRequest<CheckOutResponse> {

    public AddRequest(long portfolioId, double amount, Response.Listener<CheckOutResponse> listener,
                      Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/plan/checkout/add", listener,
                errorListener);
        setParams("portfolioId",String.valueOf(portfolioId));
        // String.valueOf formats the double in Java's default way, so 500.0 becomes "500.0" while
        // 10000000.0 becomes "1.0E7".
        setParams("amount",String.valueOf(amount));
        setSecureType(1);
    }

    @Override
    public CheckOutResponse parseData(byte[] data) throws VolleyError {
        // Parsing is left to the response object, and errors from parseBytes pass up unchanged.
        CheckOutResponse res = new CheckOutResponse();
        res.parseBytes(data);
        return res;
    }
}
