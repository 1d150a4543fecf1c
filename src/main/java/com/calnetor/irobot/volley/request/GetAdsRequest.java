/*
 * Fetches advertisement data with a GET to /whitelist/ad/ on the robo server and turns the raw
 * response body into a GetAdsResponse. The listener and error listener go straight to BaseRequest.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.GetAdsResponse;

public class GetAdsRequest extends BaseRequest<GetAdsResponse> {
    public GetAdsRequest(Response.Listener<GetAdsResponse> listener, Response.ErrorListener errorListener) {
        // No setSecureType call is made here, so whatever default BaseRequest uses stays in effect
        // for this request.
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/whitelist/ad/", listener, errorListener);
    }

    @Override
    public GetAdsResponse parseData(byte[] bytes) throws VolleyError {
        GetAdsResponse res = new GetAdsResponse();
        res.parseBytes(bytes);
        return res;
    }
}
