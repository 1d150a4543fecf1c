/*
 * Builds the CpPay order XML from seven fields. The tag names match those XmlParser stores, though
 * pinKey is never written here.
 */
package com.seltadex.sdk.data.param;

/** A ChinaPay order handed over by the trading page; becomes the order XML the ChinaPay activity reads. */
public class SeltadexSdkChinaPayParam {
    private String merchantId;
    private String orderId;
    private String orderTime;
    private String featureCode;
    private String signature;
    private String transType;
    private String payMode;

    public String toChinaPayLunchPay() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><CpPay>"
                + tag("merchantId", merchantId) + tag("orderId", orderId) + tag("orderTime", orderTime)
                + tag("featureCode", featureCode) + tag("signature", signature)
                + tag("transType", transType) + tag("payMode", payMode) + "</CpPay>";
    }

    private static String tag(String name, String value) {
        // Escapes & first, so the later &lt; and &gt; are not escaped twice: "A&B" becomes
        // "A&amp;B". Null gives an empty element.
        String v = value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + v + "</" + name + ">";
    }
}
