/*
 * Cancels a pending trade. It builds a CancelTradeRequest, starts it through a RequestTask tied to
 * this manager, and returns the request as a handle.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.CancelTradeRequest;
import com.calnetor.irobot.volley.response.CancelTradeResponse;

public class InprogressTradeManager extends BaseManager {

    /**
     * Both tradeCode and portfolioId go into the cancel request, and the outcome is delivered as a
     * CancelTradeResponse.
     */
    public BaseRequest<?> cancelTrade(String tradeCode, long portfolioId,
            final Response.Listener<CancelTradeResponse> listener,
            final Response.ErrorListener errorListener) {
        BaseRequest<?> request = new CancelTradeRequest(tradeCode, portfolioId,
                listener, errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
}
