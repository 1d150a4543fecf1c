/*
 * Reports the SDK's fixed version name and code, plus a plugin version held in one static field
 * that starts at 1 and can be replaced at runtime.
 */
package com.seltadex.sdk.version;

public class SeltadexSdkVersion {
    private static final String VERSION_NAME = "1.5.8";

    /**
     * SDK 的内部版本号，纯数字。
     */
    private static final int VERSION_CODE = 8;

    /**
     *标识编译插件版本 ，默认为 1
     */
    private static int plugin_version = 1;

    public static int getPluginVersion(){
        return plugin_version;
    }

    /**
     * Any int is accepted and overwrites the value that every later getPluginVersion call returns.
     */
    public static void setPluginVersion(int pluginVersion){
        plugin_version = pluginVersion;
    }

    public static int getVersionCode(){
        return VERSION_CODE;
    }

    public static String getVersionName(){
        return VERSION_NAME;
    }
}
