package com.lanvilio.chinapay.util;

/** The order being paid (from the order XML) and the device it is paid on; "" when not set. */
public final class CPGlobaInfo {
    /**
     * Static: one order for the whole process. XmlParser only overwrites the tags it finds, so
     * init() before a new order keeps old values from leaking in.
     */
    public static String merchantId = "";
    public static String orderId = "";
    public static String orderTime = "";
    public static String featureCode = "";
    public static String signature = "";
    public static String transType = "";
    public static String payMode = "";
    public static String pinKey = "";
    public static String deviceId = "";
    public static String deviceModel = "";
    public static String phoneModel = "";
    public static String osVersion = "";

    private CPGlobaInfo() {
    }

    /** Forgets the order and device values. */
    public static void init() {
        merchantId = "";
        orderId = "";
        orderTime = "";
        featureCode = "";
        signature = "";
        transType = "";
        payMode = "";
        pinKey = "";
        deviceId = "";
        deviceModel = "";
        phoneModel = "";
        osVersion = "";
    }
}
