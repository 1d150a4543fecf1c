/*
 * Turns a benchmark trend into two parallel chart series. For each object in content.trend, it
 * adds a date label from "d", formatted with DateUtils.YYYYMM, and an Entry with value "v" at
 * x-index i. A missing content or trend throws ParseError, and the series name comes from
 * content.name.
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

public class HistoricalBenchmarkResponse extends JSONObjectResponse{

    private ArrayList<String> dateList = new ArrayList<>();
    private ArrayList<Entry> valueList = new ArrayList<>();
    private String name;

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        JSONObject content = response.optJSONObject("content");
        if (content == null) {
            throw new ParseError(new JSONException("No content object in response!"));
        }

        JSONArray data = content.optJSONArray("trend");
        name = content.optString("name");
        if (data == null) {
            throw new ParseError(new JSONException("No trend object in response!"));
        }

        int length = data.length();

        for(int i = 0; i < length; ++ i){
            JSONObject item = data.optJSONObject(i);
            // Null entries are skipped, but i still advances, so Entry x-indexes can have gaps.
            // For example, with a null at index 1, the entries get indexes 0 and 2 while dateList
            // holds only two labels.
            if(item != null){
                long date = item.optLong("d");
                double value = item.optDouble("v");
                dateList.add(DateUtils.format(date, DateUtils.YYYYMM));
                valueList.add(new Entry((float)value, i));
            }
        }
    }

    public ArrayList<String> getDateList() {
        return dateList;
    }

    public ArrayList<Entry> getValueList() {
        return valueList;
    }

    public String getName() {
        return name;
    }

}
