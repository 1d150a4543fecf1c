/*
 * Wraps a BaseLoadMoreAdapter for a RecyclerView and appends a footer row after the data rows.
 * Binding that footer is what triggers loading: if the inner adapter reports more data, onLoadMore
 * is called and the footer shows progress; otherwise it shows an all-loaded message. Row creation,
 * binding and view types for the data rows are delegated to the inner adapter. The most recently
 * created footer holder is kept, so that the RecyclerView can collapse it through onMoreComplete
 * or adjust its padding. The list read through getList comes from BaseRecyclerAdapter, and
 * canShowLoadMore decides whether the footer row exists at all.
 */
package com.calnetor.iia.module_common.view.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.adapter.BaseRecyclerAdapter;
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PullToLoadMoreAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * View type reserved for the footer; getItemViewType returns it only for the last position
     * while the footer is shown.
     */
    private static final int LOAD_MORE_ITEM_TYPE = 9999999;

    private Context mContext;

    private BaseLoadMoreAdapter<T> mIAdapter;

    private LoadMoreHolder mLoadMoreHolder;

    /**
     * 是否可以加载更多, 有些场景可能不需要加载更多
     */
    private boolean mCanLoadMore = true;

    /**
     * When true, the footer is present only while the inner adapter's canLoadMore is true, and
     * mCanLoadMore is ignored.
     */
    private boolean mIsAllLoadedHide = false;

    public PullToLoadMoreAdapter(Context context, BaseLoadMoreAdapter<T> iAdapter) {
        mContext = context;
        mIAdapter = iAdapter;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    @Override
    public BaseRecyclerHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without an inner adapter this returns null for every row, including the footer.
        if (mIAdapter == null) {
            return null;
        }
        BaseRecyclerHolder<T> holder = null;
        if (viewType == LOAD_MORE_ITEM_TYPE) {
            // Only the latest load-more holder is remembered; onBindViewHolder tells the footer
            // apart by its holder type.
            holder = mLoadMoreHolder = new LoadMoreHolder(LayoutInflater.from(mContext).inflate(R.layout.common_view_pull_to_load_more, parent, false));
        }
        else {
            holder = mIAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder<T> holder, int position) {
        if (mIAdapter == null) {
            return;
        }
        // The footer is recognised by its holder class, not by its position.
        if (holder instanceof PullToLoadMoreAdapter.LoadMoreHolder) {
            LoadMoreHolder moreHolder = (LoadMoreHolder) holder;
            // The footer is bound when it comes into view, so scrolling to the end starts the next
            // load; each rebind of the footer while more data remains calls onLoadMore again.
            if (mIAdapter.canLoadMore(getList())) {
                mIAdapter.onLoadMore();
                moreHolder.showLoadMore();
            }
            else {
                moreHolder.showAllLoaded();
            }
        }
        else {
            mIAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives no rows at all, not even a footer.
        if (getList() == null || getList().isEmpty()) {
            return 0;
        }
        if (canShowLoadMore()) {
            // Example: 10 items plus a footer gives 11 rows, and the footer sits at position 10.
            return getList().size() + 1;
        }
        return getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (canShowLoadMore() && position == getItemCount() - 1) {
            return LOAD_MORE_ITEM_TYPE;
        }
        // Data positions need no offset, because the footer always comes after them.
        return mIAdapter.getItemViewType(position);
    }

    protected boolean canShowLoadMore() {
        if (mIsAllLoadedHide) {
            return mIAdapter.canLoadMore(getList());
        }
        return mCanLoadMore;
    }


    public abstract static class BaseLoadMoreAdapter<T> {

        protected abstract BaseRecyclerHolder<T> onCreateViewHolder(ViewGroup parent, int viewType);

        protected abstract void onBindViewHolder(BaseRecyclerHolder<T> holder, int position);

        protected abstract void onLoadMore();

        protected abstract boolean canLoadMore(List<T> mList);

        public int getItemViewType(int pos) {
            return 0;
        }

    }

    /**
     * An inner class, so that it can extend BaseRecyclerHolder with the outer T. The isLoading
     * flag stops hide and addViewHolderPaddingBottom from changing the footer while progress is
     * showing.
     */
    class LoadMoreHolder extends BaseRecyclerHolder<T> {
        View mView;
        TextView mTvContent;
        ProgressBar mProgressBar;
        ImageView mImageDown;
        private int mHeight;

        private boolean isLoading = false;

        LoadMoreHolder(View itemView) {
            // The footer has no click listener.
            super(itemView, null);

            mView = itemView;
            mTvContent = mView.findViewById(R.id.foot_tipsTextView);
            mProgressBar = mView.findViewById(R.id.foot_progressBar);
            mImageDown = mView.findViewById(R.id.foot_arrowImageView);
        }

        void showLoadMore() {
            isLoading = true;

            mImageDown.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mProgressBar, View.VISIBLE);
            mTvContent.setText(R.string.refreshing_new);

            int paddingHeight = getHeight();
            // Example: with a measured height of 60, the padding is 30 on top and 60 at the
            // bottom.
            mView.setPadding(0, paddingHeight / 2, 0, paddingHeight);
        }

        void showAllLoaded() {
            isLoading = false;

            mImageDown.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mProgressBar, View.GONE);
            mTvContent.setText(R.string.all_loaded);

            int paddingHeight = getHeight();
            mView.setPadding(0, paddingHeight / 2, 0, paddingHeight);
        }

        /**
         * measure(0, 0) passes UNSPECIFIED specs, which gives the footer's natural height. The
         * result is cached once it is non-zero, and a zero result is measured again on the next
         * call.
         */
        int getHeight() {
            if (mHeight == 0) {
                mView.measure(0, 0);
                mHeight = mView.getMeasuredHeight();
            }
            return mHeight;
        }

        void hide() {
            if (!isLoading) {
                int paddingHeight = getHeight();
                // The negative bottom padding, -(h + h/2), offsets the top padding and the content
                // so that the footer shrinks out of sight. With h = 60 the padding is 30 on top
                // and -90 at the bottom.
                mView.setPadding(0, paddingHeight / 2, 0, -paddingHeight - paddingHeight / 2);
            }
        }

        /**
         * Unlike hide, this collapses the footer even while isLoading is still true, and it leaves
         * that flag unchanged.
         */
        void onMoreComplete() {
            int paddingHeight = getHeight();
            mView.setPadding(0, paddingHeight / 2, 0, -paddingHeight - paddingHeight / 2);
        }

        void addViewHolderPaddingBottom(int bottom) {
            if (!isLoading) {
                int originBottom = mView.getPaddingBottom();
                // Adds to the current bottom padding, so repeated calls accumulate; the top
                // padding is reset to half the height.
                mView.setPadding(0, getHeight() / 2, 0, originBottom + bottom);
            }
        }

        public boolean isLoading(){
            return isLoading;
        }

    }

    /**
     * Acts only when the given view is the footer's root view; isLastPosition also covers the case
     * where no footer has been created yet.
     */
    void hideLastViewHolder(View currentHolder) {
        if (isLastPosition(currentHolder)) {
            mLoadMoreHolder.hide();
        }
    }

    public void onMoreComplete(View currentHolder) {
        if (isLastPosition(currentHolder)) {
            mLoadMoreHolder.onMoreComplete();
        }
    }

    void setLastViewHolderBottom(int diff) {
        if (mLoadMoreHolder != null) {
            mLoadMoreHolder.addViewHolderPaddingBottom(diff);
        }
    }

    boolean isLastPosition(View currentHolder) {
        // This is an identity check against the root view of the most recently created footer.
        return mLoadMoreHolder != null && mLoadMoreHolder.mView == currentHolder;
    }

    public void setIsAllLoadedHide(boolean allLoadedHide) {
        mIsAllLoadedHide = allLoadedHide;
    }
}
