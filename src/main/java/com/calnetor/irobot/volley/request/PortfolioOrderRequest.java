/*
 * Posts an allocation order to /plan/alloc with the amount and model id, using secure type 1, and
 * parses the reply into a PortfolioOrderResponse. Calling setPortfolioId adds an existing
 * portfolio's id and marks the order as an adjustment. For an order that is not an adjustment,
 * deliverResponse first records a return time in preferences and then passes the response on.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.CalnetorPreference;
import com.calnetor.irobot.utils.DateUtils;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioOrderResponse;

@Deprecated
public class PortfolioOrderRequest extends BaseRequest<PortfolioOrderResponse> {
    private int mRiskLevel;
    /**
     * Set to true only by setPortfolioId, so it stays false unless that method is called.
     */
    private boolean mIsAdjust;

    public PortfolioOrderRequest(double capital, long modelId, Response.Listener<PortfolioOrderResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getRoboServer() + "/plan/alloc", listener, errorListener);
        setSecureType(1);
        setParams("amount", String.valueOf(capital));
        setParams("modelId", String.valueOf(modelId));
    }

    /**
     * It must be called before the response is delivered, because deliverResponse reads the flag
     * at that point.
     */
    public void setPortfolioId(long id) {
        mIsAdjust = true;
        setParams("id", String.valueOf(id));
    }

    @Override
    protected void deliverResponse(PortfolioOrderResponse response) {
        // Only when no portfolio id was set does this store DateUtils.getHasReturnTime(), before
        // the base delivery runs; otherwise the stored time is left unchanged.
        if (!mIsAdjust)
            CalnetorPreference.putPortfolioReturnTime(DateUtils.getHasReturnTime());
        super.deliverResponse(response);
    }

    @Override
    public PortfolioOrderResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioOrderResponse res = new PortfolioOrderResponse();
        res.parseBytes(bytes);
        return res;
    }
}
