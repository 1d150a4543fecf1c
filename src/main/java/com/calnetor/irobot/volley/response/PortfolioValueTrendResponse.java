package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DateUtils;
import com.calnetor.irobot.volley.request.PortfolioValueTrendRequest;
import com.github.mikephil.charting.data.Entry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Value series of a portfolio ("trendData" of {d, v}); a classified answer holds the series under
 * "total". Dates are labelled with the format the request chose.
 */
public class PortfolioValueTrendResponse extends JSONObjectResponse {
    /**
     * When true, the series sits one level deeper, under content.total.
     */
    private final boolean classified;
    private final SimpleDateFormat format;
    private final ArrayList<String> dateList = new ArrayList<>();
    private final ArrayList<Entry> lineEntryList = new ArrayList<>();
    private PortfolioValueTrendRequest.TrendFilter trendFilter;

    public PortfolioValueTrendResponse(boolean classified, SimpleDateFormat format) {
        this.classified = classified;
        this.format = format;
    }

    public void setTrendFilter(PortfolioValueTrendRequest.TrendFilter filter) {
        trendFilter = filter;
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        if (content != null && classified) {
            // A classified answer without "total" leaves content null, so both lists stay empty.
            content = content.optJSONObject("total");
        }
        JSONArray trend = content == null ? null : content.optJSONArray("trendData");
        for (int i = 0; trend != null && i < trend.length(); i++) {
            JSONObject point = trend.optJSONObject(i);
            if (point != null) {
                // A missing "d" passes 0 to DateUtils.format.
                dateList.add(DateUtils.format(point.optLong("d"), format));
                // The x index is the count of entries so far, so indices stay consecutive and
                // match dateList positions even when non-object points are skipped. For example,
                // points [p0, null, p2] get x 0 and 1.
                lineEntryList.add(new Entry((float) point.optDouble("v"), lineEntryList.size()));
            }
        }
    }

    public ArrayList<String> getDateList() { return dateList; }
    public ArrayList<Entry> getLineEntryList() { return lineEntryList; }
}
