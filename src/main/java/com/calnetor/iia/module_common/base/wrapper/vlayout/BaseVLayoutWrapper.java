/*
 * Hosts a RecyclerView driven by a VirtualLayoutManager and a single DelegateAdapter. setList
 * turns each data item into a sub-adapter through getSubAdapter, lets subclasses edit that list in
 * beforeSetAdapters, and then hands it to the DelegateAdapter. The RecyclerView is hidden when the
 * list is empty and while loading, network-fail or no-data states show. The page presenter is kept
 * so subclasses can ask it about paging.
 */
package com.calnetor.iia.module_common.base.wrapper.vlayout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.calnetor.common_view.inter.contract.IPageContract;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.adapter.vlayout.BaseSubAdapter;
import com.calnetor.iia.module_common.base.wrapper.BaseRefreshWrapper;
import com.calnetor.iia.module_common.contract.IPageListContract;
import com.calnetor.iia.module_common.view.EThemeColor;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseVLayoutWrapper<T> extends BaseRefreshWrapper implements IPageListContract.IPageListView<T> {


    //每个切换 RV的Adapter List
    protected List<DelegateAdapter.Adapter> mAdapters;

    /**
     * VirtualLayout Adapter
     */
    protected DelegateAdapter mDelegateAdapter;

    /**
     * VirtualLayout RecyclerView.RecycledViewPool
     */
    protected RecyclerView.RecycledViewPool mViewPool;

    /**
     * VirtualLayout RecyclerView
     */
    protected RecyclerView mRecyclerView;

    protected List<T> mList;

    protected IPageContract.IPagePresenter<T> mPagePresenter;

    public BaseVLayoutWrapper(Context context, View root , EThemeColor eThemeColor) {
        super(context, root , eThemeColor);
        // One list object is kept and refilled by setList, unless beforeSetAdapters returns a
        // different one.
        mAdapters = new LinkedList<>();
    }

    public void setPresenter(IPageContract.IPagePresenter<T> presenter) {
        super.setPresenter(presenter);
        // The presenter is also kept under its page type, so paging calls such as isAllLoaded and
        // onMore can reach it.
        mPagePresenter = presenter;
    }

    @Override
    protected void init() {
        super.init();
        mRecyclerView = mRootView.findViewById(R.id.common_recyclerview);
        // If the root has no such view, none of the setup below runs and mViewPool and
        // mDelegateAdapter stay null.
        if (mRecyclerView != null) {
            //不使用条目动画
            mRecyclerView.setItemAnimator(null);

            //创建VirtualLayoutManager
            final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
            //设置layoutManager
            mRecyclerView.setLayoutManager(layoutManager);
            //设置复用池
            mViewPool = new RecyclerView.RecycledViewPool();
            // A pool owned by this wrapper, so setViewPool and loadPoolViewHolder can size it and
            // pre-fill it.
            mRecyclerView.setRecycledViewPool(mViewPool);
            //设置setAdapter
            mDelegateAdapter = new DelegateAdapter(layoutManager, true);
            mRecyclerView.setAdapter(mDelegateAdapter);
        }
    }

    public List<DelegateAdapter.Adapter> getAdapters() {
        return mAdapters;
    }

    public void setViewPool(int type, int total) {
        if (mViewPool != null) {
            mViewPool.setMaxRecycledViews(type, total);
        }
    }

    public void stop() {
        if (mAdapters != null) {
            for (DelegateAdapter.Adapter adapter : mAdapters) {
                // Passes null as the RecyclerView to each adapter's detach callback;
                // notifyDataSetChanged does this before it re-binds.
                adapter.onDetachedFromRecyclerView(null);
            }
        }
    }

    @Override
    protected View getcheckCanDoRefreshView() {
        return mRecyclerView;
    }

    @Override
    public List<T> getList() {
        return this.mList;
    }

    @Override
    public void setList(List<T> list) {
        // Clears the list in place, so a list got earlier from getAdapters is emptied too.
        this.mAdapters.clear();
        this.mList = list;

        if (this.mList != null) {
            for (T data : this.mList) {
                // Items whose sub-adapter is null are dropped, so an adapter's index need not
                // match its item's index. For items [a, b, c] where b gives null, the adapters are
                // [A, C].
                BaseSubAdapter subAdapter = getSubAdapter(data);
                if (subAdapter != null) {
                    this.mAdapters.add(subAdapter);
                }
            }
        }

        List<DelegateAdapter.Adapter> newAdapters = beforeSetAdapters(mAdapters);
        // The hook's return value becomes the stored list, and that list is what the
        // DelegateAdapter gets.
        mAdapters = newAdapters;

        if (this.mRecyclerView != null) {
            if (newAdapters == null || newAdapters.isEmpty()) {
                this.mRecyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(this.mRecyclerView, View.GONE);
            } else {
                this.mRecyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(this.mRecyclerView, View.VISIBLE);
            }
        }

        // 设置 Adapter列表 更新视图
        this.mDelegateAdapter.setAdapters(this.mAdapters);

    }

    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public void scrollToPosition(int position) {

    }

    @Override
    public void refreshCell(int cellId) {
        // cellId is an index into the adapter list, not into mList; an index at or past its size
        // is ignored.
        if (this.mAdapters.size() > cellId) {
            //获取到对应的Adapter 进行数据更新
            DelegateAdapter.Adapter adapter = this.mAdapters.get(cellId);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The current adapters get their detach callback before the DelegateAdapter re-binds
        // everything.
        stop();
        this.mDelegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreComplete() {

    }

    public DelegateAdapter getDelegateAdapter() {
        return mDelegateAdapter;
    }

    protected DelegateAdapter.Adapter loadPoolViewHolder(DelegateAdapter.Adapter adapter, int count) {
        if (adapter != null) {
            // The view type of position 0 is taken as the adapter's one type.
            int type = adapter.getItemViewType(0);
            // The pool is pre-filled only when it holds no holders of that type, so repeated calls
            // do not keep adding. With count 3 it allows 3 and creates 3 holders up front.
            if (mViewPool.getRecycledViewCount(type) <= 0) {
                mViewPool.setMaxRecycledViews(type, count);
                for (int i = 0; i < count; i++) {
                    mViewPool.putRecycledView(adapter.createViewHolder(mRecyclerView, type));
                }
            }
        }

        return adapter;
    }

    @Override
    public void showLoading(String... hints) {
        super.showLoading(hints);
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
        }
    }

    @Override
    public void onNetFail(Throwable e) {
        super.onNetFail(e);
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
        }
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
        }
    }

    /**
     * Hook that returns the list unchanged by default; subclasses may add or replace adapters
     * before they are shown.
     */
    protected List<DelegateAdapter.Adapter> beforeSetAdapters(List<DelegateAdapter.Adapter> adapters) {
        return adapters;
    }

    /**
     * Return null to leave an item out of the list.
     */
    protected abstract BaseSubAdapter getSubAdapter(T data);
}
