package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.trade.TradeConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Past trades of a portfolio, each with its asset orders. */
public class TradeHistoryResponse extends JSONObjectResponse {
    private final List<TradeHistoryItem> items = new ArrayList<>();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray content = json.optJSONArray("content");
        for (int i = 0; content != null && i < content.length(); i++) {
            JSONObject o = content.optJSONObject(i);
            // Entries that are not objects are skipped; the rest keep array order.
            if (o == null) {
                continue;
            }
            // A missing createTime reads 0, shown as the epoch by getCreateTimeString.
            TradeHistoryItem item = new TradeHistoryItem(o.optString("type"), o.optLong("createTime"));
            JSONArray orders = o.optJSONArray("orders");
            for (int j = 0; orders != null && j < orders.length(); j++) {
                JSONObject a = orders.optJSONObject(j);
                if (a != null) {
                    // Missing amount or share reads 0, not NaN.
                    item.assets.add(new TradeHistoryAssetItem(a.optString("assetName"), a.optString("side"),
                            a.optDouble("amount", 0), a.optDouble("share", 0), a.optString("applyTime"), a.optString("status")));
                }
            }
            // Added even when it has no orders, giving an item with an empty asset list.
            items.add(item);
        }
    }

    public List<TradeHistoryItem> getItems() { return items; }

    public static class TradeHistoryItem {
        private final String type;
        private final long createTime;
        /**
         * Filled by the outer class through direct field access while parsing.
         */
        private final List<TradeHistoryAssetItem> assets = new ArrayList<>();

        TradeHistoryItem(String type, long createTime) {
            this.type = type;
            this.createTime = createTime;
        }

        public String getTradeTypeString() { return TradeConstants.convertType(type); }

        public String getCreateTimeString() {
            // A new formatter per call, because SimpleDateFormat is not thread-safe. It uses the
            // device time zone. For example, createTime 0 shows "1970-01-01 08:00" at UTC+8.
            // Locale.CHINA only affects symbols.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(createTime));
        }

        public List<TradeHistoryAssetItem> getTradeItemAsstes() { return assets; }
    }

    public static class TradeHistoryAssetItem {
        private final String assetName;
        private final String side;
        private final double amount;
        private final double share;
        private final String applyTime;
        private final String status;

        TradeHistoryAssetItem(String assetName, String side, double amount, double share, String applyTime, String status) {
            this.assetName = assetName;
            this.side = side;
            this.amount = amount;
            this.share = share;
            this.applyTime = applyTime;
            this.status = status;
        }

        public String getAssetName() { return assetName; }
        public String getSide() { return side; }
        public double getAmount() { return amount; }
        public double getShare() { return share; }
        public String getApplyTime() { return applyTime; }
        public String getStatus() { return status; }
        public String getStatusString() { return TradeConstants.convertOrderStatus(status); }
    }
}
