/*
 * Holds mutable static settings: a default timeout, a version string, a poll interval and a poll
 * limit.
 */
package cn.jiguang.verifysdk.http;

/**
 * 保存SDK基本配置
 */

public class SdkConfig {
    public static long defaultTimeout = 30000;

    public static String sdkVersion = "2.9.2";

    public static int pollInterval = 210;

    public static int maxPollCount = 300;
}
