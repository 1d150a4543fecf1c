/*
 * Tick predicate that always passes the first tick and after that only passes ticks whose server
 * time falls inside a fixed daily window.
 */
package com.calnetor.iia.module_common.manager.time.interval.filter;

import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.module_common.utils.TimeUtils;

import io.reactivex.functions.Predicate;

public class DayTimeFilter implements Predicate<Long> {

    private int startHour;
    private int startMin;
    private int stopHour;
    private int stopMin;

    /**
     * 时间过滤器：只在当天指定时间段内放行（首次发射总是放行）
     * @param startHour 开始小时
     * @param startMin  开场分钟
     * @param stopHour  结束小时
     * @param stopMin   结束分钟
     */
    public DayTimeFilter(int startHour, int startMin, int stopHour, int stopMin) {
        this.startHour = startHour;
        this.stopHour = stopHour;
        this.startMin = startMin;
        this.stopMin = stopMin;
    }


    @Override
    public boolean test(Long aLong) throws Exception {
        long now = IiaTimeManager.INSTANCE.getServerTimeStamp();
        long startTime = TimeUtils.getTodayHourTime(startHour, startMin);
        long stopTime = TimeUtils.getTodayHourTime(stopHour, stopMin);
        // Both ends are inclusive. For example, with a window of 9:30 to 11:30, a server time of
        // 10:00 or exactly 11:30 passes and 11:31 does not. If the stop time is before the start
        // time, only tick 0 passes.
        return aLong == 0 || (startTime <= now && now <= stopTime);
    }
}
