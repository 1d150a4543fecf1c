/*
 * Plain mutable holder for trade-calendar data: two long timestamps and a flag for whether the
 * current day is a trading day, with no checks in any setter.
 */
package com.calnetor.iia.module_common.manager.time.bean;

public class TradeInfoNetBean {
    private long lastTradeDayTs;
    private long nowTs;
    private boolean nowIsTradeDay;

    public long getLastTradeDayTs() {
        return lastTradeDayTs;
    }

    public void setLastTradeDayTs(long lastTradeDayTs) {
        this.lastTradeDayTs = lastTradeDayTs;
    }

    public long getNowTs() {
        return nowTs;
    }

    public void setNowTs(long nowTs) {
        this.nowTs = nowTs;
    }

    /**
     * The getter takes the is-prefix form of the boolean field's name.
     */
    public boolean isNowIsTradeDay() {
        return nowIsTradeDay;
    }

    public void setNowIsTradeDay(boolean nowIsTradeDay) {
        this.nowIsTradeDay = nowIsTradeDay;
    }
}
