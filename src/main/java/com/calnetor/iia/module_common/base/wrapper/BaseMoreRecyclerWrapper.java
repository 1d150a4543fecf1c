/*
 * Adds pull-up paging to the recycler wrapper when the list view it finds is a
 * PullToLoadMoreRecyclerView; otherwise it behaves like its parent. The adapter built here wraps
 * an anonymous BaseLoadMoreAdapter that creates and binds rows through the parent's abstract item
 * hooks, and it registers itself with the list view. Paging requests go to the page presenter when
 * one is set, else to the view model.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.iia.module_common.base.adapter.BaseRecyclerAdapter;
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.view.EThemeColor;
import com.calnetor.iia.module_common.view.pulltorefresh.PullToLoadMoreAdapter;
import com.calnetor.iia.module_common.view.pulltorefresh.PullToLoadMoreRecyclerView;

import java.util.List;

public abstract class BaseMoreRecyclerWrapper<T> extends BaseRecyclerWrapper<T> {

    public BaseMoreRecyclerWrapper(Context context, View rootView, EThemeColor color) {
        super(context, rootView, color);
    }

    public BaseMoreRecyclerWrapper(Context context, View rootView, EThemeColor color, BasePageViewModel<T> viewModel) {
        super(context, rootView, color, viewModel);
    }

    public BaseMoreRecyclerWrapper(Context context, View rootView, RecyclerView.LayoutManager layoutManager, EThemeColor color) {
        super(context, rootView, layoutManager, color);
    }

    /**
     * Runs from initRecyclerView during construction, after mRecyclerView is found. The adapter is
     * passed to the list view's load-more setter and also returned, and the caller then installs
     * the same object with setAdapter.
     */
    @Override
    protected <A extends BaseRecyclerAdapter<T>> A createAdapter() {
        if (mRecyclerView instanceof PullToLoadMoreRecyclerView) {
            final LoadMoreAdapter adapter = new LoadMoreAdapter(mContext);
            ((PullToLoadMoreRecyclerView) mRecyclerView).setLoadMoreAdapter(adapter);
            return (A) adapter;
        }
        return super.createAdapter();
    }

    @Override
    public void onMoreComplete() {
        // The base class does nothing here; only the pull-to-load list view has a load-more state
        // to close.
        if (mRecyclerView instanceof PullToLoadMoreRecyclerView) {
            ((PullToLoadMoreRecyclerView) mRecyclerView).onMoreComplete();
        }
    }

    /**
     * 是否可以上拉加载更多
     */
    public void setMoreEnable(boolean enable) {
        // Only a load-more adapter takes the flag; with the plain Adapter the call does nothing.
        if (mAdapter instanceof PullToLoadMoreAdapter) {
            ((LoadMoreAdapter) mAdapter).setCanLoadMore(enable);
        }
    }

    /**
     * 加载完成后是否隐藏加载更多View，否则展示数据全部加载完成
     */
    public void setIsAllLoadedHide(boolean isHide) {
        if (mAdapter instanceof PullToLoadMoreAdapter) {
            ((LoadMoreAdapter) mAdapter).setIsAllLoadedHide(isHide);
        }
    }

    protected class LoadMoreAdapter extends PullToLoadMoreAdapter<T> {

        LoadMoreAdapter(Context context) {
            // The inner adapter keeps no list of its own. Each lookup goes through the outer
            // mAdapter, which is this LoadMoreAdapter once initRecyclerView stores it.
            super(context, new BaseLoadMoreAdapter<T>() {

                @Override
                protected BaseRecyclerHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
                    final View itemView = createItemView(BaseMoreRecyclerWrapper.this.mContext, parent, viewType);
                    final BaseRecyclerHolder<T> baseHolder = new BaseRecyclerHolder<>(itemView, null);
                    baseHolder.setHolder(createItemHolder(BaseMoreRecyclerWrapper.this.mContext, itemView, viewType, baseHolder));
                    return baseHolder;
                }

                @Override
                protected void onBindViewHolder(BaseRecyclerHolder<T> holder, final int position) {
                    // Unlike the default Adapter, the per-item hook runs here with a null payload
                    // and before the bean is set.
                    viewholderBinded(holder, position, null);
                    final List<T> list = BaseMoreRecyclerWrapper.this.mAdapter.getList();
                    // Positions at or past the list size get no bean.
                    if (list != null && list.size() > position) {
                        holder.getHolder().setBean(list.get(position));
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    final List<?> list = BaseMoreRecyclerWrapper.this.mAdapter.getList();
                    // Example: with 10 items, positions 0 to 9 use the wrapper's getItemViewType,
                    // and position 10 falls back to the load-more adapter's own type.
                    if (list != null && list.size() > position) {
                        return BaseMoreRecyclerWrapper.this.getItemViewType(position, (T) list.get(position));
                    }
                    return super.getItemViewType(position);
                }

                @Override
                protected boolean canLoadMore(List list) {
                    // The presenter takes priority over the view model. Loading more is allowed
                    // only while that source reports pages remain, and with neither source paging
                    // stays off.
                    if (mPagePresenter != null) {
                        return !mPagePresenter.isAllLoaded();
                    } else if (mViewModel!=null){
                        return !mViewModel.isAllLoaded();
                    }
                    return false;
                }

                @Override
                protected void onLoadMore() {
                    // Uses the same priority as canLoadMore, so both read the same source.
                    if (mPagePresenter != null) {
                        mPagePresenter.onMore();
                    }else if (mViewModel!=null){
                        mViewModel.onMore();
                    }
                }
            });
        }
    }
}
