/*
 * Lays out children in a single row or column chosen by orientation and scrolls them endlessly:
 * while filling during a scroll, positions wrap modulo itemCount, so scrolling past the last item
 * continues from the first and back. onLayoutChildren places items from startPosition at the
 * leading padding edge. Each scroll fills the gap on the side being revealed, shifts all children
 * and recycles those that left the viewport. getScrollDistanceToCenter, used by
 * smoothScrollToPosition and scrollToPosition, works out how far to scroll so a target item sits
 * centered, going the shorter way around the loop when few items separate them that way. recycler
 * and state are kept from the last layout pass so scrollToPosition can lay out again.
 */
package com.calnetor.irobot.common.widget.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecycleLayoutManager : RecyclerView.LayoutManager() {
    private var recycler: RecyclerView.Recycler? = null
    private var state: RecyclerView.State? = null
    /**
     * Defaults to 0, which is RecyclerView.HORIZONTAL; it is read on every layout and scroll, so
     * set it before the first layout.
     */
    open var orientation = 0
    /**
     * First adapter position placed by the next onLayoutChildren; set by scrollToPosition.
     */
    private var startPosition = 0
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation == RecyclerView.HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return orientation == RecyclerView.VERTICAL
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        this.recycler = recycler
        this.state = state
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // Pre-layout passes lay out nothing.
        if (state.isPreLayout) {
            return
        }
        // Every pass detaches all children and rebuilds from startPosition at the leading padding
        // edge.
        detachAndScrapAttachedViews(recycler)
        if (orientation == RecyclerView.HORIZONTAL) {
            layoutHorizontal(state, recycler, startPosition)
        } else {
            layoutVertically(recycler, state, startPosition)
        }
    }

    private fun layoutHorizontal(
        state: RecyclerView.State?,
        recycler: RecyclerView.Recycler?,
        startPosition: Int
    ) {
        if (state == null || recycler == null) return
        var left = paddingLeft
        var i = Math.max(startPosition, 0)
        // Initial layout stops at the last adapter item instead of wrapping around; wrapping
        // happens only when fill adds views during scrolling.
        while (left < width - paddingRight && i < state.itemCount) {
            val view = recycler.getViewForPosition(i % itemCount)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val right = left + getDecoratedMeasuredWidth(view)
            layoutDecorated(
                view,
                left,
                paddingTop,
                right,
                paddingTop + getDecoratedMeasuredHeight(view)
            )
            left = right
            i++
        }
    }

    private fun layoutVertically(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        startPosition: Int
    ) {
        if (state == null || recycler == null) return
        var top = paddingTop
        var i = Math.max(startPosition, 0)
        while (top < height - paddingBottom && i < state.itemCount) {
            val view = recycler.getViewForPosition(i % itemCount)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val right = paddingLeft + getDecoratedMeasuredWidth(view)
            // Each row is laid out at its full measured height.
            val bottom = top + getDecoratedMeasuredHeight(view)
            layoutDecorated(view, paddingLeft, top, right, bottom)
            top = bottom
            i++
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Fills the revealed side, shifts every child by the full dy and recycles those pushed
        // out; dy is returned whole, so there is no end to stop at.
        fill(recycler, dy > 0)
        offsetChildrenVertical(-dy)
        recyclerChildView(dy > 0, recycler)
        return dy
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Same sequence as scrollVerticallyBy along the x axis.
        fill(recycler, dx > 0)
        offsetChildrenHorizontal(-dx)
        recyclerChildView(dx > 0, recycler)
        return dx
    }

    private fun fill(recycler: RecyclerView.Recycler, forward: Boolean) {
        if (childCount == 0) {
            return
        }
        if (forward) {
            fillEnd(recycler)
        } else {
            fillStart(recycler)
        }
    }

    private fun fillStart(recycler: RecyclerView.Recycler) {
        val anchorView = getChildAt(0)
        if (anchorView != null) {
            val isHorizontal = orientation == RecyclerView.HORIZONTAL
            var position = getPosition(anchorView)
            var anchorView = anchorView
            // Keeps prepending while the first child still leaves a gap before the leading padding
            // edge.
            while (if (isHorizontal) anchorView!!.left > paddingLeft else anchorView!!.top > paddingTop) {
                // Wraps to the last item before position 0: with 5 items, (0 - 1) % 5 is -1, which
                // becomes 4.
                var adapterPosition = (position - 1) % itemCount
                if (adapterPosition < 0) {
                    adapterPosition += itemCount
                }
                val view = recycler.getViewForPosition(adapterPosition)
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)
                // Horizontally the new view ends at the anchor's left and sits at paddingTop;
                // vertically it ends at the anchor's top and starts at paddingLeft.
                val right = if (isHorizontal) anchorView.left else paddingLeft + getDecoratedMeasuredWidth(
                    view
                )
                val left = if (isHorizontal) right - getDecoratedMeasuredWidth(view) else paddingLeft
                val bottom =
                    if (isHorizontal) paddingTop + getDecoratedMeasuredHeight(view) else anchorView.top
                layoutDecorated(
                    view, left, bottom
                            - getDecoratedMeasuredHeight(view), right, bottom
                )
                anchorView = view
                position = adapterPosition
            }
        }
    }

    private fun fillEnd(recycler: RecyclerView.Recycler) {
        val anchorView = getChildAt(childCount - 1)
        if (anchorView != null) {
            val isHorizontal = orientation == RecyclerView.HORIZONTAL
            var position = getPosition(anchorView)
            var anchorView = anchorView
            // Keeps appending while the last child ends before the trailing padding edge.
            while (if (isHorizontal) anchorView!!.right < width - paddingRight else anchorView!!.bottom < height - paddingBottom) {
                // Wraps past the last item: with 5 items, position 4 is followed by 0.
                var adapterPosition = (position + 1) % itemCount
                if (adapterPosition >= itemCount) {
                    adapterPosition -= itemCount
                }
                val view = recycler.getViewForPosition(adapterPosition)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val left = if (isHorizontal) anchorView.right else paddingLeft
                val top = if (isHorizontal) paddingTop else anchorView.bottom
                layoutDecorated(
                    view, left, top, left + getDecoratedMeasuredWidth(view), top
                            + getDecoratedMeasuredHeight(view)
                )
                anchorView = view
                position = adapterPosition
            }
        }
    }

    private fun recyclerChildView(
        forward: Boolean,
        recycler: RecyclerView.Recycler
    ) {
        val isHorizontal = orientation == RecyclerView.HORIZONTAL
        // Forward scrolling drops children that passed wholly before the leading padding; backward
        // scrolling drops children that start beyond the trailing padding edge.
        if (forward) {
            var i = 0
            var startView = getChildAt(i)
            while (startView != null && if (isHorizontal) startView.right < paddingLeft else startView.bottom < paddingTop) {
                removeAndRecycleView(startView!!, recycler)
                i++
                startView = getChildAt(i)
            }
        } else {
            var i = childCount - 1
            var endView = getChildAt(i)
            while (endView != null && (if (isHorizontal) endView.left > width - paddingRight else endView.top > height - paddingBottom)) {
                removeAndRecycleView(endView!!, recycler)
                i--
                endView = getChildAt(i)
            }
        }
    }

    /**
     * 计算该滚动多少距离，才能使这个position的View居中
     */
    private fun getScrollDistanceToCenter(targetPosition: Int): Int {
        // Returns 0 when no child spans the center, the target is negative, or the target is
        // already the center item.
        val centerView = findCenterView() ?: return 0
        val currentPosition = getPosition(centerView)
        if (currentPosition < 0 || currentPosition == targetPosition || targetPosition < 0) {
            return 0
        }
        // The center item's size is used as the step for every item between it and the target.
        val cellSize = getViewCellSize(centerView)
        var currentCenterPoint: Int
        var destItemCenterPoint: Int
        if (isHorizontal) {
            currentCenterPoint = width / 2
            destItemCenterPoint = (centerView.right + centerView.left) / 2
        } else {
            currentCenterPoint = height / 2
            destItemCenterPoint = (centerView.top + centerView.bottom) / 2
        }
        // distance is how far the container center lies past the center item's center, e.g. width
        // 1000 and an item spanning 420..520 give 30.
        val distance = currentCenterPoint - destItemCenterPoint
        var delta = targetPosition - currentPosition
        // 反方向需要经过的item数少于子View数时，就不走正方向，而是走反方向
        if (itemCount - Math.abs(delta) < childCount) {
            // E.g. 10 items, 4 children, current 1, target 8: delta 7 becomes -3, moving back
            // through 0 and 9.
            delta = Math.abs(delta) / delta * (itemCount - Math.abs(delta)) * -1
        }
        // Continuing the example with 100 px cells and distance 30 gives -330: three cells back
        // plus the 30 needed to center the current item.
        return delta * cellSize - distance
    }

    private fun getViewCellSize(centerView: View): Int {
        return if (isHorizontal) getDecoratedMeasuredWidth(centerView) else getDecoratedMeasuredHeight(
            centerView
        )
    }

    private val isHorizontal: Boolean
        private get() = orientation == RecyclerView.HORIZONTAL

    private fun findCenterView(): View? {
        val childCount = childCount
        var view: View? = null
        var i = 0
        // The loop reaches index childCount, which the null check skips.
        while (i <= childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val isHorizontal = isHorizontal
                // 这个子View跨过RecyclerView中点
                val isCenter = if (isHorizontal) {
                    !(child.left > width / 2 || child.right < width / 2)
                } else {
                    !(child.top > height / 2 || child.bottom < height / 2)
                }
                // Bounds are inclusive, so children spanning 400..500 and 500..600 in a 1000 px
                // view both match and the later one is returned.
                if (isCenter) {
                    view = child
                }
            }
            i++
        }
        return view
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State,
        position: Int
    ) {
        // Negative targets and targets needing no scroll are ignored; otherwise RecyclerView
        // animates the scroll along the current axis, which runs through scrollHorizontallyBy or
        // scrollVerticallyBy.
        if (position < 0) {
            return
        }
        val dest = getScrollDistanceToCenter(position)
        if (dest == 0) {
            return
        }
        if (isHorizontal) {
            recyclerView?.smoothScrollBy(dest, 0)
        } else {
            recyclerView?.smoothScrollBy(0, dest)
        }
    }

    override fun scrollToPosition(position: Int) {
        // startPosition also sets where the next full layout begins. recycler and state come from
        // the last onLayoutChildren, so before the first layout the layout call returns at once.
        startPosition = position
        val dest = getScrollDistanceToCenter(position)
        if (isHorizontal) {
            offsetChildrenHorizontal(dest)
            layoutHorizontal(state, recycler, position)
        } else {
            offsetChildrenVertical(dest)
            layoutVertically(recycler, state, position)
        }
    }
}
