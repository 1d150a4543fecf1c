package com.calnetor.irobot.common.widget.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branenix.R;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.base.wrapper.BaseStatusWrapper;
import com.calnetor.iia.module_common.view.EThemeColor;
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * List screen part: finds the pull-to-refresh layout (common_pull_to_refresh) and the list
 * (common_recyclerview) in rootView, binds rows through createItemHolder, and follows a page
 * view model: its status drives the status view, its data the list, pulling refreshes and
 * scrolling to the end loads the next page.
 */
public abstract class RobotRecyclerWrapper<T> extends BaseStatusWrapper {

    private SmartRefreshLayout pullToRefresh;
    private RecyclerView recyclerView;
    private Adapter adapter;

    public RobotRecyclerWrapper(Context context, View rootView, BasePageViewModel<?> viewModel) {
        this(context, rootView, null, viewModel);
    }

    public RobotRecyclerWrapper(Context context, View rootView, EThemeColor color, BasePageViewModel<?> viewModel) {
        super(context, rootView, color, viewModel);
        // The adapter is created before observing, because setList drops data while no adapter
        // exists.
        initRecyclerView();
        observeViewModel();
    }

    @Override
    protected void init() {
        super.init();
        View refresh = mRootView.findViewById(R.id.common_pull_to_refresh);
        if (refresh instanceof SmartRefreshLayout) {
            pullToRefresh = (SmartRefreshLayout) refresh;
            pullToRefresh.setOnRefreshListener(layout -> {
                if (mViewModel != null) {
                    mViewModel.onRefresh(false);
                }
            });
            pullToRefresh.setOnLoadMoreListener(layout -> {
                if (mViewModel != null) {
                    mViewModel.onMore();
                }
            });
        }
    }

    protected void initRecyclerView() {
        View view = mRootView.findViewById(R.id.common_recyclerview);
        // Also accepts a rootView that is itself the list.
        if (view == null && mRootView instanceof RecyclerView) {
            view = mRootView;
        }
        if (view instanceof RecyclerView) {
            recyclerView = (RecyclerView) view;
            RecyclerView.LayoutManager manager = initLayoutManager();
            // Falls back to a vertical LinearLayoutManager when initLayoutManager returns null.
            recyclerView.setLayoutManager(manager != null ? manager : new LinearLayoutManager(mContext));
            adapter = new Adapter();
            recyclerView.setAdapter(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    private void observeViewModel() {
        // Without a LifecycleOwner context nothing is observed, and the subclass must call setList
        // itself.
        if (mViewModel == null || !(mContext instanceof LifecycleOwner)) {
            return;
        }
        LifecycleOwner owner = (LifecycleOwner) mContext;
        mViewModel.getStatus().observe(owner, status -> {
            // The status must be an enum. Its constant name picks the view, and unknown names
            // change nothing.
            switch (((Enum<?>) status).name()) {
                case "FAIL":
                    // The onNetFail override below also stops the spinners.
                    onNetFail(null);
                    break;
                case "LOADING":
                    showLoading();
                    break;
                case "NO_DATA":
                    onNoDataFail();
                    break;
                case "LOAD_FINISH":
                    onNormal();
                    break;
                default:
                    break;
            }
        });
        mViewModel.getListData().observe(owner, data -> {
            // The spinners stop and the no-more flag is set before the rows change.
            onRefreshComplete();
            onNormal();
            // The elements of the view model's list must be T. A mismatch only shows up when a
            // holder binds an item.
            setList((List<T>) data);
        });
    }

    /** Ends the refresh and load-more spinners and marks whether everything is loaded. */
    protected void onRefreshComplete() {
        if (pullToRefresh != null) {
            pullToRefresh.finishRefresh();
            pullToRefresh.finishLoadMore();
            if (mViewModel != null) {
                // The footer shows its no-more state while the view model reports everything
                // loaded.
                pullToRefresh.setNoMoreData(mViewModel.isAllLoaded());
            }
        }
    }

    @Override
    public void onNetFail(Throwable throwable) {
        super.onNetFail(throwable);
        // A failed page must not leave the refresh or load-more spinner running.
        onRefreshComplete();
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();
        // The same holds for an empty result.
        onRefreshComplete();
    }

    /** Null keeps the default vertical list. */
    protected RecyclerView.LayoutManager initLayoutManager() {
        return null;
    }

    protected int getItemViewType(int position, T bean) {
        return 0;
    }

    protected abstract RobotRecycleHolder<T> createItemHolder(Context context, ViewGroup parent, int viewType);

    public SmartRefreshLayout getPullToRefresh() {
        return pullToRefresh;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getList() {
        // This is the adapter's own list, not a copy. Edits to it are not announced to the list.
        // Returns null when no list view was found.
        return adapter != null ? adapter.items : null;
    }

    /** Shows a copy of list. */
    public void setList(List<T> list) {
        // Does nothing when no list view was found.
        if (adapter != null) {
            // The items are copied, so later changes to the caller's list don't reach the adapter.
            // A null list clears all rows.
            adapter.items.clear();
            if (list != null) {
                adapter.items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setEnableRefresh(boolean enable) {
        if (pullToRefresh != null) {
            pullToRefresh.setEnableRefresh(enable);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        if (pullToRefresh != null) {
            pullToRefresh.setEnableLoadMore(enable);
        }
    }

    private class Adapter extends RecyclerView.Adapter<RobotRecycleHolder<T>> {

        final List<T> items = new ArrayList<>();

        @NonNull
        @Override
        public RobotRecycleHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Holders get the wrapper's context, not the parent's.
            return createItemHolder(mContext, parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RobotRecycleHolder<T> holder, int position) {
            holder.setContent(items.get(position), position);
        }

        @Override
        public int getItemViewType(int position) {
            // Passes the item as well, so subclasses can choose the type from the data.
            return RobotRecyclerWrapper.this.getItemViewType(position, items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
