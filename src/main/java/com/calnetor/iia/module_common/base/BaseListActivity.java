package com.calnetor.iia.module_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.base.wrapper.BaseMoreRecyclerWrapper;
import com.calnetor.iia.module_common.view.EThemeColor;

/**
 * A titled page holding one paged list: the subclass gives the page view model, the row layout
 * and the row holder; the list (common_recyclerview, with pull to refresh and load more) loads
 * its first page when the page opens.
 */
public abstract class BaseListActivity<T> extends BaseTitleActivity {

    protected BasePageViewModel<T> viewModel;
    protected BaseMoreRecyclerWrapper<T> mListWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once, before the wrapper is built, so the wrapper and the first refresh use the
        // same instance.
        viewModel = getListViewModel();
        mListWrapper = new BaseMoreRecyclerWrapper<T>(this, getRootView(), EThemeColor.LIGHT, viewModel) {
            @Override
            protected BaseHolder<T> createItemHolder(Context context, View itemView, int viewType, RecyclerView.ViewHolder viewHolder) {
                return getListItemHolder(context, itemView, viewType, viewHolder);
            }

            @Override
            protected View createItemView(Context context, ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                return LayoutInflater.from(context).inflate(getListItemLayout(), parent, false);
            }
        };
        // A subclass that returns null gets the list without an initial load.
        if (viewModel != null) {
            viewModel.onRefresh(true);
        }
    }

    /**
     * Called once in onCreate; it may return null.
     */
    protected abstract BasePageViewModel<T> getListViewModel();

    protected abstract int getListItemLayout();

    protected abstract BaseHolder<T> getListItemHolder(Context context, View view, int viewType, RecyclerView.ViewHolder viewHolder);
}
