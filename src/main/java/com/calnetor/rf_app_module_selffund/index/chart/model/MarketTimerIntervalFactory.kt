/*
 * Builds a new TimerInterval with its own new MarketTimeFilter on every call. The 2500 is given in
 * milliseconds through TimeUnit.MILLISECONDS, and this object keeps no state between calls.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.manager.time.interval.filter.MarketTimeFilter
import java.util.concurrent.TimeUnit

/**
 * 用于控制定时拉取数据的定时器，按交易时间过滤
 */
internal object MarketTimerIntervalFactory : Function0<TimerInterval> {
    override fun invoke(): TimerInterval {
        return TimerInterval(
            0,
            2500,
            TimeUnit.MILLISECONDS,
            false,
            MarketTimeFilter()
        )
    }
}
