/*
 * Fetches the asset list with a GET to /whitelist/asset/list on the robo server and parses the
 * body into a PortfolioAssetListResponse. It sends no parameters and sets no secure type.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioAssetListResponse;

public class PortfolioAssetListRequest extends BaseRequest<PortfolioAssetListResponse> {
    public PortfolioAssetListRequest(Response.Listener<PortfolioAssetListResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/whitelist/asset/list", listener, errorListener);
    }

    @Override
    public PortfolioAssetListResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioAssetListResponse res = new PortfolioAssetListResponse();
        res.parseBytes(bytes);
        return res;
    }
}
