/*
 * Holds a view, its context and an optional activity or fragment lifecycle for a presenter, and
 * collects Rx subscriptions so they can be disposed together. Subclasses register subscriptions
 * through addDisposable, which creates the shared CompositeDisposable on first use. detachView
 * disposes that container and drops the view and context. After detachView, getString would fail
 * because the context is null, so it must only be called while the view is attached.
 */
package com.branenix.base;

import android.content.Context;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;

public abstract class BaseViewPresenter<V extends BaseView> {

    /**
     * Runtime simple name of the concrete subclass, not of BaseViewPresenter itself.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected Context mContext;
    protected V mView;
    protected RxAppCompatActivity mActivitylifecycle;
    /**
     * Form-encoded content type shared by subclasses.
     */
    protected MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * Stays null until the first addDisposable call, and detachView resets it to null.
     */
    protected CompositeDisposable compositeDisposable = null;
    protected RxFragment lifecycle;

    public BaseViewPresenter(Context mContext, V mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    public BaseViewPresenter(RxAppCompatActivity mActivitylifecycle, Context mContext, V mView) {
        this.mActivitylifecycle = mActivitylifecycle;
        this.mContext = mContext;
        this.mView = mView;
    }

    public BaseViewPresenter(RxFragment lifecycle, Context mContext, V mView) {
        this.lifecycle = lifecycle;
        this.mContext = mContext;
        this.mView = mView;
    }

    protected void detachView() {

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
        this.mView = null;
        this.mContext = null;
        this.compositeDisposable = null;
    }

    protected String getString(int stringId) {
        return mContext.getResources().getString(stringId);
    }

    protected void addDisposable(Disposable disposable) {
        // Null disposables are ignored rather than added.
        if (disposable == null) {
            return;
        }

        // After detachView this builds a fresh container, so subscriptions added later are tracked
        // again.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
