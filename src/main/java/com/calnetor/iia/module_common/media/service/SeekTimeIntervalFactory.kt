/*
 * Returns a new TimerInterval on every invocation, built with 0, 700, milliseconds and false.
 */
package com.calnetor.iia.module_common.media.service

import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import java.util.concurrent.TimeUnit

internal object SeekTimeIntervalFactory: () -> TimerInterval {

    override fun invoke(): TimerInterval {
        return TimerInterval(0L, 700L, TimeUnit.MILLISECONDS, false)
    }

}
