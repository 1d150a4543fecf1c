/*
 * Builds service endpoints from either the default host or baseUrl, chosen by the customBase flag,
 * which starts false.
 */
package cn.jiguang.verifysdk.core;

public class UrlConfig {
    private static String baseUrl;
    private static boolean customBase = false;

    public static String getConfigUrl() {
        return customBase ? (baseUrl + "/config/ver/v4/android") : "https://sdk.service.example/config/ver/v4/android";
    }

    // [0] 为协议前缀，[1] 为去掉前缀后的地址
    public static String[] splitBaseUrl() {
        String url = customBase ? baseUrl : "https://sdk.service.example";
        String[] prefixAndUrl = new String[2];
        if (url.contains("http://")) {
            prefixAndUrl[0] = "http://";
            prefixAndUrl[1] = url.replace("http://", "");
        } else if (url.contains("https://")) {
            prefixAndUrl[0] = "https://";
            prefixAndUrl[1] = url.replace("https://", "");
        }
        return prefixAndUrl;
    }

    public static String getIpUrl() {
        return customBase ? (baseUrl + "/ip/android") : "https://sdk.service.example/ip/android";
    }
}
