/*
 * Holds the context, root view, theme and optional view model, and forwards loading, normal, empty
 * and error states to a themed status view found in the root view. The retry listener on that view
 * asks the status presenter to refresh, or the view model when no presenter is set. Each
 * forwarding method does nothing without a status view. init is the hook subclasses extend to find
 * their own views.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.content.Context;
import android.view.View;

import com.calnetor.common_view.inter.contract.IStatusContract;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.view.EThemeColor;

public class BaseStatusWrapper implements IThemeStatusView {

    protected Context mContext;
    protected View mRootView;
    protected IThemeStatusView mStatusView;
    protected EThemeColor mThemeColor;
    protected BasePageViewModel mViewModel;

    private IStatusContract.IStatusPresenter mStatusPresenter;

    /**
     * Leaves mThemeColor null, so the status view is themed with null.
     */
    public BaseStatusWrapper(Context context, View rootView) {
        mContext = context;
        mRootView = rootView;
        init();
    }

    public BaseStatusWrapper(Context context, View rootView, EThemeColor color) {
        mContext = context;
        mRootView = rootView;
        mThemeColor = color;
        init();
    }

    public BaseStatusWrapper(Context context, View rootView, EThemeColor color,BasePageViewModel viewModel) {
        // init has already run when mViewModel is set here, so listeners read it lazily, as the
        // retry listener does.
        this(context, rootView,color);
        mViewModel = viewModel;
    }

    public void setPresenter(IStatusContract.IStatusPresenter presenter) {
        mStatusPresenter = presenter;
    }

    public Context getContext() {
        return mContext;
    }

    public IStatusContract.IStatusView getStatusView() {
        return mStatusView;
    }

    protected void init() {
        // If a view with this id is not an IThemeStatusView, the cast throws; the error is printed
        // and mStatusView stays null, so the state methods do nothing.
        try {
            mStatusView = (IThemeStatusView) mRootView.findViewById(R.id.common_status_view);
            if (mStatusView != null) {
                mStatusView.setThemeStyle(mThemeColor);
                mStatusView.setRefreshStatusListener(v -> {
                    if (mStatusPresenter != null) {
                        mStatusPresenter.onRefresh();
                    } else if(mViewModel!=null){
                        mViewModel.onRefresh(true);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Theming is applied to the status view once in init, so the wrapper leaves these two
     * interface methods empty.
     */
    @Override
    public void setThemeStyle(EThemeColor color) {

    }

    @Override
    public void setRefreshStatusListener(View.OnClickListener l) {

    }

    @Override
    public void showLoading(String... hintMsg) {
        if (mStatusView != null) {
            mStatusView.showLoading(hintMsg);
        }
    }

    @Override
    public void hideLoading() {
        if (mStatusView != null) {
            mStatusView.hideLoading();
        }
    }

    @Override
    public void onNormal() {
        if (mStatusView != null) {
            mStatusView.onNormal();
        }
    }

    @Override
    public void onNetFail(Throwable throwable) {
        if (mStatusView != null) {
            mStatusView.onNetFail(throwable);
        }
    }

    @Override
    public void onNoDataFail() {
        if (mStatusView != null) {
            mStatusView.onNoDataFail();
        }
    }

    @Override
    public boolean isNormal() {
        // False when no status view was found.
        return mStatusView != null && mStatusView.isNormal();
    }
}
