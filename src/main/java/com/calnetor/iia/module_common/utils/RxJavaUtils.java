package com.calnetor.iia.module_common.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler transformers and a throttled click helper shared by the modules.
 */
public class RxJavaUtils {

    /** Clicks closer together than this are dropped. */
    public static final long CLICK_INTERVAL_MS = 500;

    /** Subscribes on the IO scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> observableIoToMain() {
        // subscribeOn sets where the upstream work runs. observeOn moves the callbacks to the main
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Subscribes and delivers on the IO scheduler. */
    public static <T> ObservableTransformer<T, T> observableIo() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Calls the listener on the first click of each {@link #CLICK_INTERVAL_MS} window. A null view
     * is ignored.
     */
    public static Disposable viewClick(View view, View.OnClickListener listener) {
        // Returns null in this case, so a caller has to check before disposing.
        if (view == null || listener == null) {
            return null;
        }
        // RxView.clicks takes over the view's click listener. The subscription lasts until the
        // returned Disposable is disposed.
        return RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribe(o -> listener.onClick(view), Throwable::printStackTrace);
    }

    /**
     * Errors that can no longer reach a subscriber (e.g. after dispose) are printed instead of
     * crashing the app.
     */
    public static void setErrorHandler() {
        // Without a handler, RxJava 2 passes undeliverable errors to the thread's uncaught
        // exception handler.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }
}
