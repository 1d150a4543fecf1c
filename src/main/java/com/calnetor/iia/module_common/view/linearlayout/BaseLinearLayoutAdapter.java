/*
 * Supplies items and view holders to LinearLayoutListView in a RecyclerView-like way, but with no
 * recycling. The list is held by reference and may be null. getCount and getItem treat a null list
 * as empty, and subclasses build and bind one holder per position.
 */
package com.calnetor.iia.module_common.view.linearlayout;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseLinearLayoutAdapter<T, VH extends LinearLayoutListView.LinearLayoutViewHolder> {
    private Context mContext;
    protected List<T> mList;

    public BaseLinearLayoutAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return null == mList ? 0 : mList.size();
    }

    public T getItem(int position) {
        // Returns null when there is no list or the position is at or past the end; a negative
        // position goes straight to the list.
        if (null == mList || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    /**
     * A single type, 0, by default. The value returned is passed unchanged to onCreateViewHolder
     * and onBindViewHolder for that position.
     */
    protected int getItemViewType(int position) {
        return 0;
    }

    public abstract VH onCreateViewHolder(int position, ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position, int viewType);
}
