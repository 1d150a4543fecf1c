package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Share of users in each risk level. */
public class StatsProptionResponse extends JSONObjectResponse {
    private final List<StatsItem> items = new ArrayList<>();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray content = json.optJSONArray("content");
        for (int i = 0; content != null && i < content.length(); i++) {
            JSONObject o = content.optJSONObject(i);
            if (o != null) {
                // A missing riskLevel reads 0. A missing proportion reads NaN, since optDouble has
                // no fallback here. Items keep array order, and entries that are not objects are
                // skipped.
                items.add(new StatsItem(o.optInt("riskLevel"), o.optDouble("proportion")));
            }
        }
    }

    public List<StatsItem> getItems() { return items; }

    public static class StatsItem {
        private final int riskLevel;
        private final double porportion;

        StatsItem(int riskLevel, double porportion) {
            this.riskLevel = riskLevel;
            this.porportion = porportion;
        }

        public int getRiskLevel() { return riskLevel; }
        public double getPorportion() { return porportion; }
    }
}
