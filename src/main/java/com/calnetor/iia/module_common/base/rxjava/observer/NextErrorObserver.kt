/*
 * RxJava observer base that ignores completion and makes subclasses handle both errors and each
 * non-null item.
 */
package com.calnetor.iia.module_common.base.rxjava.observer

import io.reactivex.observers.DisposableObserver

@Suppress("MemberVisibilityCanBePrivate")
abstract class NextErrorObserver<T> : DisposableObserver<T>() {
    override fun onComplete() {}
    public abstract override fun onError(e: Throwable)
    public abstract override fun onNext(response: T & Any)
}
