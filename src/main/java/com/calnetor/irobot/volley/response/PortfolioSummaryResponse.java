package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.bean.AssetClass;
import com.calnetor.irobot.utils.NumberUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Totals of a portfolio (value, total and daily return, return rate, date) and its asset classes. */
public class PortfolioSummaryResponse extends JSONObjectResponse {
    private double totalValue;
    private double totalReturnValue;
    private double dailyReturnValue;
    private double totalReturnRate;
    private String updateDate;
    private final List<AssetClass> assetClassList = new ArrayList<>();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        // Without "content" the totals stay 0, the date null and the class list empty.
        if (content == null) {
            return;
        }
        totalValue = NumberUtils.decimalFormat(content.optDouble("marketValue"));
        totalReturnValue = NumberUtils.decimalFormat(content.optDouble("cumuReturnValue"));
        dailyReturnValue = NumberUtils.decimalFormat(content.optDouble("dailyReturnValue"));
        // The 0 fallback makes a missing rate read 0. The three values above get optDouble's NaN
        // for a missing key before NumberUtils.decimalFormat sees it.
        totalReturnRate = content.optDouble("cumuReturnRate", 0);
        updateDate = content.optString("tradeDate");
        JSONArray classes = content.optJSONArray("assetClass");
        // A missing array skips the loop; entries that are not objects are skipped; classes keep
        // array order.
        for (int i = 0; classes != null && i < classes.length(); i++) {
            JSONObject o = classes.optJSONObject(i);
            if (o != null) {
                AssetClass assetClass = new AssetClass();
                assetClass.parse(o);
                assetClassList.add(assetClass);
            }
        }
    }

    public double getTotalValue() { return totalValue; }
    public double getTotalReturnValue() { return totalReturnValue; }
    public double getDailyReturnValue() { return dailyReturnValue; }
    public double getTotalReturnRate() { return totalReturnRate; }
    public String getUpdateDate() { return updateDate; }
    public List<AssetClass> getAssetClassList() { return assetClassList; }
}
