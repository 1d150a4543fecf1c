/*
 * Takes the first respCode element of the raw text, across line breaks. Null raw text or a missing
 * tag leaves respCode null, which is not success.
 */
package com.seltadex.sdk.data.param;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The ChinaPay result, read from "<respCode>..</respCode>..."; "0000" is success. */
public class SeltadexSdkChinaPayResult {
    private String respCode;

    public static SeltadexSdkChinaPayResult parseChinaPayResult(String raw) {
        SeltadexSdkChinaPayResult result = new SeltadexSdkChinaPayResult();
        result.respCode = find(raw, "respCode");
        return result;
    }

    private static String find(String raw, String name) {
        // The match is non-greedy: "<respCode>9904</respCode><respDesc>x</respDesc>" gives "9904".
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(raw == null ? "" : raw);
        return m.find() ? m.group(1) : null;
    }

    public boolean isSuccessed() {
        return "0000".equals(respCode);
    }
}
