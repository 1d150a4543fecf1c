/*
 * Runs callback on the main thread after a delay, once or then every period, and pauses without
 * losing the tick phase. start derives the first wait from lastTime, schedule replaces the one
 * RxJava subscription and records tickTime, and pause copies tickTime into lastTime so resume
 * waits only the rest of the delay.
 */
package com.calnetor.common_utils.time.timer

import android.os.Looper
import com.calnetor.common_utils.log.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SimpleTimer @JvmOverloads constructor(looper: Looper? = null) {

    var callback: (() -> Unit)? = null

    private var disposable: Disposable? = null

    private var isPause = false
    private var delay: Long? = 0
    private var period: Long? = 0
    /**
     * Phase reference for start: a value <= 0 schedules the full delay, otherwise it is the last
     * tick time saved by pause.
     */
    private var lastTime: Long = -1
    private var tickTime: Long = -1

    /**
     * @param delay 首次触发callback延迟
     * @param period 间隔
     */
    fun start(delay: Long = 0, period: Long = 0) {
        LogUtils.i("start")
        // A zero or negative delay schedules nothing, even with a positive period, and leaves the
        // stored delay and period unchanged.
        if (delay <= 0) return

        this.delay = delay
        this.period = period
        LogUtils.i("init: delay=$delay, period=$period")
        LogUtils.i("lastTime: $lastTime")
        if (lastTime <= 0) {
            schedule(delay, period)
        } else {
            val nowMillis = System.currentTimeMillis()
            LogUtils.i("curTime: $nowMillis")
            var gap = nowMillis - lastTime
            LogUtils.i("gap: $gap")
            // Folds long gaps into one delay: with delay 1000, a gap of 300 gives nextDelay 700,
            // and a gap of 2500 becomes 500, giving nextDelay 500.
            if (gap >= delay) {
                gap %= delay
                LogUtils.i("cut: $gap")
            }
            val nextDelay = delay - gap
            LogUtils.i("nextDelay: $nextDelay")
            schedule(nextDelay, period)
        }
        LogUtils.i("===============")
    }

    fun resume() {
        if (isPause) {
            LogUtils.i("resume")
            isPause = false
            start(this.delay ?: 0, this.period ?: 0)
        }
    }

    fun pause() {
        LogUtils.i("pause")
        isPause = true
        // This is the time of the last tick, so that resume can keep the same phase.
        lastTime = tickTime
        cancel()
    }

    fun stop() {
        LogUtils.i("stop")
        // Resetting lastTime makes the next start wait the full delay.
        lastTime = -1
        cancel()

    }

    fun cancel() {
        try {
            disposable?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        disposable = null
    }

    /**
     * @param delay 首次触发callback延迟
     * @param period 间隔
     */
    private fun schedule(delay: Long = 0, period: Long = 0) {
        // Any previous subscription is disposed first, so only one stays active.
        cancel()
        // Backdates tickTime by the part of the stored delay already spent, so pausing before the
        // first emission keeps the phase: stored delay 1000 and nextDelay 700 give now - 300.
        tickTime = System.currentTimeMillis() + delay - (this.delay ?: delay)
        disposable =
            (if (period > 0) {
                Observable.interval(
                    delay,
                    period,
                    TimeUnit.MILLISECONDS
                )
            } else {
                Observable.timer(delay, TimeUnit.MILLISECONDS)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tickTime = System.currentTimeMillis()
                    LogUtils.i("next $it")
                    callback?.invoke()
                }, {
                    it.printStackTrace()
                    LogUtils.i("error")
                    cancel()
                })
    }

}
