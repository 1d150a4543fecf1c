/*
 * Maps one asset-class JSON object onto read-only fields and turns the class code into a display
 * name through a fixed table; parse must run before any getter returns data.
 */
package com.calnetor.irobot.bean;

import com.calnetor.irobot.utils.NumberUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AssetClass {
    /**
     * Only the codes MONEY, BOND and EQUITY have names here, so any other code leaves name null.
     */
    private static final Map<String, String> HardCodeClassName = new HashMap<String,
            String>() {
        {
            put("MONEY", "货币型");
            put("BOND", "债券型");
            put("EQUITY", "股票型");
        }
    };

    private String type;
    private String name;
    private double ratio;
    private double totalValue;
    private double totalReturn;
    private double dailyReturn;
    private String date;

    public void parse(JSONObject object) {
        type = object.optString("assetClass");
        name = HardCodeClassName.get(type);
        // optDouble yields NaN for a missing key, so absent numbers arrive as NaN; the weight is
        // stored as is, while the three amounts below pass through NumberUtils.decimalFormat.
        ratio = object.optDouble("weight");
        totalValue = NumberUtils.decimalFormat (object.optDouble("marketValue"));
        totalReturn = NumberUtils.decimalFormat(object.optDouble("cumuReturnValue"));
        dailyReturn = NumberUtils.decimalFormat(object.optDouble("dailyReturnValue"));
        date = object.optString("tradeDate");
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getRatio() {
        return ratio;
    }

    public double getTotaltValue() {
        return totalValue;
    }

    public double getTotalReturn() {
        return totalReturn;
    }

    public double getDailyReturn() {
        return dailyReturn;
    }

    public String getDate() {
        return date;
    }
}
