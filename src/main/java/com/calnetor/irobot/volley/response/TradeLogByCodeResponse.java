/*
 * Turns the "content" object of a trade log reply into plain fields plus a two-level
 * PortfolioDetailInfo: each entry of "itemByClass" becomes a PortfolioCategory added to info, and
 * each entry in that class's "item" array becomes a PortfolioAsset added to that category. Callers
 * run parseJSONObject first, then read the getters. Without "content", every field keeps its
 * default (type null, ids and amounts 0, hasBuy false) and info stays empty.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/** One trade: its type, portfolio, whether anything was bought, the amount paid and the assets by class. */
public class TradeLogByCodeResponse extends JSONObjectResponse {
    /**
     * Created once per response object; each parse adds categories to it rather than replacing
     * them.
     */
    private final PortfolioDetailInfo info = new PortfolioDetailInfo();
    private String type;
    private long porfoliId;
    private boolean hasBuy;
    private double amountPaid;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        if (content == null) {
            return;
        }
        // optString yields "" and optLong 0 when a key is absent, so a partial content object
        // still parses.
        type = content.optString("type");
        porfoliId = content.optLong("portfolioId");
        hasBuy = content.optBoolean("hasBuy");
        // The explicit fallback of 0 matters because optDouble without one returns NaN for a
        // missing key.
        amountPaid = content.optDouble("amountPaid", 0);
        info.setAmount(content.optDouble("amount", 0));
        JSONArray classes = content.optJSONArray("itemByClass");
        // The null check in the loop condition lets a reply without itemByClass leave info holding
        // only its amount.
        for (int i = 0; classes != null && i < classes.length(); i++) {
            JSONObject c = classes.optJSONObject(i);
            PortfolioCategory category = new PortfolioCategory(c.optString("assetClass"), c.optDouble("amount", 0),
                    (float) c.optDouble("weight", 0), c.optString("assetClassName"));
            info.addCategory(category);
            JSONArray assets = c.optJSONArray("item");
            for (int j = 0; assets != null && j < assets.length(); j++) {
                JSONObject item = assets.optJSONObject(j);
                PortfolioAsset asset = new PortfolioAsset();
                asset.setName(item.optString("name"));
                asset.setId(item.optLong("assetId"));
                asset.setSecurtyId(item.optString("securityId"));
                asset.setAssetClass(item.optString("assetClass"));
                asset.setMarketValue(item.optDouble("amount", 0));
                asset.setShare(item.optDouble("share", 0));
                asset.setTicker(item.optString("ticker"));
                // Assets go under the category just built, so each asset stays grouped with the
                // class entry it came from, whatever its own assetClass field says.
                category.addPortfolioAsset(asset);
            }
        }
    }

    public PortfolioDetailInfo getInfo() { return info; }
    public String getType() { return type; }
    public long getPorfoliId() { return porfoliId; }
    public boolean getHasBuy() { return hasBuy; }
    public double getAmountPaid() { return amountPaid; }
}
