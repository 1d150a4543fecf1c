/*
 * Parses a portfolio model's JSON into basic info, a distribution of expected returns and an
 * allocation by asset class. Parsing runs in two stages. parseJSONObject copies scalar fields into
 * BasicInfo and keeps the returnProbability object and the allocationByClass array as raw strings.
 * parseReturnProbability and parseAssertsAllocation later turn those strings into
 * ReturnProbabilityItem and PortfolioCategory lists, so they need the strings set first, either by
 * parseJSONObject with the matching key or through the setters.
 */
package com.calnetor.irobot.database.data;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioModelItem {

    /**
     * Non-static inner class, so each instance is created from, and tied to, an enclosing
     * PortfolioModelItem.
     */
    public class ReturnProbabilityItem
    {
        public double getProbability() {
            return probability;
        }

        public double getExpectedReturn() {
            return expectedReturn;
        }

        private double probability;
        private double expectedReturn;

        public ReturnProbabilityItem() {

        }

        public ReturnProbabilityItem(double probability, double expectedReturn) {
            this.probability = probability;
            this.expectedReturn = expectedReturn;
        }

        /**
         * Expects a "key:value" pair whose key has one wrapping character at each end. For
         * "\"0.05\":0.3", the split gives "\"0.05\"" and "0.3", the quotes are cut off, and the
         * result is expectedReturn 0.05 and probability 0.3. A pair without a colon throws
         * ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
         */
        public void parseFromString(String valueString)
        {
            String[] values = valueString.split(":");
            String returnValString = values[0].trim();
            expectedReturn = Double.parseDouble(returnValString.substring(1, returnValString.length()-1));
            probability = Double.parseDouble(values[1].trim());
        }
    }


    private BasicInfo basicInfo = new BasicInfo();

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public String getReturnProbabilityJSONString() {
        return returnProbabilityJSONString;
    }

    public void setReturnProbabilityJSONString(String returnProbabilityJSONString) {
        this.returnProbabilityJSONString = returnProbabilityJSONString;
    }

    public String getAssetsAllocJSONString() {
        return assetsAllocJSONString;
    }

    public double getMaxReturnProbability() {
        return maxReturnProbability;
    }

    /**
     * Holds the returnProbability object's text with its outer braces removed, e.g.
     * "\"0.05\":0.3,\"0.1\":0.2", ready to be split into pairs.
     */
    private String returnProbabilityJSONString;
    private String assetsAllocJSONString;
    public void setAssetsAllocJSONString(String assetsAllocJSONString) {
        this.assetsAllocJSONString = assetsAllocJSONString;
    }

    /**
     * Largest probability seen by the latest parseReturnProbability; it stays 0 if no probability
     * is above zero.
     */
    private double maxReturnProbability;

    private List<ReturnProbabilityItem> returnProbabilityItems = new ArrayList<ReturnProbabilityItem>();

    public List<ReturnProbabilityItem> getReturnProbabilityItems() {
        return returnProbabilityItems;
    }

    public List<PortfolioCategory> getAssertsAlloc() {
        return assertsAlloc;
    }


    private List<PortfolioCategory> assertsAlloc = new ArrayList<PortfolioCategory>();

    public void parseJSONObject(JSONObject item) {
        if (item.has("")) {
            basicInfo.setId(item.optLong(""));
        }
        if (item.has("riskLevel")) {
            basicInfo.setRiskLevel(item.optInt("riskLevel"));
        }
        if (item.has("name")) {
            basicInfo.setName(item.optString("name"));
        }
        if (item.has("description")) {
            basicInfo.setDescription(item.optString("description"));
        }
        if (item.has("introduction")) {
            basicInfo.setUsageScenario(item.optString("introduction"));
        }
        if (item.has("status")) {
            basicInfo.setStatus(item.optInt("status"));
        }
        if (item.has("expectedReturn")) {
            basicInfo.setExpectedReturn(item.optDouble("expectedReturn"));
        }

        if (item.has("standardDeviation")) {
            basicInfo.setStandardDeviation(item.optDouble("standardDeviation"));
        }

        if (item.has("returnProbability")) {
            returnProbabilityJSONString = item.optJSONObject("returnProbability").toString().trim();
            // Removes the surrounding "{" and "}" so that the remaining text splits on commas into
            // one pair per entry.
            returnProbabilityJSONString = returnProbabilityJSONString.substring(1, returnProbabilityJSONString.length()-1);
        }
        if (item.has("allocationByClass")) {
            assetsAllocJSONString = item.optJSONArray("allocationByClass").toString();
        }
    }

    /**
     * Appends one PortfolioCategory per array element to assertsAlloc. A JSONException stops the
     * loop silently, and any categories added before it stay in the list.
     */
    public void parseAssertsAllocation()
    {
        try {
            JSONArray assetsJSONArray = new JSONArray(assetsAllocJSONString);
            for (int i = 0; i < assetsJSONArray.length(); i++) {
                PortfolioCategory category = new PortfolioCategory();
                category.parseFromModel(assetsJSONArray.optJSONObject(i));
                assertsAlloc.add(category);
            }
        } catch (JSONException ignored) {
        } catch (VolleyError Ignored) {
        }
    }

    /**
     * Splits the stored pair text on commas and parses each pair. The items are kept sorted by
     * expected return while the largest probability is tracked. The item list is never cleared, so
     * calling this method twice holds every pair twice.
     */
    public void parseReturnProbability() {
        // Reset so that the maximum reflects only the pairs parsed in this call.
        maxReturnProbability = 0;
        String[] itemStrings = returnProbabilityJSONString.split(",");
        for (int i = 0; i < itemStrings.length; i++) {
            ReturnProbabilityItem returnProbabilityItem = new ReturnProbabilityItem();
            returnProbabilityItem.parseFromString(itemStrings[i]);
            if (returnProbabilityItem.getProbability() > maxReturnProbability)
            {
                maxReturnProbability = returnProbabilityItem.getProbability();
            }
            int location = gerReturnProbabilityItemLocation(returnProbabilityItem);
            returnProbabilityItems.add(location, returnProbabilityItem);
        }
    }

    /**
     * Returns the index of the first stored item whose expected return is lower, or the list size
     * if there is none. Inserting there keeps the list in descending order, with ties placed after
     * existing equal items. With stored returns [0.1, 0.05], a new 0.08 gets index 1, giving [0.1,
     * 0.08, 0.05].
     */
    private int gerReturnProbabilityItemLocation(ReturnProbabilityItem item) {
        int size = returnProbabilityItems.size();
        for (int i = 0; i < size; i++) {
            if (item.getExpectedReturn() > returnProbabilityItems.get(i).getExpectedReturn()) {
                return i;
            }
        }
        return size;
    }
}
