/*
 * Rebuilds all of its children from a TagAdapter when the adapter is set and whenever that adapter
 * reports a data change. Each tag gets a click listener that forwards the view, its position and
 * this layout. setAdapter registers the refresh on the adapter, so the adapter passed in must not
 * be null.
 */
package com.calnetor.rf_app_module_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link FlowLayout} whose children come from a {@link TagAdapter}; a tap on a tag is reported
 * with its position.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::refreshTags);
        refreshTags();
    }

    private void refreshTags() {
        // Every refresh clears all children and inflates new ones; old tag views are not reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = getTagView(adapter, i);
            final int position = i;
            // The listener field is read at click time, so a listener set after setAdapter still
            // receives clicks.
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }

    private <T> View getTagView(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }
}
