package com.calnetor.irobot.common.widget.fixlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows of {@code column} equal-width cells (four unless set); each row is
 * as tall as its tallest child. A column count of 0 wraps children at their own width instead.
 * Gaps separate cells horizontally and rows vertically.
 */
public class FixGridLayout extends ViewGroup {

    /**
     * 0 means wrap mode. Any positive value fixes the number of cells per row.
     */
    private int column = 4;
    private int gapHorizontal;
    private int gapVertical;

    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        // Negative counts are clamped to 0, which switches to wrap mode.
        this.column = Math.max(0, column);
        requestLayout();
    }

    public void setGapHorizontal(int gap) {
        gapHorizontal = gap;
        requestLayout();
    }

    public void setGapVertical(int gap) {
        gapVertical = gap;
        requestLayout();
    }

    /**
     * Content width shared by the cells. Example: width 1080, no padding, gap 10 and 4 columns
     * give (1080 - 30) / 4 = 262. In wrap mode the whole inner width is returned.
     */
    private int cellWidth(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        return column > 0 ? Math.max(0, (inner - gapHorizontal * (column - 1)) / column) : inner;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellWidth(width);
        // Cells are forced to exactly the cell width. In wrap mode children may be narrower than
        // the row.
        int childWidthSpec = column > 0 ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(cell, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Height is left unconstrained, so each child reports its own height and the
                // tallest one sets its row.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        // The same walk that onLayout uses, so the measured height matches the laid-out rows. With
        // no visible children the height is just the top and bottom padding.
        int height = place(width, false) + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width, so rows break where measuring assumed they would.
        place(getWidth(), true);
    }

    /** Walks the children row by row, laying them out when layout is set; returns the bottom edge. */
    private int place(int width, boolean layout) {
        int cell = cellWidth(width);
        int right = width - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        int inRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = column > 0 ? cell : child.getMeasuredWidth();
            // A fixed grid starts a new row before the (column + 1)th child. In wrap mode a child
            // that doesn't fit moves down, but the first child of a row always stays, even when it
            // is wider than the row.
            boolean full = column > 0 ? inRow == column : inRow > 0 && left + w > right;
            if (full) {
                top += rowHeight + gapVertical;
                left = getPaddingLeft();
                rowHeight = 0;
                inRow = 0;
            }
            if (layout) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // The gap is added after every child, so the wrap check above counts the gap before
            // the next child.
            left += w + gapHorizontal;
            inRow++;
        }
        // Bottom of the last row, without the bottom padding.
        return top + rowHeight;
    }
}
