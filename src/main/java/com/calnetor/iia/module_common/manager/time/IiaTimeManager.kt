package com.calnetor.iia.module_common.manager.time

import com.calnetor.iia.module_common.CommonConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Server clock: the device time corrected by the offset to the server's clock. The offset is read
 * once, in the background, from the Date header of the IIA gateway (the first call to the server
 * time starts it); until then, and if that fails, the device time is used.
 */
object IiaTimeManager {

    /** Kotlin callers that write IiaTimeManager.INSTANCE; Java reads the static field. */
    val INSTANCE: IiaTimeManager get() = this

    /**
     * Written on an io thread and read from any thread.
     */
    @Volatile
    private var offsetMillis = 0L

    /**
     * Set before the request starts, so a failed sync is not retried.
     */
    @Volatile
    private var syncStarted = false

    private val formatCache = HashMap<String, SimpleDateFormat>()

    /**
     * The property getter gets another JVM name so it does not clash with getServerTimeStamp().
     */
    @get:JvmName("serverTimeStampValue")
    val serverTimeStamp: Long
        get() {
            sync()
            // The offset stays 0 until a sync or a set, so this is the device time.
            return System.currentTimeMillis() + offsetMillis
        }

    fun getServerTimeStamp(): Long = serverTimeStamp

    /**
     * Sets the server time observed at this moment; later readings move on with the device clock,
     * and no further sync is started.
     */
    fun setServerTimeStamp(serverNow: Long) {
        // E.g. server 1,000,500 while the device reads 1,000,000 gives an offset of +500; later
        // readings add 500 to the device clock.
        offsetMillis = serverNow - System.currentTimeMillis()
        syncStarted = true
    }

    private fun sync() {
        if (syncStarted) return
        syncStarted = true
        // Runs on an io thread; a Date of 0 (missing header) or an error leaves the offset as it
        // is.
        Observable.fromCallable {
            val connection = URL(CommonConfig.INSTANCE.iiaBaseUrl).openConnection() as HttpURLConnection
            try {
                // Only the headers are needed. The HTTP Date header has one-second precision, so
                // the offset is only accurate to about a second.
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.date
            } finally {
                connection.disconnect()
            }
        }.subscribeOn(Schedulers.io())
            .subscribe({ date -> if (date > 0) setServerTimeStamp(date) }, { it.printStackTrace() })
    }

    /** Formats [time] with a cached formatter for this locale and pattern. */
    fun format(locale: Locale, pattern: String, time: Long): String {
        val key = "$locale|$pattern"
        // SimpleDateFormat is not thread-safe, so the lock covers both the lookup and the
        // formatting.
        synchronized(formatCache) {
            // An invalid pattern throws here, and nothing is cached for it.
            val format = formatCache.getOrPut(key) { SimpleDateFormat(pattern, locale) }
            return format.format(Date(time))
        }
    }

    /** Formats with a new formatter; a bad pattern gives "". */
    fun safeFormat(locale: Locale, pattern: String, time: Long): String {
        return try {
            // A new formatter on each call needs no lock but costs an allocation.
            SimpleDateFormat(pattern, locale).format(Date(time))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** The server's current date and time in [pattern]. */
    fun getSafeDateFomat(locale: Locale, pattern: String): String =
        safeFormat(locale, pattern, serverTimeStamp)

    /** A new calendar set to the server's current time. */
    fun getCurCalendar(locale: Locale): Calendar =
        Calendar.getInstance(locale).apply { timeInMillis = serverTimeStamp }

    fun getSafeCurCalendar(locale: Locale): Calendar = getCurCalendar(locale)

    /** Midnight (00:00:00.000, local time) of the day holding [timestamp]. */
    fun getZeroClockTimestampByTimestamp(timestamp: Long): Long {
        // The day boundary is taken in the device's default time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** Monday to Friday by the server's date. */
    fun isTradeDay(): Boolean {
        // Only the weekday counts; no holiday calendar is consulted.
        val day = getCurCalendar(Locale.CHINA).get(Calendar.DAY_OF_WEEK)
        return day != Calendar.SATURDAY && day != Calendar.SUNDAY
    }
}
