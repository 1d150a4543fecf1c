package com.calnetor.irobot.trade;

/** Told when a trading action finishes or fails. */
public interface TradingEventListener {
    void onTradingEventFinished(TradingResult result);

    /**
     * TradingHelper delivers this on the main thread, after the call that caused it has returned.
     */
    void onTradingEventFailed(TradingResult result);
}
