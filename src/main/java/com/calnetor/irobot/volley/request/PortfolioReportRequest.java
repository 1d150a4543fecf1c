/*
 * Fetches a report for one portfolio with a GET to /portfolio/{id}/report, where id 9 gives
 * /portfolio/9/report. It sets secure type 1 and parses the body into a PortfolioReportResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioReportResponse;

/**
 * 组合报告
 */
public class PortfolioReportRequest extends BaseRequest<PortfolioReportResponse> {
    public PortfolioReportRequest(long id, Response.Listener<PortfolioReportResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() +
                String.format("/portfolio/%d/report", id), listener, errorListener);
        setSecureType(1);
    }

    @Override
    public PortfolioReportResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioReportResponse res = new PortfolioReportResponse();
        res.parseBytes(bytes);
        return res;
    }
}
