/*
 * Fetches the current user's portfolios with a GET to /portfolio/myportfolio and parses the body
 * into a MyPortfolioResponse. The request carries no id or parameters, only secure type 1.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.MyPortfolioResponse;

public class MyPortfolioRequest extends BaseRequest<MyPortfolioResponse> {

    public MyPortfolioRequest(Response.Listener<MyPortfolioResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/portfolio/myportfolio", listener, errorListener);
        setSecureType(1);
    }

    @Override
    public MyPortfolioResponse parseData(byte[] bytes) throws VolleyError {
        MyPortfolioResponse res = new MyPortfolioResponse();
        res.parseBytes(bytes);
        return res;
    }
}
