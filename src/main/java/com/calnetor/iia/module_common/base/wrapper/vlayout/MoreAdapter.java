/*
 * Single-item footer adapter for a VLayout list. Each time it binds, it asks IMoreView whether the
 * list can scroll: if so it shows either the loading row, and requests the next page, or the
 * all-loaded row; if not, it hides itself with negative padding. setAllLoaded switches between the
 * two states and re-binds.
 */
package com.calnetor.iia.module_common.base.wrapper.vlayout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.adapter.vlayout.BaseSingleSubAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Description : 封装VLayout LoadMore Adapter 上拉加载更多
 */
class MoreAdapter extends BaseSingleSubAdapter<Object> {
    private boolean isAllLoaded = false;
    private IMoreView mIMoreView;

    MoreAdapter(Context context, IMoreView iMoreView) {
        // The footer has no real data, so a plain Object stands in as its one item.
        super(context, new Object());
        mIMoreView = iMoreView;
    }

    void setAllLoaded(boolean allLoaded) {
        isAllLoaded = allLoaded;
        // Re-binds so that setContent picks up the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.common_view_pull_to_load_more;
    }

    @Override
    protected BaseHolder<Object> createItemHolder(Context context, View itemView, int viewType, RecyclerView.ViewHolder holder) {
        return new LoadMoreHolder(context, itemView);
    }

    class LoadMoreHolder extends BaseHolder<Object> {
        ImageView mImageDown;
        TextView mTvContent;
        ProgressBar mProgressBar;
        View mView;
        /**
         * Set once the loading row is shown and cleared only by showAllLoaded; hide() is skipped
         * while it is set.
         */
        private boolean isLoading = false;
        private int mHeight;


        LoadMoreHolder(Context context, View itemView) {
            super(context, itemView);
            mView = itemView;
            mTvContent = itemView.findViewById(R.id.foot_tipsTextView);
            mProgressBar = mView.findViewById(R.id.foot_progressBar);
            mImageDown = mView.findViewById(R.id.foot_arrowImageView);
        }

        @Override
        protected void setContent(Context context, Object object) {

            //滑动Recyclerview 滑动不到头 不刷新
            if (mIMoreView.canScrollVertically()) {
                // Each bind while more pages remain calls onLoadMore again, so the next page is
                // requested every time the footer binds.
                if (isAllLoaded) {
                    showAllLoaded();
                } else {
                    showLoadMore();
                    mIMoreView.onLoadMore();
                }
            } else {
                hide();
            }

        }

        void showLoadMore() {
            isLoading = true;
            mImageDown.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mProgressBar, View.VISIBLE);
            mTvContent.setText(R.string.refreshing_new);
            //滑动LoadHolder 可见！
            int height = getHeight();
            // For a measured height of 100 this gives top padding 50 and bottom padding 100,
            // keeping the row in view.
            mView.setPadding(0, height / 2, 0, height);
        }

        void showAllLoaded() {
            isLoading = false;
            mImageDown.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mProgressBar, View.GONE);
            mTvContent.setText(R.string.all_loaded);
        }

        int getHeight() {
            if (mHeight == 0) {
                // measure(0, 0) measures with no size limit. The result is cached, but a zero
                // result is measured again next time.
                mView.measure(0, 0);
                mHeight = mView.getMeasuredHeight();
            }
            return mHeight;
        }

        public void hide() {
            if (isLoading) {
                return;
            }
            int height = getHeight();
            // For height 100 this gives top 50 and bottom -150, so the padding adds up to -100 and
            // cancels the row's height.
            mView.setPadding(0, height / 2, 0, -height - height / 2);
        }
    }

    /**
     * Implemented by BaseMoreVaLyoutWrapper; canScrollVertically decides whether the footer shows
     * at all.
     */
    interface IMoreView {
        boolean canScrollVertically();

        void onLoadMore();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same fixed type, so all load-more footers share one view
        // type.
        return 9999999;
    }
}
