/*
 * Activity base that builds its presenter before the parent onCreate runs, maps the loading
 * callbacks onto the parent's progress display, and detaches the presenter on destroy. The network
 * and server failure callbacks do nothing unless a subclass overrides them.
 */
package com.branenix.base;

import android.os.Bundle;

import com.calnetor.iia.module_common.base.BaseActivity;

public abstract class MVPBaseActivity<T extends BaseViewPresenter> extends BaseActivity implements BaseView {
    protected T mPresenter;

    /**
     * 在super.onCreate()之前初始化Presenter
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismissLoading() {
        hideProgress();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, so the presenter is detached only when one exists.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
    
    @Override
    public void onShowLoading() {
        // Falls back to a default Chinese loading message.
        onShowLoading("加载中...");
    }

    @Override
    public void onShowLoading(String message) {
        showProgress(true, message);
    }

    @Override
    public void onNetworkFailure() {

    }

    @Override
    public void onServerFailure() {

    }

    /**
     * 初始化Presenter
     * @return Presenter
     */
    protected abstract T createPresenter();
}
