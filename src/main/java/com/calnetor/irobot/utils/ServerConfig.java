/*
 * Holds one process-wide set of server settings. Until read(context) runs, the getters return the
 * defaults: mode "RELEASE" and empty addresses. read() replaces each field with its meta-data
 * value and keeps the current value when a key is absent, so calling it again loses nothing.
 */
package com.calnetor.irobot.utils;

import android.content.Context;

/**
 * Server addresses of the legacy app, read from the manifest meta-data (server_mode, robo_server,
 * cloud_server, user_master_server, gateway_server, auth_token_url, post_device_url).
 */
public class ServerConfig {
    private static final ServerConfig sInstance = new ServerConfig();

    private String serverMode = "RELEASE";
    /**
     * The defaults are empty strings rather than null, and value() falls back to them, so no
     * address field is ever null.
     */
    private String roboServer = "";
    private String cloudServer = "";
    private String userMasterServer = "";
    private String gatewayServer = "";
    private String authTokenUrl = "";
    private String postDeviceUrl = "";

    public static ServerConfig sharedInstance() {
        return sInstance;
    }

    public void read(Context context) {
        serverMode = value(context, "server_mode", serverMode);
        roboServer = value(context, "robo_server", roboServer);
        cloudServer = value(context, "cloud_server", cloudServer);
        userMasterServer = value(context, "user_master_server", userMasterServer);
        gatewayServer = value(context, "gateway_server", gatewayServer);
        authTokenUrl = value(context, "auth_token_url", authTokenUrl);
        postDeviceUrl = value(context, "post_device_url", postDeviceUrl);
    }

    /**
     * A null lookup, as for a missing key, falls back to the given default.
     */
    private static String value(Context context, String key, String def) {
        String v = Utils.getMetaValue(context, key);
        return v == null ? def : v;
    }

    public String getServerMode() { return serverMode; }
    public String getRoboServer() { return roboServer; }
    public String getCloudServer() { return cloudServer; }
    public String getUserMasterServer() { return userMasterServer; }
    public String getGatewayServer() { return gatewayServer; }
    public String getAuthTokenUrl() { return authTokenUrl; }
    public String getPostDeviceUrl() { return postDeviceUrl; }
}
