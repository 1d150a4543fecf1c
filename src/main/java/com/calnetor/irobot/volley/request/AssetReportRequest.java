/*
 * Loads the analysis report of one portfolio with a GET to /portfolio/{id}/analysis on the robo
 * server, with no query parameters, and parses the reply into an AssetReportResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.AssetReportResponse;

public class AssetReportRequest extends BaseRequest<AssetReportResponse> {

    public AssetReportRequest(long id, Response.Listener<AssetReportResponse> listener,
                              Response.ErrorListener errorListener) {
        // An id of 5 gives the path "/portfolio/5/analysis".
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + String.format("/portfolio/%d/analysis",
                id), listener,
                errorListener);
        setSecureType(1);
    }

    @Override
    public AssetReportResponse parseData(byte[] data) throws VolleyError {
        AssetReportResponse res = new AssetReportResponse();
        res.parseBytes(data);
        return res;
    }
}
