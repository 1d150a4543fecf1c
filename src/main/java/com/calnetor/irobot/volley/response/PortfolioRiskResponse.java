/*
 * Lists risk entries from the content array, making one PortfolioRiskItem per element from its id,
 * title and update time. A missing content array raises ParseError.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.bean.PortfolioRiskItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioRiskResponse extends JSONObjectResponse {
    private List<PortfolioRiskItem> riskList = new ArrayList<>();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray contentArray = json.optJSONArray("content");
        if (contentArray == null) {
            throw new ParseError(new JSONException("No content in response!"));
        }

        // Items are appended in array order to a list created with the instance, so parsing twice
        // doubles the entries.
        int N = contentArray.length();
        for (int i = 0; i < N; i++) {
            JSONObject riskObj = contentArray.optJSONObject(i);
            // Missing fields fall back to 0 for the id and to empty strings for the title and
            // update time.
            long id =riskObj.optLong("id");
            String title =riskObj.optString("title");
            String updateTime =riskObj.optString("updateTime");
            PortfolioRiskItem riskItem= new PortfolioRiskItem(id,title,updateTime);
            riskList.add(riskItem);
        }
    }

    public List<PortfolioRiskItem> getRiskList() {
        return riskList;
    }
}
