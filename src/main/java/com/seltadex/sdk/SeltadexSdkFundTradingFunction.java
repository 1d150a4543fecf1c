package com.seltadex.sdk;

/** A trading function of the plugin; each one is a page of the web bundle. */
public enum SeltadexSdkFundTradingFunction {
    AUTHORIZE, PURCHASE_FUND, CANCEL_ORDER;

    /** The page file in the web bundle, e.g. "purchase_fund.html". */
    public String getPage() {
        // Locale.US keeps the lowercasing the same on every device locale, so a Turkish locale
        // still gives "authorize.html".
        return name().toLowerCase(java.util.Locale.US) + ".html";
    }
}
