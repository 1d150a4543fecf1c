/*
 * Item decoration that, on each onDrawOver, asks the listener for the nearest header at or above
 * the first visible child and draws a copy of that row at the top of the list. The copy is a view
 * holder created by the adapter. It is bound and laid out again only when the header position
 * changes, and recreated when the header's view type differs. An adapter data observer clears the
 * cached position on any data change, so the next draw binds again.
 */
package com.calnetor.irobot.common.widget.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header row of the section at the top of a vertical list drawn over the list; the next
 * header pushes it up. The listener tells which positions are headers.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    public interface OnStickListener {
        boolean isStickyHeader(int position);
    }

    private OnStickListener listener;
    private RecyclerView.ViewHolder stickyHolder;
    /**
     * NO_POSITION makes the next draw rebind. The observer sets it, and so does each replacement
     * of the adapter or the holder.
     */
    private int stickyPosition = RecyclerView.NO_POSITION;
    private RecyclerView.Adapter observedAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            stickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            stickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            stickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            stickyPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            stickyPosition = RecyclerView.NO_POSITION;
        }
    };

    public void setListener(OnStickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (listener == null || adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // A different adapter moves the observer over and drops the cached holder, so nothing
        // bound by the old adapter is drawn.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            stickyHolder = null;
            stickyPosition = RecyclerView.NO_POSITION;
        }
        // getChildAdapterPosition can return NO_POSITION (−1). Then the loop does not run, header
        // stays below 0 and nothing is drawn.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = first;
        // Walks back until a header is found. If the first visible position is 7 and the header is
        // at 4, it picks 4. If no header exists at or above, nothing is drawn.
        while (header >= 0 && !listener.isStickyHeader(header)) {
            header--;
        }
        if (header < 0) {
            return;
        }
        int viewType = adapter.getItemViewType(header);
        if (stickyHolder == null || stickyHolder.getItemViewType() != viewType) {
            stickyHolder = adapter.createViewHolder(parent, viewType);
            stickyPosition = RecyclerView.NO_POSITION;
        }
        View view = stickyHolder.itemView;
        if (stickyPosition != header) {
            adapter.bindViewHolder(stickyHolder, header);
            stickyPosition = header;
            // Width matches the list exactly and height is whatever the row needs. The row is laid
            // out at 0,0 because it is only drawn onto the canvas, never added to the list.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int offset = 0;
        // Starts at the second child. When the next header's top is above the copy's bottom, the
        // copy moves up by the overlap. For a copy 60 px tall and a next header top of 20, the
        // offset is −40.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > header && listener.isStickyHeader(position) && child.getTop() < view.getHeight()) {
                offset = child.getTop() - view.getHeight();
                break;
            }
        }
        // restore undoes the translation, so anything drawn later on this canvas is not shifted.
        c.save();
        c.translate(0, offset);
        view.draw(c);
        c.restore();
    }
}
