package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.UserManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's trade accounts: the Seltadex trade account, and the account id of each trade type
 * ("accounts": [{type, id}]), which are stored in UserManager.
 */
public class TradeAccountResponse extends JSONObjectResponse {
    private String tradeAccount;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        if (content == null) {
            return;
        }
        // The null fallback means a missing key leaves the stored Seltadex account as it was,
        // instead of overwriting it with "".
        tradeAccount = content.optString("tradeAccount", null);
        if (tradeAccount != null) {
            UserManager.putSeltadexTradeAccount(tradeAccount);
        }
        JSONArray accounts = content.optJSONArray("accounts");
        // Parsing writes to UserManager as it goes, one entry at a time. Entries read before a
        // later failure stay stored.
        for (int i = 0; accounts != null && i < accounts.length(); i++) {
            JSONObject account = accounts.optJSONObject(i);
            if (account != null) {
                // A missing type reads as "" and a missing id as 0; both are stored as read.
                UserManager.putTradeAccountId(account.optString("type"), account.optLong("id"));
            }
        }
    }

    public String getTradeAccount() { return tradeAccount; }
}
