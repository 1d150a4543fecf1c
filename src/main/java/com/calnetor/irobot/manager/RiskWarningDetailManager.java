/*
 * Fetches the detail of one risk warning whose ID is fixed when the manager is built, so each
 * warning needs its own manager.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.RiskWarningDetailRequest;
import com.calnetor.irobot.volley.response.RiskWarningDetailResponse;

public class RiskWarningDetailManager extends BaseManager {

    private String mRiskId;

    public RiskWarningDetailManager(String riskId) {
        mRiskId = riskId;
    }

    public BaseRequest<?> requestDetail(Response.Listener<RiskWarningDetailResponse> respListener,
            Response.ErrorListener errListener) {

        RiskWarningDetailRequest request = new RiskWarningDetailRequest(mRiskId, respListener, errListener);
        // Custom caching is turned on for the detail request. The risk ID is passed unchecked, so
        // a null value reaches the request as is.
        request.setShouldCustomCache(true);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
}
