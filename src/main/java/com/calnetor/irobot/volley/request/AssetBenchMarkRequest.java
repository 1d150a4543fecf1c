/*
 * Requests historical return data for one portfolio against a named benchmark by GET and parses
 * the reply as a HistoricalReturnResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.HistoricalReturnResponse;

public class AssetBenchMarkRequest extends BaseRequest<HistoricalReturnResponse> {

    public AssetBenchMarkRequest(long portfolioId, String benchMark, Response.Listener<HistoricalReturnResponse> listener,
                                 Response.ErrorListener errorListener) {
        // The id is formatted into the path, so portfolio 42 gives "/portfolio/42/hisReturn", and
        // the benchmark string goes as a separate benchmark parameter.
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + String.format("/portfolio/%d/hisReturn", portfolioId), listener, errorListener);
        setSecureType(1);
        setParams("benchmark", benchMark);
    }

    @Override
    public HistoricalReturnResponse parseData(byte[] data) throws VolleyError {
        HistoricalReturnResponse res = new HistoricalReturnResponse();
        res.parseBytes(data);
        return res;
    }
}
