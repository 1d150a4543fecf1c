/*
 * Sends three account and trading requests: binding an account from a TradingResult, reporting a
 * trading event for a position scheme, and updating a token pair for a portfolio. Each method
 * builds its request from its arguments, wraps it in a RequestTask bound to this manager, starts
 * it and returns the request. The manager holds no state, so the calls do not depend on each
 * other's order.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.trade.TradingResult;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.BindSeltadexAccountRequest;
import com.calnetor.irobot.volley.request.TradingEventReportRequest;
import com.calnetor.irobot.volley.request.UpdateSeltadexTokenRequest;
import com.calnetor.irobot.volley.response.SeltadexAccountResponse;
import com.calnetor.irobot.volley.response.TradingEventReportResponse;

public class SeltadexTradeManager extends BaseManager {

    public BaseRequest<?> bindSeltadexAccount(TradingResult result,
            Response.Listener<SeltadexAccountResponse> listener,
            Response.ErrorListener errListener) {

        // The same TradingResult can feed both this method and reportTradingResult, and neither
        // method changes it here.
        BindSeltadexAccountRequest request = new BindSeltadexAccountRequest(result, listener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    public BaseRequest<?> reportTradingResult(long positionScheme,
            TradingResult result,
            Response.Listener<TradingEventReportResponse> listener,
            Response.ErrorListener errListener) {

        TradingEventReportRequest request = new TradingEventReportRequest(positionScheme, result, listener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    public BaseRequest<?> updateSeltadexToken(long portfolioId,
            String token, String tokenSecret,
            Response.Listener<SeltadexAccountResponse> listener,
            Response.ErrorListener errListener) {

        // The token, the token secret and the portfolio ID all go to the request unchecked, so a
        // null in any of them reaches the request as is.
        UpdateSeltadexTokenRequest request = new UpdateSeltadexTokenRequest(portfolioId,
                token, tokenSecret, listener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
}
