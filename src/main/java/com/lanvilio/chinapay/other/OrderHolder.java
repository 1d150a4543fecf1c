package com.lanvilio.chinapay.other;

/** The order on screen (current) and the one the result and feedback screens refer to (orderInfo). */
public final class OrderHolder {
    /**
     * Static, so one value for the whole process; null until some screen sets it.
     */
    public static OrderInfo current;
    public static OrderInfo orderInfo;

    private OrderHolder() {
    }
}
