/*
 * Fetches the cumulative value trend of one asset class within a portfolio. After parsing, it
 * shifts every point of the trend up by the response's diff when that diff is positive. The parsed
 * ValueTrendResponse uses the default trend filter of PortfolioValueTrendRequest.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.ValueTrendResponse;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class AssetClassValueTrendRequest extends BaseRequest<ValueTrendResponse> {

    /**
     * Sent as the offset query parameter on every request of this type.
     */
    private static final int OFFSET = 20;


    public AssetClassValueTrendRequest(long portfolioId, String classGuid, Response.Listener<ValueTrendResponse>
            listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + String.format("/portfolio/%d" +
                "/%s/cumuValueTrend", portfolioId, classGuid), listener, errorListener);
        setSecureType(1);
        setParams("offset", String.valueOf(OFFSET));
    }

    @Override
    public ValueTrendResponse parseData(byte[] data) throws VolleyError {
        ValueTrendResponse res = new ValueTrendResponse();
        // The filter is set first, so it is already in place when parseBytes runs.
        res.setTrendFilter(PortfolioValueTrendRequest.TrendFilter.DEFAULT);
        res.parseBytes(data);

        double diff = res.getDiff();
        // Only a positive diff is applied, and zero or a negative diff leaves the points as
        // parsed. For example, a diff of 1.5 moves a point of 2.0 to 3.5.
        if (diff > 0) {
            float f = (float) diff;
            List<Entry> valueList = res.getValueList();
            for (Entry v : valueList) {
                v.setVal(v.getVal() + f);
            }
        }

        return res;
    }
}
