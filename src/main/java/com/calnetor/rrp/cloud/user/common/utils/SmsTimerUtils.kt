/*
 * Shared 60-second countdown for SMS codes. Only one interval subscription exists at a time; it
 * writes the remaining seconds to counter and forwards them to the latest callback on the main
 * thread. resetCountdown cancels it without a final callback.
 */
package com.calnetor.rrp.cloud.user.common.utils

import com.calnetor.iia.module_common.utils.RxJavaUtils
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

/**
 *
 * desc: 验证码倒计时工具
 */
object SmsTimerUtils {

    /**
     * 倒计时
     */
    var counter: Long = 0

    /**
     * 倒计时间隔
     */
    private var timerObservable: DisposableObserver<Long>? = null

    /**
     * 倒计时回调
     */
    private var blockFunc: ((Long) -> Unit)? = null

    /**
     * 开始倒计时
     */
    fun startTimer(block: (Long) -> Unit) {
        // The callback is replaced even while a timer runs, so a second start only redirects ticks
        // and does not restart the count.
        blockFunc =  block
        if (timerObservable != null) return
        // Emits 0 to 59, the first value at once and then one each second.
        timerObservable = Observable.intervalRange(0, 60, 0, 1000, TimeUnit.MILLISECONDS)
            .compose(RxJavaUtils.observableIoToMain())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(value: Long) {
                    // Value 0 gives 59 and value 59 gives 0, so together with onComplete the
                    // callback sees 0 twice.
                    counter = 59 - value
                    blockFunc?.invoke(counter)
                }

                override fun onError(e: Throwable) {
                    dispose()
                    timerObservable = null
                    counter = 0
                    blockFunc?.invoke(counter)
                }


                override fun onComplete() {
                    dispose()
                    timerObservable = null
                    counter = 0
                    blockFunc?.invoke(counter)
                }

            })
    }

    /**
     * 重置倒计时
     */
    fun resetCountdown() {
        counter = 0
        // The callback is cleared before disposing, so a reset produces no final tick.
        blockFunc = null
        if (timerObservable == null || timerObservable?.isDisposed == true) return
        timerObservable?.dispose()
        timerObservable = null
    }

    /**
     * 是否完成倒计时
     */
    fun isCountdownCompleted(): Boolean {
        return counter == 0L
    }
}
