/*
 * Builds and launches server requests for one portfolio's data. It also keeps process-wide state
 * about the user's current portfolio and risk level. Each request method creates a typed request
 * with the caller's success and error listeners, wraps it in a RequestTask bound to this manager,
 * starts it and returns it. Most per-portfolio calls read mPortfolioId, which stays -1 until a
 * constructor or setPortfolioId supplies one; the guarded calls then log an error and return null
 * instead of sending. The static fields are shared by every instance: switchPortfolio,
 * getCurrentPortfolio and setCurrentPortfolio fill sCurrentPortfolio from UserManager's stored
 * JSON, and clear() resets both.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.AssetBenchMarkRequest;
import com.calnetor.irobot.volley.request.AssetClassValueTrendRequest;
import com.calnetor.irobot.volley.request.AssetReportRequest;
import com.calnetor.irobot.volley.request.HistoryPositionRequest;
import com.calnetor.irobot.volley.request.InprogressTradeListRequest;
import com.calnetor.irobot.volley.request.MyPortfolioRequest;
import com.calnetor.irobot.volley.request.PortfolioAllocRequest;
import com.calnetor.irobot.volley.request.PortfolioPositionRequest;
import com.calnetor.irobot.volley.request.PortfolioReportRequest;
import com.calnetor.irobot.volley.request.PortfolioRequest;
import com.calnetor.irobot.volley.request.PortfolioRiskRequest;
import com.calnetor.irobot.volley.request.PortfolioSummaryRequest;
import com.calnetor.irobot.volley.request.PortfolioValueTrendRequest;
import com.calnetor.irobot.volley.response.AssetReportResponse;
import com.calnetor.irobot.volley.response.HistoricalReturnResponse;
import com.calnetor.irobot.volley.response.InprogressTradeListResponse;
import com.calnetor.irobot.volley.response.MyPortfolioResponse;
import com.calnetor.irobot.volley.response.PortfolioAllocResponse;
import com.calnetor.irobot.volley.response.PortfolioPostionResponse;
import com.calnetor.irobot.volley.response.PortfolioReportResponse;
import com.calnetor.irobot.volley.response.PortfolioResponse;
import com.calnetor.irobot.volley.response.PortfolioRiskResponse;
import com.calnetor.irobot.volley.response.PortfolioSummaryResponse;
import com.calnetor.irobot.volley.response.PortfolioValueTrendResponse;
import com.calnetor.irobot.volley.response.ValueTrendResponse;

public class MyPortfolioManager extends BaseManager {

    /**
     * Portfolio that the instance-bound requests target, with -1 meaning none is set. It is not
     * final, so setPortfolioId can retarget an existing manager, and later requests use the new
     * value.
     */
    private long mPortfolioId = -1;

    /**
     * Static, so one risk level is shared by all managers. The value -1 is both the initial value
     * and the value clear() restores.
     */
    private static int sCurRiskLevel = -1;

    /* current account portfolio */
    private static Portfolio sCurrentPortfolio = null;

    /**
     * Leaves mPortfolioId at -1, so the ID-guarded requests return null until setPortfolioId is
     * called. requestMyPortfolio and requestPortfolio still work on such a manager because they do
     * not read the field.
     */
    public MyPortfolioManager() {
        super();
    }

    public MyPortfolioManager(long portfolioId) {
        super();
        mPortfolioId = portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        mPortfolioId = portfolioId;
    }

    /**
     * Request the existence of the account's portfolio
     */
    public BaseRequest<?> requestMyPortfolio(Response.Listener<MyPortfolioResponse> respListener,
            Response.ErrorListener errListener) {

        // Needs no portfolio ID, so it can run on a manager built with the no-argument
        // constructor; caching is turned off for this request.
        MyPortfolioRequest request = new MyPortfolioRequest(respListener, errListener);
        request.setShouldCache(false);
        RequestTask task = new RequestTask(request, this);
        task.start();
        // Returning the request after starting it gives the caller a handle on a call already in
        // flight. The other request methods follow the same create, wrap, start, return order.
        return request;
    }

    /**
     * Request one portfolio of the account
     * 
     * @param accountId
     *            the account id
     * @param respListener
     *            success response listener
     * @param errListener
     *            error response listener
     * @return task request
     */
    public BaseRequest<?> requestPortfolio(long accountId,
            Response.Listener<PortfolioResponse> respListener,
            Response.ErrorListener errListener) {
        // Uses the accountId argument, not mPortfolioId, so there is no -1 guard and whatever ID
        // the caller passes is sent.
        PortfolioRequest request = new PortfolioRequest(accountId, respListener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * Request portfolio summary
     */
    public BaseRequest<?> requestPortfolioSummary(
            Response.Listener<PortfolioSummaryResponse> respListener,
            Response.ErrorListener errListener) {

        // Unlike most methods below, this one has no -1 check. The request is built and started
        // with whatever mPortfolioId holds, including -1 on a manager that never received an ID.
        PortfolioSummaryRequest request = new PortfolioSummaryRequest(mPortfolioId, respListener,
                errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    /**
     * Request portfolio report
     */
    public BaseRequest<?> requestPortfolioReport(
            Response.Listener<PortfolioReportResponse> respListener,
            Response.ErrorListener errListener) {

        // Stays null when no ID is set, and that null is what the method returns, so callers must
        // check the result before using it.
        PortfolioReportRequest request = null;
        // Only -1 is treated as missing. Any other value, zero or another negative number
        // included, is sent as is.
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio report!");
        } else {

            request = new PortfolioReportRequest(mPortfolioId, respListener, errListener);
            // Both the standard and the custom cache flags are turned off here, so neither caching
            // path is requested for the report.
            request.setShouldCache(false);
            request.setShouldCustomCache(false);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request portfolio risk details
     */
    public BaseRequest<?> requestPortfolioRisk(
            Response.Listener<PortfolioRiskResponse> respListener,
            Response.ErrorListener errListener) {

        PortfolioRiskRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio risk!");
        } else {

            // No cache flags are changed, so the risk request keeps its own defaults.
            request = new PortfolioRiskRequest(mPortfolioId, respListener, errListener);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request portfolio value trend
     */
    public BaseRequest<?> requestPortfolioValueTrend(boolean hasAlternative,
            Response.Listener<PortfolioValueTrendResponse> respListener,
            Response.ErrorListener errListener) {

        PortfolioValueTrendRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio value trend!");
        } else {

            request = new PortfolioValueTrendRequest(mPortfolioId, respListener, errListener);
            // The boolean feeds setClassified and the filter is fixed to DEFAULT. The overload
            // below takes the filter from the caller instead and leaves the classified flag at the
            // request's default.
            request.setClassified(hasAlternative);
            request.setTrendFilter(PortfolioValueTrendRequest.TrendFilter.DEFAULT);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request portfolio value trend
     */
    public BaseRequest<?> requestPortfolioValueTrend(PortfolioValueTrendRequest.TrendFilter trendFilter,
                                                     Response.Listener<PortfolioValueTrendResponse> respListener,
                                                     Response.ErrorListener errListener) {

        PortfolioValueTrendRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio value trend!");
        } else {

            request = new PortfolioValueTrendRequest(mPortfolioId, respListener, errListener);
            request.setTrendFilter(trendFilter);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request asset class performances
     */
    public BaseRequest<?> requestAssetClassPerformance(
            Response.Listener<PortfolioAllocResponse> respListener,
            Response.ErrorListener errListener) {

        PortfolioAllocRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting asset class performance!");
        } else {

            request = new PortfolioAllocRequest(mPortfolioId, respListener, errListener);
            // Caching is turned off for the asset class performance call, as it is for
            // requestMyPortfolio.
            request.setShouldCache(false);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request asset class value trend
     */
    public BaseRequest<?> requestAssetClassValueTrend(String classType,
            Response.Listener<ValueTrendResponse> respListener,
            Response.ErrorListener errListener) {

        AssetClassValueTrendRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio value trend!");
        } else {

            request = new AssetClassValueTrendRequest(mPortfolioId, classType, respListener,
                    errListener);
            // This is the one request in this class that turns the custom cache on. classType is
            // passed through unchecked, so a null value reaches the request as is.
            request.setShouldCustomCache(true);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request history position data
     */
    public BaseRequest<?> requestHistoryPosition(
            Response.Listener<PortfolioPostionResponse> respListener,
            Response.ErrorListener errListener) {

        HistoryPositionRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio value trend!");
        } else {

            // History and current positions both deliver PortfolioPostionResponse, so one listener
            // type can serve either call.
            request = new HistoryPositionRequest(mPortfolioId, respListener, errListener);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request current position data
     */
    public BaseRequest<?> requestPortfolioPosition(
            Response.Listener<PortfolioPostionResponse> respListener,
            Response.ErrorListener errListener) {

        PortfolioPositionRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio value trend!");
        } else {

            request = new PortfolioPositionRequest(mPortfolioId, respListener, errListener);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request asset report data
     */
    public BaseRequest<?> requestAssetReport(
            Response.Listener<AssetReportResponse> respListener,
            Response.ErrorListener errListener) {

        AssetReportRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while requesting portfolio value trend!");
        } else {

            request = new AssetReportRequest(mPortfolioId, respListener, errListener);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * Request bench mark data
     */
    public BaseRequest<?> reqeustBenchMarkData(String tickerId,
            Response.Listener<HistoricalReturnResponse> respListener,
            Response.ErrorListener errListener) {

        AssetBenchMarkRequest request = null;
        if (mPortfolioId == -1) {
            DYLog.e("No portfolio ID while rqeustHistoryTask!");
        } else {

            // Needs both a portfolio ID and tickerId, but only the ID is checked; tickerId goes
            // through as given.
            request = new AssetBenchMarkRequest(mPortfolioId, tickerId, respListener, errListener);
            RequestTask task = new RequestTask(request, this);
            task.start();
        }
        return request;
    }

    /**
     * In-progress trade list
     */
    public BaseRequest<?> requestInprogressTradeList(
            Response.Listener<InprogressTradeListResponse> respListener,
            Response.ErrorListener errListener) {

        // There is no -1 check here either: the trade list request is always built and started,
        // even when mPortfolioId is still -1.
        InprogressTradeListRequest request = new InprogressTradeListRequest(mPortfolioId,
                respListener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

    public static int getCurRiskLevel() {
        return sCurRiskLevel;
    }

    /**
     * Writes the static level shared by every manager. Nothing validates the range, so any int is
     * stored.
     */
    public static void setCurRiskLevel(int curRiskLevel) {
        sCurRiskLevel = curRiskLevel;
    }
    
    /** Judge if there is portfolio according to user's type */
    public static boolean hasPortfolio(String type) {
    	// Only nullness matters here. Any non-null stored string counts as a portfolio, and its
    	// content is neither parsed nor checked.
    	String portfolioJSON = UserManager.getPortfolio(type);
        return portfolioJSON != null;
    }

    /** Switch to portfolio of specific type */
    public static Portfolio switchPortfolio(String type) {
    	
    	// Reuses the cached object when the type already matches. For example, with current type
    	// FUND, switchPortfolio("FUND") returns the same instance without rereading storage. type
    	// must be non-null whenever a portfolio is cached, since equals is called on it.
    	if (sCurrentPortfolio != null && type.equals(sCurrentPortfolio.getType())) {
    		return sCurrentPortfolio;
    	}
    	
    	String portfolioJSON = UserManager.getPortfolio(type);
    	
    	// A new Portfolio replaces the static one before any parsing. Even when no JSON is stored
    	// for the type, the caller gets an unparsed Portfolio carrying only that type, and it
    	// becomes the current portfolio.
    	sCurrentPortfolio = new Portfolio(type);
		if (portfolioJSON != null) {
			sCurrentPortfolio.parseFromJSONString(portfolioJSON);
		}
		return sCurrentPortfolio;
    }
    
    /** Get current portfolio */
    public static Portfolio getCurrentPortfolio() {
    	// Built lazily once. Later calls return the same object until clear() or
    	// setCurrentPortfolio(null) resets it, even if the stored JSON changes in the meantime.
    	if (sCurrentPortfolio == null) {
    		sCurrentPortfolio = new Portfolio();
    		// FUND is tried first, and SIMULATED_OTC only when no FUND JSON exists. With neither
    		// stored, the result is a Portfolio from the no-argument constructor with nothing
    		// parsed into it.
    		String portfolioJSON = UserManager.getPortfolio("FUND");
        	if (portfolioJSON != null) {
        		sCurrentPortfolio.parseFromJSONString(portfolioJSON);
        	} else {
            	portfolioJSON = UserManager.getPortfolio("SIMULATED_OTC");
            	if (portfolioJSON != null) {
            		sCurrentPortfolio.parseFromJSONString(portfolioJSON);
            	}
        	}
    	}
    	return sCurrentPortfolio;
    	
    }
    
    /** 设置当前持仓账户 */
    public static void setCurrentPortfolio(Portfolio portfolio) {
    	// Replaces the shared portfolio directly. Passing null makes the next getCurrentPortfolio
    	// rebuild it from storage, and makes switchPortfolio skip its cache check.
    	sCurrentPortfolio = portfolio;
    }

    /**
     * Resets both static fields to their initial values. Instance fields such as mPortfolioId are
     * left untouched.
     */
    public static void clear() {
    	sCurrentPortfolio = null;
    	sCurRiskLevel = -1;
    }
}
