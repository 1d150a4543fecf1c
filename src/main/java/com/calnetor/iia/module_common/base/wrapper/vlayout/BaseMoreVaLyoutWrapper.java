/*
 * Adds a load-more footer to a VLayout list: each time the list is set, one MoreAdapter is
 * appended after the item adapters. Its state follows the presenter's isAllLoaded flag. The footer
 * calls back into canScrollVertically and onLoadMore through IMoreView, and onLoadMore asks the
 * presenter for the next page.
 */
package com.calnetor.iia.module_common.base.wrapper.vlayout;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.calnetor.common_view.inter.contract.IPageContract;
import com.calnetor.iia.module_common.view.EThemeColor;

import java.util.List;

/**
 * Description : 创建Vlayout 并实现加载更多 接口
 */
public abstract class BaseMoreVaLyoutWrapper<T> extends BaseVLayoutWrapper<T> implements MoreAdapter.IMoreView {
    /**
     * 加载更多
     */
    private MoreAdapter mMoreAdapter;

    public BaseMoreVaLyoutWrapper(Context context, View root, EThemeColor eThemeColor) {
        super(context, root, eThemeColor);
    }

    @Override
    protected void init() {
        super.init();
        //加载更多
        mMoreAdapter = new MoreAdapter(getContext(), this);
    }

    @Override
    protected List<DelegateAdapter.Adapter> beforeSetAdapters(List<DelegateAdapter.Adapter> adapters) {
        // An empty list gets no footer, so setList still sees an empty list and hides the
        // RecyclerView.
        if (!this.mAdapters.isEmpty()){
            //加载更多
            this.mAdapters.add(this.mMoreAdapter);
            mMoreAdapter.setAllLoaded(this.mPagePresenter.isAllLoaded());
        }
        return mAdapters;
    }

    @Override
    public boolean canScrollVertically() {
        // True when the list is scrolled away from its start, or its content range is smaller than
        // the visible extent. For offset 0, range 800 and extent 1000, 800 - 1000 = -200 < 0, so
        // the result is true; for range 1200 it is false and the footer hides.
        boolean scroll = mRecyclerView.computeVerticalScrollOffset() != 0 ||
                mRecyclerView.computeVerticalScrollRange() - mRecyclerView.computeVerticalScrollExtent() < 0;
        return scroll;
    }

    @Override
    public void onLoadMore() {
        //加载更多
        if (this.mPagePresenter != null) {
            // With no presenter set, the request is ignored.
            this.mPagePresenter.onMore();
        }
    }
}
