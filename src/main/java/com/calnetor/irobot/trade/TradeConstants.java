package com.calnetor.irobot.trade;

import android.graphics.Color;

/** Trade types, portfolio and order states of the robo server, and how the app shows them. */
public class TradeConstants {
    public enum TRADE_TYPE {
        BUY_FIRST_TIME, BUY_MORE, REALLOCATE, REBALANCE, SELL, SELL_ALL
    }

    public enum PORTFOLIO_STATUS {
        EMPTY_HOLDING
    }

    public enum TRADE_ORDER_STATUS {
        CANDIDATE, SUCCESS, FAIL
    }

    /** Label of a trade type sent by the server; an unknown type is shown as is. */
    public static String convertType(String type) {
        // Matching is exact and case sensitive against the enum names. A null type returns null.
        if (TRADE_TYPE.BUY_FIRST_TIME.name().equals(type)) return "首次投资";
        if (TRADE_TYPE.BUY_MORE.name().equals(type)) return "追加投资";
        if (TRADE_TYPE.REALLOCATE.name().equals(type)) return "调整组合";
        if (TRADE_TYPE.REBALANCE.name().equals(type)) return "组合再平衡";
        if (TRADE_TYPE.SELL.name().equals(type)) return "部分赎回";
        if (TRADE_TYPE.SELL_ALL.name().equals(type)) return "全部赎回";
        return type;
    }

    /** Label of an order status; an unknown status is shown as is. */
    public static String convertOrderStatus(String status) {
        // Same rule as convertType: only exact names map, and anything else, including null, comes
        // back unchanged.
        if (TRADE_ORDER_STATUS.CANDIDATE.name().equals(status)) return "处理中";
        if (TRADE_ORDER_STATUS.SUCCESS.name().equals(status)) return "成功";
        if (TRADE_ORDER_STATUS.FAIL.name().equals(status)) return "失败";
        return status;
    }

    public static int getOrderStatusColor(String status) {
        // Only SUCCESS and FAIL have their own colors; CANDIDATE, unknown and null statuses all
        // share the last one.
        if (TRADE_ORDER_STATUS.SUCCESS.name().equals(status)) return Color.rgb(0x2e, 0xaa, 0x5c);
        if (TRADE_ORDER_STATUS.FAIL.name().equals(status)) return Color.rgb(0xe6, 0x4a, 0x3b);
        return Color.rgb(0xf5, 0xa6, 0x23);
    }

    public static int getOrderStatusIcon(String status) {
        // Icons follow the same rule as colors: anything other than SUCCESS or FAIL gets the sync
        // icon.
        if (TRADE_ORDER_STATUS.SUCCESS.name().equals(status)) return android.R.drawable.checkbox_on_background;
        if (TRADE_ORDER_STATUS.FAIL.name().equals(status)) return android.R.drawable.ic_delete;
        return android.R.drawable.ic_popup_sync;
    }
}
