package com.calnetor.iia.module_common.base.adapter.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;

/**
 * A VirtualLayout section of exactly one item, the bean given to the constructor.
 */
public abstract class BaseSingleSubAdapter<T> extends BaseSubAdapter<T> {

    private T mBean;

    public BaseSingleSubAdapter(Context context, T bean) {
        super(context);
        // Fixed for the adapter's life; nothing here replaces it.
        mBean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    protected T getItem(int position) {
        // The position is ignored; the only item is always the constructor bean.
        return mBean;
    }

    /** The view type may be any number, so the layout is taken from getItemLayout. */
    @Override
    public BaseRecyclerHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout of the single item; the viewType is passed on to createItemHolder but not used to
        // choose the layout.
        View itemView = LayoutInflater.from(mContext).inflate(getItemLayout(0), parent, false);
        BaseRecyclerHolder<T> holder = new BaseRecyclerHolder<>(itemView, null);
        holder.setHolder(createItemHolder(mContext, itemView, viewType, holder));
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the bean is null.
        return 1;
    }
}
