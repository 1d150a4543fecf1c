/*
 * Turns the "trendData" points of a value trend reply into two parallel lists for a chart: a date
 * label for each point, and an Entry whose x index is the point's position. setTrendFilter must be
 * called before parsing, because the label format is chosen from it for each point; if it is left
 * null, every label uses the year-month-day format.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DateUtils;
import com.calnetor.irobot.volley.request.PortfolioValueTrendRequest;
import com.github.mikephil.charting.data.Entry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A value series ("trendData" of {d, v}) with its date labels (month-day for the DEFAULT filter,
 * else year-month-day) and "diff", the offset callers may add to every value.
 */
public class ValueTrendResponse extends JSONObjectResponse {
    private final ArrayList<String> dateList = new ArrayList<>();
    private final ArrayList<Entry> valueList = new ArrayList<>();
    private double diff;
    private PortfolioValueTrendRequest.TrendFilter trendFilter;

    public void setTrendFilter(PortfolioValueTrendRequest.TrendFilter filter) {
        trendFilter = filter;
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        if (content == null) {
            return;
        }
        diff = content.optDouble("diff", 0);
        JSONArray trend = content.optJSONArray("trendData");
        for (int i = 0; trend != null && i < trend.length(); i++) {
            JSONObject point = trend.optJSONObject(i);
            // Entries that are not objects are skipped in both lists together, so index i of
            // dateList always labels index i of valueList.
            if (point != null) {
                dateList.add(DateUtils.format(point.optLong("d"),
                        trendFilter == PortfolioValueTrendRequest.TrendFilter.DEFAULT ? DateUtils.MMDD : DateUtils.YYYYMDD));
                // valueList.size() before the add is the next index: the first point gets x 0 and
                // the third gets x 2, matching the position of its label.
                valueList.add(new Entry((float) point.optDouble("v"), valueList.size()));
            }
        }
    }

    public ArrayList<String> getDateList() { return dateList; }
    public ArrayList<Entry> getValueList() { return valueList; }
    public double getDiff() { return diff; }
}
