package com.calnetor.irobot.trade.event;

import android.content.Context;

import com.calnetor.irobot.trade.TradingEventListener;
import com.calnetor.irobot.trade.TradingHelper;

/**
 * Base of a trade request that can be sent for real or answered with a locally built result.
 */
public abstract class TradeEvent {
    /**
     * 请求真正的交易
     */
    public abstract void execute(Context context, TradingHelper helper);

    /**
     * 模拟请求，通过listener返回模拟的结果
     */
    public abstract void simulate(TradingEventListener listener);
}
