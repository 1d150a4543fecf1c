package com.branenix.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.branenix.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Single-layout adapter: inflates layoutId for every row and binds it through convertView. A row
 * tap goes to the item click listener; a row view that sets its own click handler replaces that.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    /**
     * Override to return a ViewHolder subclass; called once per inflated row.
     */
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies the layout params, and false leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        ViewHolder holder = createHolder(view);
        // Set once per holder; position and listener are read at tap time because the holder is
        // rebound to other rows.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, seen while the row is being removed or laid out.
            if (onItemClickListener != null && position != -1) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mDatas must match the last notified state, or get(position) can throw.
        convertView(holder, mDatas.get(position), position);
    }

    protected abstract void convertView(ViewHolder holder, T t, int position);
}
