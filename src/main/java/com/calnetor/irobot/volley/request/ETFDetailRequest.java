/*
 * Fetches details for one security by GET to /whitelist/asset/getBySecurityId on the robo server
 * and parses them as an ETFDtailResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.ETFDtailResponse;

public class ETFDetailRequest extends BaseRequest<ETFDtailResponse> {

    public ETFDetailRequest(String symbol, Response.Listener<ETFDtailResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/whitelist/asset/getBySecurityId", listener, errorListener);
        setSecureType(1);
        // The symbol argument is sent unchanged as the securityId parameter.
        setParams("securityId", symbol);
    }

    @Override
    public ETFDtailResponse parseData(byte[] data) throws VolleyError {
        ETFDtailResponse res = new ETFDtailResponse();
        res.parseBytes(data);
        return res;
    }
}
