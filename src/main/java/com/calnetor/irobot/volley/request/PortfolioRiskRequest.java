/*
 * Fetches risk prompts for a portfolio with a GET to /portfolio/{id}/prompting, where id 4 gives
 * /portfolio/4/prompting, using secure type 1. After parsing the body into a
 * PortfolioRiskResponse, parseData sets every item in the risk list to unread.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.bean.PortfolioRiskItem;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioRiskResponse;

public class PortfolioRiskRequest extends BaseRequest<PortfolioRiskResponse> {
    private long mPortfolioId;

    public PortfolioRiskRequest(long id, Response.Listener<PortfolioRiskResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() +
                String.format("/portfolio/%d/prompting", id), listener, errorListener);
        setSecureType(1);
        mPortfolioId = id;
    }

    @Override
    public PortfolioRiskResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioRiskResponse res = new PortfolioRiskResponse();
        res.parseBytes(bytes);
        // This runs inside parseData, so each item has read set to false before the response
        // object is returned, whatever the body held.
        for (PortfolioRiskItem item : res.getRiskList()) {
            item.setRead(false);
        }

        return res;
    }
}
