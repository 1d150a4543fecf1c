package com.calnetor.irobot.common.widget.refresh.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of {@link com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper}: built from a view
 * or inflated from a layout into parent; setContent binds one item.
 */
public class RobotRecycleHolder<T> extends RecyclerView.ViewHolder {

    protected final View rootView;

    public RobotRecycleHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

    public RobotRecycleHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because the RecyclerView attaches rows itself, while parent still
        // supplies the layout params.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    /**
     * Does nothing here. Subclasses bind item t, shown at adapter position position.
     */
    public void setContent(T t, int position) {
    }
}
