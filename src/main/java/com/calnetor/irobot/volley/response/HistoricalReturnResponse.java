/*
 * Parses a historical-return payload into chart series. The portfolio's and the benchmark's trend
 * data become lists of chart Entry points, and a parallel list of date labels is built from the
 * portfolio series alone. The base class calls parseJSONObject after decoding and error-checking
 * the bytes, and the getters read back the fields it fills. A missing content, portfolio,
 * benchmark or trendData object raises ParseError and stops parsing there. So if only the
 * benchmark part is missing, the portfolio lists are already filled when the error is thrown.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DateUtils;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoricalReturnResponse extends JSONObjectResponse {
    /**
     * Date labels, one per non-null portfolio trend point, kept in the same order as
     * portfolioList.
     */
    private ArrayList<String> dateList = new ArrayList<>();
    private ArrayList<Entry> portfolioList = new ArrayList<>();
    private ArrayList<Entry> benchmarkList = new ArrayList<>();
    private String portfolioName;
    private String benchmarkName;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject contentObject = json.optJSONObject("content");

        if (contentObject == null) {
            throw new ParseError(new JSONException("No content in response!"));
        }

        JSONObject portfolioObj = contentObject.optJSONObject("portfolio");
        if (portfolioObj == null) {
            throw new ParseError(new JSONException("No portfolio in response!"));
        }

        portfolioName = portfolioObj.optString("title");
        JSONArray portfolioArray = portfolioObj.optJSONArray("trendData");

        if (portfolioArray == null) {
            throw new ParseError(new JSONException("No trend object in response!"));
        }

        // N counts every array slot, including null ones that are skipped, and it also picks the
        // label format: 90 points give year-month labels, 30 give month-day labels.
        int N = portfolioArray.length();
        for (int i = 0; i < N; i++) {
            JSONObject trend = portfolioArray.optJSONObject(i);
            if (trend != null) {
                long date = trend.optLong("d");
                double value = trend.optDouble("v");

                // long series are labelled by month, short ones by day
                if (N > 60) {
                    dateList.add(DateUtils.format(date, DateUtils.YYYYMM));
                } else {
                    dateList.add(DateUtils.format(date, DateUtils.MMDD));
                }
                // The x index is the array position i, not the number of points added so far, so a
                // skipped null slot leaves a gap in the x values.
                portfolioList.add(new Entry((float) value, i));
            }
        }

        JSONObject benchmarkObj = contentObject.optJSONObject("benchmark");
        if (benchmarkObj == null) {
            throw new ParseError(new JSONException("No benchmark in response!"));
        }

        // 基准
        benchmarkName = benchmarkObj.optString("title");
        JSONArray benchmarkArray = benchmarkObj.optJSONArray("trendData");

        if (benchmarkArray == null) {
            throw new ParseError(new JSONException("No trend object in response!"));
        }

        // The benchmark series reuses N and indexes by its own array position; it adds no date
        // labels, so dateList holds labels for the portfolio series only.
        N = benchmarkArray.length();
        for (int i = 0; i < N; i++) {
            JSONObject trend = benchmarkArray.optJSONObject(i);
            if (trend != null) {
                double value = trend.optDouble("v");
                benchmarkList.add(new Entry((float) value, i));
            }
        }
    }

    public String getPortfolioName() {
        return portfolioName;
    }

    public String getBenchmarkName() {
        return benchmarkName;
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public ArrayList<Entry> getPortfolioList() {
        return portfolioList;
    }

    public ArrayList<Entry> getBenchmarkList() {
        return benchmarkList;
    }

}
