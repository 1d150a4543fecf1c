/*
 * Runs paged list loading for a page view. onRefresh sets the page to 1 and onMore moves to the
 * next page. Both call the subclass's startRequest. The subclass must pass each response to
 * onSuccess, which merges it into the list and updates the loaded count and total, or pass each
 * error to onFail, which steps the page back. mCurPage, mCurSize and mMaxSize are shared by all of
 * these methods, and isAllLoaded compares the last two, so results must come back in the order the
 * requests were made.
 */
package com.calnetor.common_view.presenter;

import android.content.Context;

import com.calnetor.common_view.inter.contract.IPageContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagePresenter<DATA> implements IPageContract.IPagePresenter<DATA> {

    protected Context mContext;
    protected IPageContract.IPageView<DATA> mPageView;
    private LifecycleTransformer mLifecycleTransformer;
    /**
     * The first and third constructors keep the default of 20 items per request.
     */
    private int mPageSize = 20;

    /**
     * Counted from 1. It always names the page most recently requested.
     */
    protected int mCurPage = 1;
    /**
     * Holds the number of items in the list after the last successful response. isAllLoaded
     * compares it with mMaxSize.
     */
    protected int mCurSize = 0;
    /**
     * Holds the total reported by the server, or the current list size once a load-more request
     * returns nothing.
     */
    protected int mMaxSize = 0;

    public BasePagePresenter(Context context, IPageContract.IPageView<DATA> pageView) {
        mContext = context;
        mPageView = pageView;
    }

    public BasePagePresenter(Context context, IPageContract.IPageView<DATA> pageView, int pageSize) {
        mPageSize = pageSize;
        mContext = context;
        mPageView = pageView;
    }

    public BasePagePresenter(Context context, IPageContract.IPageView<DATA> pageView, LifecycleTransformer lifecycleTransformer) {
        mContext = context;
        mPageView = pageView;
        mLifecycleTransformer = lifecycleTransformer;
    }

    public BasePagePresenter(Context context, IPageContract.IPageView<DATA> pageView, int pageSize, LifecycleTransformer lifecycleTransformer) {
        mPageSize = pageSize;
        mContext = context;
        mPageView = pageView;
        mLifecycleTransformer = lifecycleTransformer;
    }

    protected <T> LifecycleTransformer<T> getLifecycleTransformer() {
        return mLifecycleTransformer;
    }

    public Context getContext() {
        return mContext;
    }

    public int getCurPage() {
        return mCurPage;
    }

    public void setCurPage(int curPage) {
        mCurPage = curPage;
    }

    public int getPageSize() {
        return mPageSize;
    }

    /**
     * Moves to the next page before the request is made. If that request fails, onFail steps the
     * page back so that the same page is asked for again.
     */
    @Override
    public void onMore() {
        if (!isAllLoaded()) {
            mCurPage++;
            startRequest(mCurPage, mPageSize);
        }
    }

    @Override
    public void onCellClicked(DATA data) {
    }

    /**
     * Passes a new list holding the same items, so the view receives a different list instance.
     * This runs only when the view is in the normal state and has a list.
     */
    @Override
    public void onResume() {
        // 列表正常显示时，用副本重新设置列表以刷新
        if (mPageView != null && mPageView.isNormal() && mPageView.getList() != null) {
            List<DATA> resList = new ArrayList<>();
            resList.addAll(mPageView.getList());
            mPageView.setList(resList);
        }
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    protected abstract void startRequest(int pageIndex, int pageSize);

    /**
     * Both values start at 0, so this returns true until the first success sets mMaxSize. Example:
     * 40 items loaded of a total of 45 gives false.
     */
    @Override
    public boolean isAllLoaded() {
        return mCurSize >= mMaxSize;
    }

    /**
     * Resets only the page number. The counters keep their values until onSuccess replaces them.
     */
    @Override
    public void onRefresh() {
        mCurPage = 1;
        startRequest(mCurPage, mPageSize);
    }

    /**
     * Returns the list the view should show. On page 1 that is resList itself; on later pages it
     * is source with resList appended. Example with a page size of 20 and a total of 45: page 2
     * adds 20 items to 20 for 40, so more can load; page 3 adds 5 for 45, and isAllLoaded becomes
     * true.
     */
    @Override
    public List<DATA> onSuccess(List<DATA> source, List<DATA> resList, int maxSize) {
        mMaxSize = maxSize;
        if (resList != null && source != null && !resList.isEmpty()) {
            if (mCurPage != 1) {
                // 添加更多数据
                source.addAll(resList);
                if (mPageView != null) {
                    mPageView.onMoreComplete();
                }
            } else {
                source = resList;
                if (mPageView != null) {
                    mPageView.onRefreshComplete();
                }
            }
        } else if (resList != null && resList.isEmpty() && mCurPage != 1) {
            // 加载更多没有返回数据，以已有数量作为总数
            mMaxSize = source.size();
            if (mPageView != null) {
                mPageView.onMoreComplete();
            }
        } else {
            // Covers a null resList, a null source, or an empty first page. The returned list then
            // becomes resList, which may be null or empty.
            source = resList;
            if (mPageView != null) {
                if (mCurPage != 1) {
                    mPageView.onMoreComplete();
                } else {
                    mPageView.onRefreshComplete();
                }
            }
        }

        // A null result leaves mCurSize at its old value.
        if (source != null) {
            mCurSize = source.size();
        }

        // This step calls mPageView without a null check, unlike the earlier steps, so the page
        // view must be set.
        if (source == null || source.isEmpty()) {
            mPageView.onNoDataFail();
        } else {
            mPageView.onNormal();
        }
        return source;
    }

    /**
     * Undoes the page step that onMore made and never lets the page fall below 1. A failed refresh
     * therefore stays on page 1.
     */
    @Override
    public void onFail(Throwable throwable) {
        mCurPage--;
        if (mCurPage < 1) {
            mCurPage = 1;
        }
        if (mPageView != null) {
            mPageView.onNetFail(throwable);
        }
    }
}
