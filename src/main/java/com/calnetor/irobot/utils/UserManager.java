/*
 * Stores the session in one private preferences file: tokens with their expiry, login flags, the
 * Seltadex authorization, trade account ids per trade type and one portfolio JSON per type.
 * Methods that take a Context read through that context; the others use the RoboApplication
 * instance. Writes use apply(), which updates memory at once and disk later.
 * getTradeTypeByAccountId and getPortfolioId walk the trade types in a fixed order.
 */
package com.calnetor.irobot.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.volley.response.AuthResponse;

/** The signed-in user's tokens, trade accounts and portfolios, kept in preferences. */
public class UserManager {
    private static final String PREF = "robo_user";
    /**
     * Order matters: lookups by account id and getPortfolioId check FUND, then SIMULATED_OTC, then
     * SIMULATED_EXCHANGE, and stop at the first match.
     */
    private static final String[] TRADE_TYPES = {"FUND", "SIMULATED_OTC", "SIMULATED_EXCHANGE"};

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(RoboApplication.getApplication());
    }

    public static void save(Context context, AuthResponse response) {
        // The expiry is stored as an absolute time computed in long, so expiresIn 7200 saved at
        // time t gives t + 7,200,000 ms. A saved login also resets the temp-token flag.
        sp(context).edit().putString("access_token", response.getAccessToken())
                .putString("refresh_token", response.getRefreshToken())
                .putLong("expires_at", System.currentTimeMillis() + response.getExpiresIn() * 1000L)
                .putBoolean("temp_token", false).apply();
    }

    public static void clear(Context context) {
        // Removes every key in the file, including trade accounts, portfolios and flags, not only
        // the tokens.
        sp(context).edit().clear().apply();
    }

    public static String getAccessToken(Context context) { return sp(context).getString("access_token", null); }
    public static String getRefreshToken(Context context) { return sp(context).getString("refresh_token", null); }

    public static boolean isAccessTokenExpired(Context context) {
        // With no stored expiry, the default 0 makes any token count as expired, as after clear().
        return System.currentTimeMillis() >= sp(context).getLong("expires_at", 0);
    }

    public static boolean isTempToken() { return sp().getBoolean("temp_token", false); }
    public static void putIsTempToken(boolean temp) { sp().edit().putBoolean("temp_token", temp).apply(); }
    public static boolean isRealAccountLogin() { return sp().getBoolean("real_account", false); }
    public static void putIsRealAccountLogin(boolean real) { sp().edit().putBoolean("real_account", real).apply(); }
    public static String getPhoneNumber() { return sp().getString("phone", null); }
    public static void putPhoneNumber(String phone) { sp().edit().putString("phone", phone).apply(); }
    public static boolean isSeltadexAuthorization() { return sp().getBoolean("seltadex_token", false); }
    public static void putHasBindSeltadexToken(boolean has) { sp().edit().putBoolean("seltadex_token", has).apply(); }
    public static String getSeltadexTradeAccount() { return sp().getString("seltadex_trade_account", null); }
    public static void putSeltadexTradeAccount(String account) { sp().edit().putString("seltadex_trade_account", account).apply(); }
    public static void putUpdatePortfolioModelTimestamp(long time) { sp().edit().putLong("model_update_time", time).apply(); }
    public static boolean hasPortfolio() { return sp().getBoolean("has_portfolio", false); }
    public static void setHasPortfolio() { sp().edit().putBoolean("has_portfolio", true).apply(); }

    /**
     * The key is "trade_account_" plus the type, and the result is 0 when none is stored.
     */
    public static long getTradeAccountId(String type) { return sp().getLong("trade_account_" + type, 0); }
    public static void putTradeAccountId(String type, long id) { sp().edit().putLong("trade_account_" + type, id).apply(); }

    /** The trade type whose stored account id is accountId, or null. */
    public static String getTradeTypeByAccountId(long accountId) {
        for (String type : TRADE_TYPES) {
            // An accountId of 0 is skipped, so it never matches an unset type that also reads as
            // 0.
            if (accountId != 0 && getTradeAccountId(type) == accountId) {
                return type;
            }
        }
        return null;
    }

    public static void putPortfolio(Portfolio portfolio) {
        // A portfolio without a type is not stored.
        if (portfolio.getType() != null) {
            // Each type holds one portfolio, so a new one of the same type replaces the old one.
            sp().edit().putString("portfolio_" + portfolio.getType(), portfolio.toJSONString()).apply();
        }
    }

    /** The stored portfolio of a trade type as JSON (Portfolio.toJSONString), or null. */
    public static String getPortfolio(String type) {
        return sp().getString("portfolio_" + type, null);
    }

    public static void deletePortfolio(Portfolio portfolio) {
        sp().edit().remove("portfolio_" + portfolio.getType()).apply();
    }

    /** Id of the first stored portfolio (real account first), or 0. */
    public static long getPortfolioId() {
        // A stored portfolio whose parsed id is not above 0 is passed over and the next type is
        // tried. The result is 0 when no type qualifies.
        for (String type : TRADE_TYPES) {
            String json = getPortfolio(type);
            if (json != null) {
                Portfolio p = new Portfolio(type);
                p.parseFromJSONString(json);
                if (p.getId() > 0) {
                    return p.getId();
                }
            }
        }
        return 0;
    }
}
