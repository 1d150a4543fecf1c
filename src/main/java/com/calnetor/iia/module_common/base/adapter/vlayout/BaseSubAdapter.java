package com.calnetor.iia.module_common.base.adapter.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;

/**
 * One section of a VirtualLayout list: inflates getItemLayout for each item and binds it through
 * the BaseHolder from createItemHolder.
 */
public abstract class BaseSubAdapter<T> extends DelegateAdapter.Adapter<BaseRecyclerHolder<T>> {

    protected Context mContext;

    public BaseSubAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getItemLayout(int position);

    protected abstract BaseHolder<T> createItemHolder(Context context, View itemView, int viewType, RecyclerView.ViewHolder holder);

    protected abstract T getItem(int position);

    /** The view type is the item's layout, so items of one layout share recycled holders. */
    @Override
    public int getItemViewType(int position) {
        // Returns the layout resource id, which onCreateViewHolder then inflates directly as the
        // view type.
        return getItemLayout(position);
    }

    @Override
    public BaseRecyclerHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        BaseRecyclerHolder<T> holder = new BaseRecyclerHolder<>(itemView, null);
        // The BaseHolder is attached after the RecyclerView holder exists because createItemHolder
        // receives that holder.
        holder.setHolder(createItemHolder(mContext, itemView, viewType, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder<T> holder, int position) {
        // A null BaseHolder from createItemHolder leaves the row unbound instead of failing.
        if (holder.getHolder() != null) {
            holder.getHolder().setBean(getItem(position));
        }
    }
}
