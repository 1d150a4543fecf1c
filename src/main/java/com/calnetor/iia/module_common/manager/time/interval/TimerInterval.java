/*
 * Wraps an RxJava interval so a caller can start and stop a repeating tick, with an optional
 * filter and optional delivery on the Android main thread. Settings are fixed at construction, and
 * start disposes any earlier subscription first, so one instance drives at most one observer at a
 * time.
 */
package com.calnetor.iia.module_common.manager.time.interval;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TimerInterval {

    protected long mInitialDelay;
    protected long mPeriod;
    protected TimeUnit mUnit;
    protected boolean isToMainThead;
    protected Predicate<Long> mFilter;
    /**
     * Handle of the current subscription; null when stopped or never started.
     */
    protected Disposable mDispose;

    public TimerInterval(long initialDelay, long period, TimeUnit unit, boolean toMainThread) {
        mInitialDelay = initialDelay;
        mPeriod = period;
        mUnit = unit;
        isToMainThead = toMainThread;
    }

    public TimerInterval(long initialDelay, long period, TimeUnit unit, boolean toMainThread, Predicate<Long> filter) {
        this(initialDelay, period, unit, toMainThread);
        mFilter = filter;
    }

    public void start(DisposableObserver<Long> subscriber) {
        // Stopping first means a second start replaces the old observer instead of running two
        // timers.
        stop();

        // Invalid settings return silently, so the observer is never subscribed and never called.
        if (mInitialDelay < 0 || mPeriod <= 0 || mUnit == null) {
            return;
        }

        Observable<Long> observable = Observable.interval(mInitialDelay, mPeriod, mUnit);
        // The filter sees the raw tick count, which is 0 for the first emission after the initial
        // delay.
        if (mFilter != null) {
            observable = observable.filter(mFilter);
        }
        if (isToMainThead) {
            observable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        mDispose = observable.subscribeWith(subscriber);
    }

    public void stop() {
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
        }
        mDispose = null;
    }


}
