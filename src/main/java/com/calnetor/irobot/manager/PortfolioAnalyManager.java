/*
 * Sends two history requests used for return analysis: a portfolio's historical returns and a
 * benchmark series. Both follow the create, wrap in RequestTask, start, return pattern. The
 * manager keeps no state, so the portfolio ID is passed on each call.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.HistoricalBenchmarkRequest;
import com.calnetor.irobot.volley.request.HistoricalReturnRequest;
import com.calnetor.irobot.volley.response.HistoricalBenchmarkResponse;
import com.calnetor.irobot.volley.response.HistoricalReturnResponse;

public class PortfolioAnalyManager extends BaseManager {

    public BaseRequest<?> rqeustHistoryTask(long portfolioId,
            Response.Listener<HistoricalReturnResponse> respListener,
            Response.ErrorListener errListener) {
        DYLog.d("PortfolioAnalyManager requesHistoryTask");
        HistoricalReturnRequest task = new HistoricalReturnRequest(portfolioId, respListener,
                errListener);
        // Custom caching is on for the portfolio history; the benchmark request below leaves its
        // cache settings unchanged.
        task.setShouldCustomCache(true);
        RequestTask mTask = new RequestTask(task, this);
        mTask.start();
        return task;
    }

    public BaseRequest<?> rqeustHuShenTask(
            Response.Listener<HistoricalBenchmarkResponse> respListener,
            Response.ErrorListener errListener) {
        DYLog.d("PortfolioAnalyManager rqeustHuShen300Task");
        // Takes no portfolio ID, so the same series is requested whichever portfolio is being
        // viewed.
        HistoricalBenchmarkRequest task = new HistoricalBenchmarkRequest(respListener, errListener);
        RequestTask mTask = new RequestTask(task, this);
        mTask.start();
        return task;
    }
}
