/*
 * Holds the adapter's single list and counts items from it; creating and binding holders is left
 * to subclasses.
 */
package com.calnetor.iia.module_common.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * Adapter over one list of beans; setList replaces the list and redraws.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder<T>> {

    private List<T> mList;

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // The list is kept by reference, not copied.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero items.
        return mList == null ? 0 : mList.size();
    }
}
