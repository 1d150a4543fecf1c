/*
 * Tick predicate that always lets the first emission through and after that only passes ticks
 * while TimeUtils reports the market open.
 */
package com.calnetor.iia.module_common.manager.time.interval.filter;

import com.calnetor.iia.module_common.utils.TimeUtils;

import io.reactivex.functions.Predicate;

public class MarketTimeFilter implements Predicate<Long> {

    @Override
    public boolean test(Long aLong) {
        return aLong == 0 || TimeUtils.judgeInOPenMarket();
    }
}
