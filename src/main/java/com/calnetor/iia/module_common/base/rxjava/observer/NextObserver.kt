/*
 * RxJava observer base that drops completion and errors, so subclasses handle only each non-null
 * item.
 */
package com.calnetor.iia.module_common.base.rxjava.observer

import io.reactivex.observers.DisposableObserver

@Suppress("MemberVisibilityCanBePrivate")
abstract class NextObserver<T> : DisposableObserver<T>() {
    override fun onComplete() {}
    override fun onError(e: Throwable) {}
    public abstract override fun onNext(response: T & Any)
}
