/*
 * Holds the context, the bean view and an optional lifecycle transformer for presenters that load
 * a single object.
 */
package com.calnetor.common_view.presenter;

import android.content.Context;

import com.calnetor.common_view.inter.contract.IBeanContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public class BaseBeanPresenter<T> implements IBeanContract {

    protected Context mContext;
    protected IBeanView<T> mBeanView;

    /**
     * Stays null when the two-argument constructor is used.
     */
    private LifecycleTransformer mLifecycleTransformer;

    public BaseBeanPresenter(Context context, IBeanView<T> beanView) {
        mContext = context;
        mBeanView = beanView;
    }

    public BaseBeanPresenter(Context context, IBeanView<T> beanView, LifecycleTransformer lifecycleTransformer) {
        mContext = context;
        mBeanView = beanView;
        mLifecycleTransformer = lifecycleTransformer;
    }

    /**
     * The method's own T is separate from the class's T, so the stored raw transformer comes back
     * unchecked and typed to whatever the caller expects.
     */
    protected <T> LifecycleTransformer<T> getLifecycleTransformer() {
        return mLifecycleTransformer;
    }

    public Context getContext() {
        return mContext;
    }
}
