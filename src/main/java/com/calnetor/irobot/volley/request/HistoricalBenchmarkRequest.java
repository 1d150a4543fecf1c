/*
 * Requests benchmark trend data with a GET to /trends/benchmark on the robo server and parses the
 * body into a HistoricalBenchmarkResponse. The constructor also switches the request to secure
 * type 1.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.HistoricalBenchmarkResponse;

public class HistoricalBenchmarkRequest extends BaseRequest<HistoricalBenchmarkResponse> {
    public HistoricalBenchmarkRequest(Response.Listener<HistoricalBenchmarkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/trends/benchmark", listener, errorListener);
        // Applied right after the base constructor, so the request is already configured this way
        // when the caller receives it.
        setSecureType(1);
    }

    @Override
    public HistoricalBenchmarkResponse parseData(byte[] bytes) throws VolleyError {
        HistoricalBenchmarkResponse res = new HistoricalBenchmarkResponse();
        res.parseBytes(bytes);
        return res;
    }
}
