/*
 * Binds a RecyclerView found in the root view to a data source, either a page presenter or a
 * BasePageViewModel, and maps the source's status onto the inherited loading, empty, error and
 * refresh views. Construction finds the list view, builds the adapter through the createAdapter
 * hook and sets a layout manager. Subclasses supply row views and holders through createItemView
 * and createItemHolder. Data reaches the adapter through setList, which the view model observer
 * calls. The list is hidden while the status view shows loading, empty or error.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.common_view.inter.contract.IPageContract;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.adapter.BaseRecyclerAdapter;
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.contract.IPageListContract;
import com.calnetor.iia.module_common.view.EThemeColor;

import java.util.List;

public abstract class BaseRecyclerWrapper<T> extends BaseRefreshWrapper implements IPageListContract.IPageListView<T> {

    /**
     * Null when the root view has neither the id nor the tagged RecyclerView; mAdapter is created
     * only once this is found.
     */
    protected RecyclerView mRecyclerView;
    protected BaseRecyclerAdapter<T> mAdapter;

    private RecyclerView.RecycledViewPool mRecyclePool;

    /**
     * Package-private so the load-more subclass can read it; when set it is used before the view
     * model.
     */
    IPageContract.IPagePresenter<T> mPagePresenter;

    /**
     * Null makes initRecyclerView install a default vertical LinearLayoutManager.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    public BaseRecyclerWrapper(Context context, View rootView, EThemeColor color) {
        this(context, rootView, null, color);
    }

    /**
     * Only this path observes the view model, after super has stored it. initLayoutManager runs
     * during construction, so an override sees its own subclass's fields still unset.
     */
    public BaseRecyclerWrapper(Context context, View rootView, EThemeColor color, BasePageViewModel<T> viewModel) {
        super(context, rootView, color, viewModel);
        initViewModel();
        mLayoutManager = initLayoutManager();
        initRecyclerView();
    }

    /**
     * No observers are attached on this path, and the given manager, possibly null, is used as is.
     */
    public BaseRecyclerWrapper(Context context, View rootView, RecyclerView.LayoutManager layoutManager, EThemeColor color) {
        super(context, rootView, color);
        mLayoutManager = layoutManager;
        initRecyclerView();
    }

    protected RecyclerView.LayoutManager initLayoutManager() {
        return null;
    }

    protected void initRecyclerView() {
        // Tries the id first, then the tag that BaseRefreshWrapper also searches for; a tagged
        // view is used only if it is a RecyclerView.
        final View recyclerView = mRootView.findViewById(R.id.common_recyclerview);
        if (recyclerView instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) recyclerView;
        } else {
            final View recyclerView1 = mRootView.findViewWithTag("merge_pull_to_refresh");
            if (recyclerView1 instanceof RecyclerView) {
                mRecyclerView = (RecyclerView) recyclerView1;
            }
        }

        if (mRecyclerView != null) {
            // mAdapter must be assigned before rows bind, since the load-more adapter reads its
            // list through this field.
            mAdapter = this.createAdapter();
            mRecyclerView.setAdapter(mAdapter);
            if (mLayoutManager != null) {
                mRecyclerView.setLayoutManager(mLayoutManager);
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                        // Only the default manager gets this guard: an out-of-range index during
                        // layout is printed and the pass ends without crashing.
                        try {
                            super.onLayoutChildren(recycler, state);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    protected void initViewModel(){
        // Observers need mContext to be a LifecycleOwner and stop with its lifecycle; with any
        // other context the view model is never observed.
        if (mViewModel != null && mContext instanceof LifecycleOwner) {
            mViewModel.getStatus().observe((LifecycleOwner) mContext, status -> {
                // the page status is an enum, matched here by constant name
                switch (((Enum<?>) status).name()) {
                    // FAIL passes no throwable, so the status view receives null; any other name
                    // changes nothing.
                    case "FAIL":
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
            mViewModel.getListData().observe((LifecycleOwner) mContext, new Observer<List<T>>() {
                @Override
                public void onChanged(List<T> infos) {
                    // Example: curPage 1 after a pull closes the refresh header, while curPage 3
                    // leaves it alone.
                    if (mViewModel.getCurPage() == 1){
                        onRefreshComplete();
                    }
                    onNormal();
                    BaseRecyclerWrapper.this.setList(infos);
                }
            });
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public IPageContract.IPagePresenter<T> getPresenter() {
        return mPagePresenter;
    }

    /**
     * The same object is also given to the inherited setter, so the superclass keeps it too.
     */
    public void setPresenter(IPageContract.IPagePresenter<T> presenter) {
        super.setPresenter(presenter);
        mPagePresenter = presenter;
    }

    public void setRecyclerPool(int viewType, int maxCount) {
        // The pool is created and installed once, and only after the RecyclerView exists; later
        // calls just change one view type's cap.
        if (mRecyclePool == null && mRecyclerView != null) {
            mRecyclePool = new RecyclerView.RecycledViewPool();
            mRecyclerView.setRecycledViewPool(mRecyclePool);
        }

        if (mRecyclePool != null) {
            mRecyclePool.setMaxRecycledViews(viewType, maxCount);
        }
    }

    public void loadPoolViewHolder(int viewType, int count) {
        // The cap is raised to count first, since the pool drops holders above its cap, which
        // defaults to 5 per type. Example: count 8 caps the type at 8 and stores 8 new holders.
        if (count > 0 && mAdapter != null) {
            setRecyclerPool(viewType, count);
            for (int i = 0; i < count; ++i) {
                final BaseRecyclerHolder<T> holder = mAdapter.createViewHolder(mRecyclerView, viewType);
                mRecyclePool.putRecycledView(holder);
            }
        }
    }
    @Override
    protected View getcheckCanDoRefreshView() {
        // The refresh handler tests this view's scroll position, so a pull starts only when the
        // list is at its top.
        return mRecyclerView;
    }

    /**
     * 创建BaseRecyclerAdapter
     */
    protected <A extends BaseRecyclerAdapter<T>> A createAdapter() {
        // The unchecked cast lets callers and overrides receive their own adapter subtype.
        return (A) new Adapter();
    }

    /**
     * The default 0 puts every row in one view type; override it per bean to mix layouts.
     */
    protected int getItemViewType(int position, T t) {
        return 0;
    }

    @Override
    public List<T> getList() {
        if (mAdapter != null) {
            return mAdapter.getList();
        }
        return null;
    }

    @Override
    public void setList(final List<T> list) {
        if (mAdapter != null) {
            // The adapter update is posted to the RecyclerView's queue, while visibility changes
            // at once. Only a non-empty list shows the view; a null or empty list leaves it hidden
            // after loading or failure.
            mRecyclerView.post(() -> mAdapter.setList(list));
        }
        if (mRecyclerView != null && list != null && !list.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshCell(int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMoreComplete() {

    }

    @Override
    public void showLoading(String... hintMsg) {
        // Hides the list under the loading view until setList brings data.
        super.showLoading(hintMsg);
        if (getRecyclerView() != null) {
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetFail(Throwable throwable) {
        super.onNetFail(throwable);
        // After the status view shows the error and the refresh header closes, the load-more state
        // is closed too.
        onMoreComplete();
        if (getRecyclerView() != null) {
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();
        onMoreComplete();
        if (getRecyclerView() != null) {
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    /**
     * 列表item 不变的部分初始化
     */
    protected void viewholderBinded(BaseRecyclerHolder<T> viewholder, int position, List<Object> payload) {
    }

    /**
     * 列表回收Item
     */
    protected void onViewHolderDetachedFromWindow(BaseRecyclerHolder<T> holder) {

    }

    /**
     * 设置Item ViewHolder
     */
    protected abstract BaseHolder<T> createItemHolder(Context mContext, View itemView, int viewType, RecyclerView.ViewHolder viewHolder);

    /**
     * 获取列表Item的View布局
     */
    protected abstract View createItemView(Context mContext, ViewGroup parent, int viewType);

    /**
     * 默认的RecyclerViewAdapter
     */
    protected class Adapter extends BaseRecyclerAdapter<T> {

        @Override
        public void onBindViewHolder(BaseRecyclerHolder<T> viewHolder, final int position) {
            // Rows past the list size, or holders without an item holder, stay unbound.
            if (getList() != null && getList().size() > position) {
                if (viewHolder.getHolder() != null) {
                    viewHolder.getHolder().setBean(getList().get(position));
                }
            }
        }

        @Override
        public BaseRecyclerHolder<T> onCreateViewHolder(ViewGroup view, int viewType) {
            if (mRecyclerView != null) {
                // The row view uses the RecyclerView's context and the item holder uses the
                // wrapper's. The BaseRecyclerHolder is built first because the item holder takes
                // it as its view holder.
                final View itemView = createItemView(mRecyclerView.getContext(), view, viewType);
                final BaseRecyclerHolder<T> baseHolder = new BaseRecyclerHolder<>(itemView, null);
                baseHolder.setHolder(createItemHolder(mContext, itemView, viewType, baseHolder));
                return baseHolder;
            }
            return null;
        }

        @Override
        public void onBindViewHolder(BaseRecyclerHolder<T> holder, int position, List<Object> payloads) {
            // The per-item hook runs after the superclass bind, with the real payloads.
            super.onBindViewHolder(holder, position, payloads);
            viewholderBinded(holder, position, payloads);
        }

        @Override
        public int getItemViewType(int position) {
            return BaseRecyclerWrapper.this.getItemViewType(position, getList().get(position));
        }

        @Override
        public void onViewDetachedFromWindow(BaseRecyclerHolder<T> holder) {
            BaseRecyclerWrapper.this.onViewHolderDetachedFromWindow(holder);
        }
    }
}
