/*
 * Sets a known server time in IiaTimeManager. It checks that the clock, the day formatting, the
 * trade-day test and the market-hours test in TimeUtils all read from that time instead of the
 * device clock.
 */
package com.calnetor.iia.module_common

import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Locale

class IiaTimeManagerTest {

    /**
     * Builds a local-time millisecond value. clear drops the current seconds and milliseconds, and
     * Calendar months are zero-based, hence month - 1.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day, hour, minute)
        }.timeInMillis

    @Test
    fun serverClockRunsFromTheKnownServerTime() {
        val server = at(2024, 3, 15, 10, 0)
        IiaTimeManager.setServerTimeStamp(server)
        val now = IiaTimeManager.getServerTimeStamp()
        // The server clock keeps running from the value set, so read at once it is 0 to 1000 ms
        // ahead.
        assertTrue(now - server in 0..1000)
        assertEquals("2024-03-15", IiaTimeManager.getSafeDateFomat(Locale.CHINA, "yyyy-MM-dd"))
        // Friday 2024-03-15 is a trade day.
        assertTrue(IiaTimeManager.isTradeDay())
        IiaTimeManager.setServerTimeStamp(at(2024, 3, 16, 10, 0))
        // The next day is a Saturday, so the same check now gives false.
        assertFalse(IiaTimeManager.isTradeDay())
    }

    @Test
    fun dayBoundariesAndFormats() {
        val ts = at(2023, 3, 7, 10, 30)
        // The zero-clock timestamp is local midnight of the same day: 10:30 drops to 0:00.
        assertEquals(at(2023, 3, 7, 0, 0), IiaTimeManager.getZeroClockTimestampByTimestamp(ts))
        assertEquals("2023-03-07 10-30-00", IiaTimeManager.format(Locale.CHINA, "yyyy-MM-dd HH-mm-ss", ts))
        // The pattern is invalid, and safeFormat yields an empty string for it instead of failing.
        assertEquals("", IiaTimeManager.safeFormat(Locale.CHINA, "bad pattern q", ts))
        assertTrue(TimeUtils.isSameDay(ts, at(2023, 3, 7, 23, 59)))
        assertFalse(TimeUtils.isSameDay(ts, at(2023, 3, 8, 0, 0)))
    }

    @Test
    fun marketHoursFollowTheServerClock() {
        IiaTimeManager.setServerTimeStamp(at(2024, 3, 15, 10, 0))
        assertTrue(TimeUtils.judgeInOPenMarket())
        IiaTimeManager.setServerTimeStamp(at(2024, 3, 15, 12, 0))
        // 10:00 on a trade day counts as open and 12:00 as closed. Both answers change only
        // through the server time set here, not through the device's clock.
        assertFalse(TimeUtils.judgeInOPenMarket())
    }
}
