/*
 * Reserves a gap after each item of a RecyclerView and paints it as a solid line, below the item
 * when orientation is vertical and to its right otherwise. getItemOffsets opens the gap and onDraw
 * fills that same gap, and both ask hasLine whether the item gets one. Until setDrawable runs,
 * size is 0, so no gap is reserved and the drawn rectangles have no extent.
 */
package com.branenix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Line between the rows (or columns) of a linear list; drawLast also puts one after the last.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int orientation;
    private final boolean drawLast;
    private final Paint paint = new Paint();
    /**
     * Line thickness in pixels, set only by setDrawable.
     */
    private int size;

    public CustomDecoration(Context context, int orientation, boolean drawLast) {
        this.context = context;
        this.orientation = orientation;
        this.drawLast = drawLast;
    }

    /** Line colour and thickness in dp. */
    public void setDrawable(int color, float sizeDp) {
        paint.setColor(color);
        // Converts dp to pixels with the screen density and truncates, then clamps to at least 1,
        // so 0.3 dp at density 1 (0.3 px, truncated to 0) still gives a 1 px line.
        size = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp,
                context.getResources().getDisplayMetrics()));
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Every item but the last gets a line, and the last only with drawLast; with 5 items,
        // positions 0 to 3 always get one and position 4 only with drawLast.
        return drawLast || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            // An item without a line takes no extra space, so no empty gap is left after the last
            // item.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Fills exactly the offset reserved below the child, from its bottom edge to size
                // pixels lower and across the child's own width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
