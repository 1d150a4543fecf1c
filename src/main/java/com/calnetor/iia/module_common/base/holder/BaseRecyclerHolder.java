/*
 * Pairs a RecyclerView item view with the BaseHolder that binds its bean.
 */
package com.calnetor.iia.module_common.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.holder.BaseHolder;

/**
 * RecyclerView holder that carries the BaseHolder binding the item's bean.
 */
public class BaseRecyclerHolder<T> extends RecyclerView.ViewHolder {

    private BaseHolder<T> mHolder;

    /**
     * The holder may be null here and given later through setHolder, since building it needs this
     * ViewHolder; the sub adapters do exactly that.
     */
    public BaseRecyclerHolder(View itemView, BaseHolder<T> holder) {
        super(itemView);
        mHolder = holder;
    }

    public BaseHolder<T> getHolder() {
        return mHolder;
    }

    public void setHolder(BaseHolder<T> holder) {
        mHolder = holder;
    }
}
