/*
 * Shows an adapter's items as plain child views of a LinearLayout. Setting the adapter clears the
 * children and, for each position in order, asks the adapter for the view type, creates a holder,
 * binds it and adds its view. The layout is built only when setAdapter is called.
 */
package com.calnetor.iia.module_common.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutListView extends LinearLayout {
    private BaseLinearLayoutAdapter mAdapter;

    public LinearLayoutListView(Context context) {
        super(context);
    }

    public LinearLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseLinearLayoutAdapter adapter) {
        // bindView runs only from here, so changes to the adapter's list appear only after
        // setAdapter is called again.
        mAdapter = adapter;
        bindView();
    }

    private void bindView() {
        if (null == mAdapter) {
            return;
        }
        // Old children are removed first, so each rebuild replaces the content rather than
        // appending to it.
        removeAllViews();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            int viewType = mAdapter.getItemViewType(i);
            // A new holder is created for every item on every rebuild. The position is passed to
            // onCreateViewHolder as well as the view type.
            final LinearLayoutListView.LinearLayoutViewHolder holder = mAdapter.onCreateViewHolder(i, this, viewType);
            mAdapter.onBindViewHolder(holder, i, viewType);
            // getView may not return null here, because addView rejects a null child.
            addView(holder.getView());
        }
    }

    public static class LinearLayoutViewHolder {
        private View mContentView;

        public LinearLayoutViewHolder(View contentView) {
            mContentView = contentView;
        }

        public View getView() {
            return mContentView;
        }
    }
}
