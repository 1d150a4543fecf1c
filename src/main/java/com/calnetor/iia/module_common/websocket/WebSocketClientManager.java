package com.calnetor.iia.module_common.websocket;

/**
 * Holds where the long connection gets its address from; DYWebSocketClient asks it on each
 * (re)connect.
 */
public class WebSocketClientManager {

    /**
     * Null until setGetUrl runs, and getGetUrl returns null until then.
     */
    private static IWebSocketUrl sGetUrl;

    public interface IWebSocketUrl {
        String getWebSocketUrl();
    }

    public static void setGetUrl(IWebSocketUrl getUrl) {
        sGetUrl = getUrl;
    }

    public static IWebSocketUrl getGetUrl() {
        return sGetUrl;
    }
}
