/*
 * Adds pull-to-refresh on top of the status wrapper: it finds a PtrFrameLayout, themes it, and
 * sends each pull to the refresh presenter or, if none is set, to the view model. Subclasses pick
 * the view whose scroll position decides when a pull may start. Net and empty failures also close
 * the refresh header.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.content.Context;
import android.view.View;

import com.calnetor.common_view.inter.contract.IRefreshContract;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.view.EThemeColor;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class BaseRefreshWrapper extends BaseStatusWrapper implements IRefreshContract.IRefreshView {

    /**
     * Set in init, which runs inside the superclass constructor; an initializer on this field
     * would run afterwards and overwrite that value.
     */
    private PtrFrameLayout mPullToRefresh;
    private boolean mCanRefresh = true;

    private IRefreshContract.IRefreshPresenter mRefreshPresenter;

    public BaseRefreshWrapper(Context context, View rootView, EThemeColor color) {
        super(context, rootView, color);
    }

    public BaseRefreshWrapper(Context context, View rootView, EThemeColor color, BasePageViewModel viewModel) {
        super(context, rootView, color,viewModel);
    }

    public void setPresenter(IRefreshContract.IRefreshPresenter presenter) {
        super.setPresenter(presenter);
        mRefreshPresenter = presenter;
    }

    public PtrFrameLayout getPullToRefresh() {
        return mPullToRefresh;
    }

    @Override
    protected void init() {
        super.init();

        // Same lookup order as the RecyclerView: id first, then the shared tag, used only if the
        // view is a PtrFrameLayout.
        final View pullToRefresh = mRootView.findViewById(R.id.common_pull_to_refresh);
        if (pullToRefresh instanceof PtrFrameLayout) {
            mPullToRefresh = (PtrFrameLayout) pullToRefresh;
        } else {
            final View pullToRefresh1 = mRootView.findViewWithTag("merge_pull_to_refresh");
            if (pullToRefresh1 instanceof PtrFrameLayout) {
                mPullToRefresh = (PtrFrameLayout) pullToRefresh1;
            }
        }

        if (mPullToRefresh != null) {

            if (mPullToRefresh instanceof IThemeStyle) {
                ((IThemeStyle) mPullToRefresh).setThemeStyle(mThemeColor);
            }

            mPullToRefresh.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // mViewModel is still null while init runs under the view model constructor,
                    // so it is read at pull time. A pull passes false, while the status view's
                    // retry passes true.
                    if(mRefreshPresenter!=null){
                        mRefreshPresenter.onRefresh();
                    }else if(mViewModel!=null){
                        mViewModel.onRefresh(false);
                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // PtrDefaultHandler tests the content view; swapping in the subclass's view
                    // makes that test use the list, and setCanRefresh(false) blocks pulls on top.
                    final View checkCanDoRefresh = getcheckCanDoRefreshView();
                    if (checkCanDoRefresh != null) {
                        content = checkCanDoRefresh;
                    }

                    return mCanRefresh && super.checkCanDoRefresh(frame, content, header);
                }
            });
        }
    }
    protected abstract View getcheckCanDoRefreshView();
    /**
     * 设置是否可以下拉刷新
     */
    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    @Override
    public void onRefreshComplete() {
        if (mPullToRefresh != null) {
            mPullToRefresh.refreshComplete();
        }
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();
        // Both failures end any running refresh so the header does not stay open.
        onRefreshComplete();
    }

    @Override
    public void onNetFail(Throwable throwable) {
        super.onNetFail(throwable);
        onRefreshComplete();
    }
}
