/*
 * Shows a short list by adding one inflated item view per element to a LinearLayout, with a status
 * view for the loading, error and empty states. Item views come from a pool filled in the
 * constructor. Each bindView moves every current child back into the pool, clears the container,
 * and takes views from the front of the pool, inflating more only when it runs out. Subclasses
 * supply the item layout and a holder that binds a bean to a view; the paging and scroll methods
 * of the page contract do nothing here.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.common_view.inter.contract.IPageContract;
import com.calnetor.common_view.inter.contract.IStatusContract;
import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单卡片列表页面的基类
 * @param <T> Bean实体
 *
 */

public abstract class BaseListLinearLayoutWrapper<T> implements IPageContract.IPageView<T>  {

    /**
     * view
     */
    protected View mRootView;
    /** 状态布局*/
    protected IStatusContract.IStatusView mStatusView;
    /**list内容区*/
    protected LinearLayout mLinearLayout;
    /** 数据*/
    private List<T> mList;

    /**
     * Detached item views ready for reuse; it grows when the list shrinks, because every removed
     * child is added back.
     */
    private List<View> mViewPool = new ArrayList<>();

    public BaseListLinearLayoutWrapper(View rootView,int viewPoolSize) {

        mRootView = rootView;

        // init must run before reLoadViewPool, which inflates using mLinearLayout's context.
        // getItemLayout is called from this constructor, before subclass fields are initialised. A
        // pool size of 0 inflates nothing.
        init();

        reLoadViewPool(viewPoolSize);
    }

    protected void init() {

        if (mRootView != null) {
            mLinearLayout = mRootView.findViewById(R.id.common_ll_container);
            mStatusView = mRootView.findViewById(R.id.common_status_view);
        }
    }


    public View getRootView() {
        return mRootView;
    }

    //-------------------------------------------IPageView start---------------------------------------
    @Override
    public void setRefreshStatusListener(View.OnClickListener listener) {
        if (mStatusView != null) {
            mStatusView.setRefreshStatusListener(listener);
        }
    }

    @Override
    public void showLoading(String... message) {
        if (mStatusView != null) {
            mStatusView.showLoading();
        }
        // INVISIBLE keeps the content's space while the loading, net-fail or no-data state shows.
        mLinearLayout.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mLinearLayout, View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        if(mStatusView != null){
            mStatusView.hideLoading();
        }
        mLinearLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLinearLayout, View.VISIBLE);
    }

    @Override
    public void onNormal() {
        if (mStatusView != null) {
            mStatusView.onNormal();
        }
        mLinearLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLinearLayout, View.VISIBLE);
    }

    @Override
    public void onNetFail(Throwable throwable) {
        if (mStatusView != null) {
            mStatusView.onNetFail(throwable);
        }
        mLinearLayout.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mLinearLayout, View.INVISIBLE);
    }

    @Override
    public void onNoDataFail() {
        if (mStatusView != null) {
            mStatusView.onNoDataFail();
        }
        mLinearLayout.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mLinearLayout, View.INVISIBLE);
    }

    @Override
    public boolean isNormal() {
        // Without a status view the page counts as normal.
        return mStatusView != null ? mStatusView.isNormal() : true;
    }

    @Override
    public void refreshCell(int position) {}

    @Override
    public void scrollToPosition(int pos) {}

    @Override
    public void onRefreshComplete() {}

    @Override
    public void onMoreComplete() {}

    @Override
    public List<T> getList() {
        return mList;
    }

    @Override
    public void setList(List<T> list) {
        // The list is kept by reference and rebuilt at once; later changes to it show only after
        // notifyDataSetChanged rebuilds from the same reference.
        mList = list;
        bindView();
    }

    @Override
    public void notifyDataSetChanged() {
        bindView();
    }

    //-------------------------------------------IPageView end---------------------------------------
    private void reLoadViewPool(int viewPoolSize) {
        for (int i = 0; i < viewPoolSize; i++) {
            // Inflated against the container for its layout params but not attached.
            View fakeImageView = LayoutInflater.from(mLinearLayout.getContext()).inflate(getItemLayout(),mLinearLayout,false);
            mViewPool.add(fakeImageView);
        }
    }

    public List<View> getViewPool(){
        return mViewPool;
    }

    protected View getItemView(){

        View view = null;
        if(!mViewPool.isEmpty()){
            // Takes views from the front; recycled views are added in child order, so reuse keeps
            // the previous order.
            view = mViewPool.remove(0);
        }else{
            view = LayoutInflater.from(mLinearLayout.getContext()).inflate(getItemLayout(),mLinearLayout,false);
        }
        return view;
    }

    private void recycleItemView() {
        if (mLinearLayout != null) {
            int childCount = mLinearLayout.getChildCount();
            // The count is read once; children stay attached until removeAllViews runs after the
            // loop.
            for (int i = 0; i < childCount; i++) {
                View view = mLinearLayout.getChildAt(i);
                mViewPool.add(view);
            }
            mLinearLayout.removeAllViews();
        }
    }

    protected void  bindView(){
        // A null list or missing container leaves the current rows as they are; an empty list
        // clears them.
        if(mList == null || mLinearLayout == null){
            return;
        }
        // Example: 5 rows shown and a new list of 3. All 5 go to the pool, 3 are taken back, and 2
        // stay pooled.
        recycleItemView();
        int size = mList.size();
        for(int i = 0; i < size; i++ ){
            View view = getItemView();
            if(view != null ){
                // A new holder is made for each row on every bind and is not kept after setBean.
                BaseHolder<T> holder = createItemHolder(mLinearLayout.getContext(),view);
               holder.setBean(mList.get(i));
            }
            mLinearLayout.addView(view);
        }
    }

    /**
     * 创建单个ViewHolder (不创建View)
     * @param context context
     * @param itemView 布局
     * @return ViewHolder
     */
    protected abstract BaseHolder<T> createItemHolder(Context context, View itemView);

    protected abstract int getItemLayout();
}
