/*
 * Adapts an RxJava observer to three abstract hooks, passing every error through ExceptionHelper
 * before the subclass sees it.
 */
package com.calnetor.common.net.rx;

import com.calnetor.common.net.error.ExceptionHelper;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseNetObserver<T> extends DisposableObserver<T> {
    @Override
    public void onComplete() {
        doComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // Shared handling runs first, so doError always follows it for the same throwable.
        ExceptionHelper.handleException(throwable);
        doError(throwable);
    }

    @Override
    public void onNext(T t) {
        doNext(t);
    }

    public abstract void doComplete();
    public abstract void doError(Throwable throwable);
    public abstract void doNext(T t);
}
