package com.branenix.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branenix.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the common adapters: holds the context, the data list and the item click listener.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        // null becomes an empty list, so getItemCount never meets null.
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public List<T> getDataList() {
        // Returns the live list; edits need a notify call to show.
        return mDatas;
    }

    /** Replaces the list; the caller notifies the change. */
    public void setDataList(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Read at tap time, so it may be set after rows exist; null turns taps off.
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
