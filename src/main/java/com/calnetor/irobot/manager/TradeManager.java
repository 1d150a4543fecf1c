/*
 * Turns trade-related calls from the app into network requests: each public method builds one
 * request object from its arguments and the caller's Volley Listener and ErrorListener, wraps it
 * in a RequestTask together with this manager, starts that task, and returns the request. Methods
 * that need a portfolio, model or security id first test it against a sentinel (-1, or null for
 * the security id); on that value they only log an error and return null, so no task is started
 * and this code never calls either listener. The methods are independent of one another and share
 * no state.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.AddRequest;
import com.calnetor.irobot.volley.request.BuyLimitRequest;
import com.calnetor.irobot.volley.request.CheckOutRequest;
import com.calnetor.irobot.volley.request.ETFDetailRequest;
import com.calnetor.irobot.volley.request.ExcuteAlterRequest;
import com.calnetor.irobot.volley.request.ExcuteRebalanceRequest;
import com.calnetor.irobot.volley.request.GetAdsRequest;
import com.calnetor.irobot.volley.request.InitRequest;
import com.calnetor.irobot.volley.request.PortfolioAlterRequest;
import com.calnetor.irobot.volley.request.PortfolioOrderRequest;
import com.calnetor.irobot.volley.request.PortfolioRebalanceRequest;
import com.calnetor.irobot.volley.request.RebalanceRequest;
import com.calnetor.irobot.volley.request.StartRequest;
import com.calnetor.irobot.volley.request.StartSimulateRequest;
import com.calnetor.irobot.volley.request.StatsProptionReqeust;
import com.calnetor.irobot.volley.request.TradeHistoryRequest;
import com.calnetor.irobot.volley.request.TradeLogByCodeRequest;
import com.calnetor.irobot.volley.request.TradeResultRequest;
import com.calnetor.irobot.volley.response.BuyLimitResonse;
import com.calnetor.irobot.volley.response.CheckOutResponse;
import com.calnetor.irobot.volley.response.ETFDtailResponse;
import com.calnetor.irobot.volley.response.GetAdsResponse;
import com.calnetor.irobot.volley.response.PortfolioOrderResponse;
import com.calnetor.irobot.volley.response.PortfolioRebalanceResponse;
import com.calnetor.irobot.volley.response.StartResponse;
import com.calnetor.irobot.volley.response.StatsProptionResponse;
import com.calnetor.irobot.volley.response.TradeHistoryResponse;
import com.calnetor.irobot.volley.response.TradeLogByCodeResponse;
import com.calnetor.irobot.volley.response.TradeResultResponse;

import org.json.JSONObject;

/**
 * Extends BaseManager so that this instance can be passed as the second RequestTask argument,
 * which every method here does.
 */
public class TradeManager extends BaseManager {

    /**
     * Has no id check: any portfolio id, including -1, is sent, and the returned request is never
     * null.
     */
    public BaseRequest<?> requestTradeHistory(long protfolioId, Listener<TradeHistoryResponse> listener, ErrorListener errorListener) {
        TradeHistoryRequest request = new TradeHistoryRequest(protfolioId,listener, errorListener);
        new RequestTask(request, this).start();
        return request;
    }

    /**
     * As in requestTradeHistory, the trade code is forwarded unchecked, so a null or empty code
     * still starts a task.
     */
    public BaseRequest<?> requestTradeLog(String tradeCode, Listener<TradeLogByCodeResponse> listener, ErrorListener errorListener) {
        TradeLogByCodeRequest request = new TradeLogByCodeRequest(tradeCode, listener, errorListener);
        new RequestTask(request, this).start();
        return request;
    }


    /**
     * Shares BuyLimitRequest with requestBuyLimit; this call passes a portfolio id with the flag
     * true, while requestBuyLimit passes a model id with false, and that flag is the only other
     * difference.
     */
    public BaseRequest<?> requestAddLimit(long portfoliId, Listener<BuyLimitResonse> listener, ErrorListener errorListener) {
        BuyLimitRequest request = new BuyLimitRequest(portfoliId, true, listener, errorListener);
        new RequestTask(request, this).start();
        return request;
    }

    public BaseRequest<?> requestBuyLimit(long modelId, Listener<BuyLimitResonse> listener, ErrorListener errorListener) {
        BuyLimitRequest request = new BuyLimitRequest(modelId, false, listener, errorListener);
        new RequestTask(request, this).start();
        return request;
    }

    /**
     * Returns null when portfolioId is -1, so callers that keep the returned request must test it
     * before use; any other value, such as 0 or -2, builds a request and starts it.
     */
    public BaseRequest<?> checkOutRebanlce(long portfolioId, Listener<CheckOutResponse> listener, ErrorListener errorListener) {
        RebalanceRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No modelId ID while order!");
        } else {
            request = new RebalanceRequest(portfolioId, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;
    }

    /**
     * The amount goes through as a double with no range check; only the portfolio id is guarded.
     */
    public BaseRequest<?> checkOutAdd(long portfolioId, double ammount, Listener<CheckOutResponse> listener, ErrorListener errorListener) {
        AddRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No modelId ID while order!");
        } else {
            request = new AddRequest(portfolioId, ammount, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;
    }

    /**
     * Same -1 guard as checkOutRebanlce, but builds a CheckOutRequest from the portfolio id alone.
     */
    public BaseRequest<?> checkOutAll(long portfolioId, Listener<CheckOutResponse> listener, ErrorListener errorListener) {
        CheckOutRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No modelId ID while order!");
        } else {
            request = new CheckOutRequest(portfolioId, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;
    }


    /**
     * Capital is a double here but a long in order, though both report to a PortfolioOrderResponse
     * listener; only modelId is guarded, so zero or negative capital still starts a task.
     */
    public BaseRequest<?> init(double capital, long modelId,
                               Listener<PortfolioOrderResponse> listener, ErrorListener errorListener) {

        InitRequest request = null;
        if (modelId == -1) {
            DYLog.e("No modelId ID while order!");
        } else {
            request = new InitRequest(capital, modelId, listener,
                    errorListener);
            new RequestTask(request, this).start();

        }
        return request;
    }

    /**
     * The JSONObject is handed straight to the request without being inspected, so the request is
     * never null; start below does the same with a StartRequest instead.
     */
    public BaseRequest<?> startSimulate(JSONObject params, Listener<StartResponse> listener, ErrorListener errorListener) {
        StartSimulateRequest request = new StartSimulateRequest(params, listener, errorListener);
        new RequestTask(request, this).start();
        return request;

    }


    public BaseRequest<?> start(JSONObject params, Listener<StartResponse> listener, ErrorListener errorListener) {
        StartRequest request = new StartRequest(params, listener, errorListener);
        new RequestTask(request, this).start();
        return request;

    }

    /**
     * Capital is a long, so a fractional amount has to be converted by the caller before this
     * call, unlike init.
     */
    public BaseRequest<?> order(long capital, long modelId,
                                Listener<PortfolioOrderResponse> listener, ErrorListener errorListener) {
        PortfolioOrderRequest request = null;
        if (modelId == -1) {
            DYLog.e("No modelId ID while order!");
        } else {
            request = new PortfolioOrderRequest(capital, modelId, listener,
                    errorListener);
            new RequestTask(request, this).start();

        }
        return request;
    }


    /**
     * Only portfolioId is checked; a modelId of -1 is forwarded unchanged.
     */
    public BaseRequest<?> alterPortfolio(long modelId, long portfolioId,
                                         Listener<PortfolioOrderResponse> listener, ErrorListener errorListener) {
        PortfolioAlterRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No portfolio ID while alterPortfolio!");
        } else {
            request = new PortfolioAlterRequest(modelId, portfolioId, listener, errorListener);
            new RequestTask(request, this).start();

        }
        return request;
    }

    /**
     * Parameters arrive as portfolioId then modelId, but ExcuteAlterRequest takes modelId first,
     * so the constructor call below reverses them; alterPortfolio takes modelId first instead.
     */
    public BaseRequest<?> excuteAlterPortfolio(long portfolioId, long modelId,
                                               Listener<TradeResultResponse> listener, ErrorListener errorListener) {
        ExcuteAlterRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No portfolio ID while excuteAlterPortfolio!");
        } else {
            request = new ExcuteAlterRequest(modelId, portfolioId, listener, errorListener);
            new RequestTask(request, this).start();

        }
        return request;
    }

    /**
     * Guarded on modelId only, like order, which takes the same capital and model id pair.
     */
    public BaseRequest<?> requestTradeResult(long capital, long modelId, Listener<TradeResultResponse> listener, ErrorListener errorListener) {
        TradeResultRequest request = null;
        if (modelId == -1) {
            DYLog.e("No modelId ID while requestTradeResult!");
        } else {
            request = new TradeResultRequest(capital, modelId, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;
    }

    /**
     * The guard is a null test rather than -1; an empty string passes and is sent.
     */
    public BaseRequest<?> requestETFDetail(String securityId, Listener<ETFDtailResponse> listener, ErrorListener errorListener) {
        ETFDetailRequest request = null;
        if (securityId == null) {
            DYLog.e("No securityId ID while requestETFDetail!");
        } else {
            request = new ETFDetailRequest(securityId, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;

    }

    /**
     * Uses the same portfolio id and -1 guard as excuteRebalanceRequest, but builds a different
     * request class and reports a PortfolioRebalanceResponse rather than a TradeResultResponse.
     */
    public BaseRequest<?> rebalanceRequest(long portfolioId, Listener<PortfolioRebalanceResponse> listener, ErrorListener errorListener) {
        PortfolioRebalanceRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No portfolio ID while rebalanceRequest!");
        } else {
            request = new PortfolioRebalanceRequest(portfolioId, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;

    }

    public BaseRequest<?> excuteRebalanceRequest(long portfolioId, Listener<TradeResultResponse> listener, ErrorListener errorListener) {
        ExcuteRebalanceRequest request = null;
        if (portfolioId == -1) {
            DYLog.e("No portfolio ID while excuteRebalanceRequest!");
        } else {
            request = new ExcuteRebalanceRequest(portfolioId, listener, errorListener);
            new RequestTask(request, this).start();
        }
        return request;
    }

    /**
     * Takes nothing but the listeners, so there is no guard and a task is always started.
     */
    public BaseRequest<?> statsProportionRequest(Listener<StatsProptionResponse> listener, ErrorListener errorListener) {
        StatsProptionReqeust request = new StatsProptionReqeust(listener, errorListener);
        new RequestTask(request, this).start();
        return request;

    }

    public BaseRequest<?> getAdsRequest(Listener<GetAdsResponse> listener, ErrorListener errorListener) {
        GetAdsRequest request = new GetAdsRequest(listener, errorListener);
        new RequestTask(request, this).start();
        return request;

    }

}
