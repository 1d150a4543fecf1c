/*
 * Groups the assets of one asset class with that class's code, display name, target weight and
 * market value. parseFromModel reads one element of a model's allocation array: it copies the
 * class fields that are present and appends a PortfolioAsset for each entry of the element's
 * assetAllocation array. The asset list starts empty, and the live list itself is handed out by
 * getAssetAllocations and replaced by setAssetAllocations.
 */
package com.calnetor.irobot.database.data;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PortfolioCategory implements Serializable {

    private static final long serialVersionUID = 1L;
    protected String category;
    protected String name;
    protected double expectedRatio;
    protected long id;
    private double marketValue;
    /**
     * Starts as an empty list, so addPortfolioAsset and parseFromModel can append without a null
     * check unless setAssetAllocations has replaced it with null.
     */
    private List<PortfolioAsset> assetAllocations = new ArrayList<PortfolioAsset>();
    private String assetClassName;

    public PortfolioCategory() {
    }

    public PortfolioCategory(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The float expectedRatio widens to double. This is the only place the assetClassName field is
     * set.
     */
    public PortfolioCategory(String name, double marketValue, float expectedRatio, String assetClassName) {
        this.name = name;
        this.marketValue = marketValue;
        this.expectedRatio = expectedRatio;
        this.assetClassName = assetClassName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getAssetClassName() {
        return assetClassName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getExpectedRatio() {
        return expectedRatio;
    }

    public void setExpectedRatio(double expectedRatio) {
        this.expectedRatio = expectedRatio;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public List<PortfolioAsset> getAssetAllocations() {
        return assetAllocations;
    }

    public void setAssetAllocations(List<PortfolioAsset> assetAllocations) {
        this.assetAllocations = assetAllocations;
    }

    public void addPortfolioAsset(PortfolioAsset asset) {
        assetAllocations.add(asset);
    }

    /**
     * Only keys that are present overwrite fields, so values set earlier survive when the JSON
     * omits them.
     */
    public void parseFromModel(JSONObject categoryJSONObject) throws VolleyError{
        if (categoryJSONObject.has("assetClass")) {
            category = categoryJSONObject.optString("assetClass");
        }
        // The JSON key assetClassName fills name, not the assetClassName field.
        if (categoryJSONObject.has("assetClassName")) {
            name = categoryJSONObject.optString("assetClassName");
        }
        if (categoryJSONObject.has("weight")) {
            expectedRatio = categoryJSONObject.optDouble("weight");
        }
        // optJSONArray returns null when the key is missing or is not an array, and in that case
        // the asset list is left unchanged.
        JSONArray assetJSONArray = categoryJSONObject.optJSONArray("assetAllocation");
        if (assetJSONArray != null) {
            int assetCount = assetJSONArray.length();
            for (int j = 0; j < assetCount; j++) {
                JSONObject assetJSON = assetJSONArray.optJSONObject(j);
                PortfolioAsset item = new PortfolioAsset();
                item.setId(assetJSON.optLong("assetId"));
                item.setSecurtyId(assetJSON.optString("securityId"));
                item.setName(assetJSON.optString("name"));
                // optDouble gives NaN when "weight" is missing or not numeric.
                item.setWeight(assetJSON.optDouble("weight"));
                // Assets are appended, so parsing into the same category twice lists each asset
                // twice.
                assetAllocations.add(item);
            }
        }
    }

}
