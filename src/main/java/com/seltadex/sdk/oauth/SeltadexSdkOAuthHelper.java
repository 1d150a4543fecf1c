package com.seltadex.sdk.oauth;

import com.seltadex.sdk.bridge.SeltadexSdkDataBridgeProxy;
import com.seltadex.sdk.utils.SeltadexSdkObjectParamUtil;

import java.util.Map;
import java.util.TreeMap;

/** Signs an open API request the OAuth 1.0 way (HMAC-SHA1) and gives the oauth_* query parameters. */
public final class SeltadexSdkOAuthHelper {
    private SeltadexSdkOAuthHelper() {
    }

    /**
     * The base string is METHOD&enc(url)&enc(sorted params), the params being the oauth_* values and the
     * object's fields; the key is enc(consumer secret)&enc(token secret). The user token and its secret
     * are used only for user-level requests.
     */
    public static String getSignatureQueryStr(SeltadexSdkDataBridgeProxy proxy, String url, String method,
                                              Object object, boolean isUserLevel) {
        // TreeMap keeps the output in key order; oauth_signature is added only after signing, so
        // it is not part of what it signs.
        Map<String, String> oauth = new TreeMap<String, String>();
        oauth.put("oauth_consumer_key", proxy.getConsumerKey());
        oauth.put("oauth_nonce", OAuthUtils.getRandomString(32));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        oauth.put("oauth_timestamp", OAuthUtils.getTimestamp());
        oauth.put("oauth_version", "1.0");
        if (isUserLevel) {
            oauth.put("oauth_token", proxy.getAccessToken());
        }
        // A copy: object fields are signed but are not part of the returned query.
        Map<String, String> all = new TreeMap<String, String>(oauth);
        if (object != null) {
            // An object field named like an oauth_* key replaces that value in the base string
            // only, not in the query.
            all.putAll(SeltadexSdkObjectParamUtil.toMap(object));
        }
        String key = OAuthUtils.encode(proxy.getConsumerSecret()) + "&"
                + (isUserLevel ? OAuthUtils.encode(proxy.getAccessTokenSecret()) : "");
        oauth.put("oauth_signature", OAuthUtils.getSignature(baseString(method, url, all), key));
        return join(oauth);
    }

    static String baseString(String method, String url, Map<String, String> params) {
        // The url is encoded whole, including any query string it carries.
        return method.toUpperCase(java.util.Locale.US) + "&" + OAuthUtils.encode(url) + "&" + OAuthUtils.encode(join(params));
    }

    private static String join(Map<String, String> params) {
        // Sorted again on encoded keys, the order OAuth signs in, which can differ from the order
        // of the raw keys.
        Map<String, String> sorted = new TreeMap<String, String>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sorted.put(OAuthUtils.encode(e.getKey()), OAuthUtils.encode(e.getValue()));
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
