/*
 * Builds a POST that asks the robo server for one model's historical returns, with the model id
 * placed in the path. Callers may add a date range with setDuration and a granularity with
 * setInterval, and both are stored as request parameters. The parsed body becomes a
 * HistoricalReturnResponse, and getExpiredTime returns a time one week after the call.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.HistoricalReturnResponse;

public class HistoricalReturnRequest extends BaseRequest<HistoricalReturnResponse> {
    /**
     * Values meant for setInterval: day, month and year codes sent as the interval parameter.
     */
    public static final String INTERVAL_DAY = "d";
    public static final String INTERVAL_MONTH = "m";
    public static final String INTERVAL_YEAR = "y";

    public HistoricalReturnRequest(long modelId, Response.Listener<HistoricalReturnResponse> listener, Response.ErrorListener errorListener) {
        // The model id fills the path, so modelId 42 gives /whitelist/model/42/hisReturn.
        super(Method.POST, ServerConfig.sharedInstance().getRoboServer() +
                String.format("/whitelist/model/%d/hisReturn", modelId), listener, errorListener);
        setSecureType(1);
    }

    /**
     * Adds startDate and endDate as parameters, and no date format check is done here.
     */
    public void setDuration(String startDate, String endDate) {
        setParams("startDate", startDate);
        setParams("endDate", endDate);
    }

    public void setInterval(String intervalType) {
        setParams("interval", intervalType);
    }

    @Override
    public HistoricalReturnResponse parseData(byte[] bytes) throws VolleyError {
        HistoricalReturnResponse res = new HistoricalReturnResponse();
        res.parseBytes(bytes);
        return res;
    }

    @Override
    protected long getExpiredTime() {
        // 7 * 24 * 3600 * 1000 = 604,800,000 ms, which fits in an int before it is added to the
        // long current time, so the result is exactly seven days ahead.
        return System.currentTimeMillis() + 7 * 24 * 3600 * 1000;
    }
}
