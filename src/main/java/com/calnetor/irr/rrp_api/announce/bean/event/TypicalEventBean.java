/*
 * Holds two 30-day event counts behind getters and setters.
 */
package com.calnetor.irr.rrp_api.announce.bean.event;

public class TypicalEventBean {


    /**
     * bestEventsIn30Days : 十大典型事件个数(近30日)
     * highFrequencyEventsIn30Days : 十大高频事件个数
     */

    private int bestEventsIn30DayCount;
    private int highFrequencyEventsIn30DayCount;

    /**
     * Reads bestEventsIn30DayCount; the accessor names end in In30Days while the fields end in
     * In30DayCount, so mapping by fields and mapping by getters see different keys.
     */
    public int getBestEventsIn30Days() {
        return bestEventsIn30DayCount;
    }

    public void setBestEventsIn30Days(int bestEventsIn30Days) {
        this.bestEventsIn30DayCount = bestEventsIn30Days;
    }

    public int getHighFrequencyEventsIn30Days() {
        return highFrequencyEventsIn30DayCount;
    }

    public void setHighFrequencyEventsIn30Days(int highFrequencyEventsIn30Days) {
        this.highFrequencyEventsIn30DayCount = highFrequencyEventsIn30Days;
    }
}
