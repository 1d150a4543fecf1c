/*
 * Lays out items as a vertical list whose rows may be wider than the RecyclerView, and lets the
 * user pan them sideways as well as scroll vertically. Layout stacks rows top-down from an anchor
 * and records in maxWidthLength how far the widest row overflows the view width. Horizontal
 * scrolling shifts every child and accumulates the shift in offsetX, clipped by remainX, and new
 * rows are placed at paddingLeft - offsetX so they line up with shifted ones. Vertical scrolling
 * adds rows on the side being revealed, moves children by the distance that can be consumed and
 * recycles rows that left the viewport. A scroll listener registered on attach decides from
 * movement beyond touch slop which axis the gesture follows, and each scroll method moves children
 * only while its axis flag is set.
 */
package com.calnetor.irobot.common.widget.layoutmanager

import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

class BothWayLayoutManager : RecyclerView.LayoutManager() {
    /**
     * Sum of all row heights from the last unbounded-height measure pass; realHeight falls back to
     * it while the view's own height is still 0.
     */
    private var measureHeight = 0
    /**
     * How many pixels the widest laid-out row exceeds the RecyclerView width; remainX stops
     * rightward panning at this offset. It starts at 1 and only grows.
     */
    private var maxWidthLength = 1
    /**
     * Current horizontal pan in pixels; every row is placed at paddingLeft - offsetX, so rows
     * added later line up with rows already shifted.
     */
    var offsetX = 0
    private var autoMeasure = true

    /**
     * Sets what isAutoMeasureEnabled reports; turning it off also tells the RecyclerView that its
     * size may change with its content.
     */
    fun setAutoMeasure(autoMeasure: Boolean, recyclerView: RecyclerView) {
        this.autoMeasure = autoMeasure
        if (!autoMeasure) {
            recyclerView.setHasFixedSize(false)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return autoMeasure
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        this.recycler = recycler
        this.state = state
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (childCount == 0 && state.isPreLayout) {
            return
        }
        val firstChild = getChildAt(0)
        // The first row's current top is kept only under auto-measure, so a relayout keeps the
        // vertical scroll position; otherwise rows restart at 0.
        var firstItemTop = if (firstChild != null && isAutoMeasureEnabled) getDecoratedTop(
            firstChild
        ) else 0
        var anchorItemPosition = if (firstChild == null) 0 else getPosition(firstChild)
        // Clamps the anchor when items were removed: anchor 8 with 5 children and 10 items becomes
        // 5; with only 3 items it resets to position 0 at top 0.
        if (anchorItemPosition + childCount > state.itemCount) {
            if (state.itemCount >= childCount) {
                anchorItemPosition = state.itemCount - childCount
            } else {
                anchorItemPosition = 0
                firstItemTop = 0
            }
        }
        // All children are scrapped first so layoutVertically rebuilds the whole column from the
        // anchor, reusing the scrapped views.
        detachAndScrapAttachedViews(recycler)
        layoutVertically(recycler, state, anchorItemPosition, firstItemTop)
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // With no height limit, every item is created, added and measured here, and the measured
        // height is the sum of their decorated heights, e.g. 3 rows of 40 px give 120.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED && state.itemCount > 0) {
            var fixedHeight = 0
            for (i in 0 until state.itemCount) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, Int.MAX_VALUE, 0)
                fixedHeight += getDecoratedMeasuredHeight(view)
            }
            measureHeight = fixedHeight
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), fixedHeight)
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }

    /**
     * Height used for bounds checks: the laid-out height when known, otherwise the sum from
     * onMeasure.
     */
    private val realHeight: Int
        get() = if (height == 0) measureHeight else height

    private fun layoutVertically(
        recycler: RecyclerView.Recycler, state: RecyclerView.State, startPosition: Int,
        startTop: Int
    ) {
        var position = startPosition
        var top = startTop
        // Stacks rows downward until the next top reaches the bottom padding edge or the items run
        // out; the last row is placed even if it only partly fits.
        while (itemCount != 0 && top < realHeight - paddingBottom && position < state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, Int.MAX_VALUE, realHeight)
            val left = paddingLeft - offsetX
            val right = left + getDecoratedMeasuredWidth(view)
            val bottom = top + getDecoratedMeasuredHeight(view)
            layoutDecorated(view, left, top, right, bottom)
            position++
            maxWidthLength = Math.max(maxWidthLength, right - left - width)
            top = bottom
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var dx = dx
        // Horizontal deltas apply only once the scroll listener has judged the gesture horizontal;
        // otherwise dx is returned with nothing moved.
        if (isScrollX) {
            if (getChildAt(0) == null) {
                return 0
            }
            // remainX clips dx so offsetX stays between 0 and maxWidthLength, then all children
            // move by the opposite amount.
            dx = remainX(dx)
            offsetX += dx
            offsetChildrenHorizontal(-dx)
        }
        return dx
    }

    private val isScrollX: Boolean
        get() = isBothWay || horizontally
    private val isScrollY: Boolean
        get() = isBothWay || vertically

    /**
     * Example: maxWidthLength 420, offsetX 400 and dx 50 give 20; offsetX 10 and dx -30 give -10.
     */
    private fun remainX(dx: Int): Int {
        var dx = dx
        if (dx > 0) {
            dx = Math.min(maxWidthLength - offsetX, dx)
        } else {
            if (offsetX + dx <= 0) {
                dx = -offsetX
            }
        }
        return dx
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (isScrollY) {
            // fill returns the non-negative distance the content can move in dy's direction, after
            // adding rows on the side being revealed.
            val consumed = fill(recycler, dy)
            if (dy > 0) {
                offsetChildrenVertical(-consumed)
                recyclerChildView(consumed > 0, recycler)
            } else {
                offsetChildrenVertical(consumed)
                recyclerChildView(-consumed > 0, recycler)
            }
            // Gives the consumed distance dy's sign, e.g. dy -30 with 30 available returns -30; a
            // smaller magnitude tells RecyclerView an edge was reached.
            return if (dy != 0) consumed * (dy / Math.abs(dy)) else 0
        }
        return dy
    }

    private fun fill(recycler: RecyclerView.Recycler, dy: Int): Int {
        return if (childCount == 0) dy else if (dy > 0) fillEnd(recycler, dy) else fillStart(
            recycler,
            -dy
        )
    }

    /**
     * space is how far the given top lies above the top padding edge. For the first item it is the
     * remaining scroll room, capped at maxDy and 0 once at or below the edge; for other items it
     * is returned raw so fillStart keeps adding rows.
     */
    private fun getTopDistance(position: Int, top: Int, maxDy: Int): Int {
        val isFirst = position <= 0
        val space = paddingTop - top
        return if (isFirst) if (space >= 0) Math.min(space, maxDy) else 0 else space
    }

    private fun fillStart(recycler: RecyclerView.Recycler, maxDy: Int): Int {
        val anchorView = getChildAt(0)
        if (anchorView != null) {
            var adapterPosition = getPosition(anchorView)
            var isFirst = adapterPosition <= 0
            var anchorTop = getDecoratedTop(anchorView)
            var topDistance = getTopDistance(adapterPosition, anchorTop, maxDy)
            // Adds earlier rows above the anchor until the first item is reached or the rows above
            // the edge cover more than maxDy.
            while (!isFirst && topDistance <= maxDy) {
                adapterPosition--
                val view = recycler.getViewForPosition(adapterPosition)
                isFirst = adapterPosition <= 0
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)
                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)
                val left = paddingLeft - offsetX
                anchorTop -= height
                layoutDecorated(view, left, anchorTop, left + width, anchorTop + height)
                topDistance = getTopDistance(adapterPosition, anchorTop, maxDy)
            }
            // E.g. the first item at top -20 under paddingTop 0 with maxDy 50 lets only 20 be
            // consumed.
            return Math.min(topDistance, maxDy)
        }
        return 0
    }

    private fun fillEnd(recycler: RecyclerView.Recycler, maxDy: Int): Int {
        val anchorView = getChildAt(childCount - 1)
        if (anchorView != null) {
            var anchorBottom = getDecoratedBottom(anchorView)
            var adapterPosition = getPosition(anchorView)
            var isLast = adapterPosition >= itemCount - 1
            var bottomDistance = getBottomDistance(adapterPosition, anchorBottom, maxDy)
            while (!isLast && bottomDistance <= maxDy) {
                adapterPosition++
                val view = recycler.getViewForPosition(adapterPosition)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                isLast = adapterPosition >= itemCount - 1
                val width = getDecoratedMeasuredWidth(view)
                val height = getDecoratedMeasuredHeight(view)
                val left = paddingLeft - offsetX
                layoutDecorated(
                    view, left, anchorBottom, left + width,
                    anchorBottom + height
                )
                anchorBottom += height
                bottomDistance = getBottomDistance(adapterPosition, anchorBottom, maxDy)
            }
            return Math.min(bottomDistance, maxDy)
        }
        return 0
    }

    private fun getBottomDistance(position: Int, bottom: Int, maxDy: Int): Int {
        // space is how far bottom extends past the bottom padding edge; for the last item it is
        // clamped to 0..maxDy, otherwise returned raw for fillEnd's loop.
        val space = bottom - realHeight + paddingBottom
        return if (position >= itemCount - 1) if (space <= 0) 0 else Math.min(
            maxDy,
            space
        ) else space
    }

    private fun recyclerChildView(
        forward: Boolean,
        recycler: RecyclerView.Recycler
    ) {
        // Forward scrolling drops rows whose bottom has passed above the top padding; backward
        // scrolling drops rows whose top has passed below the bottom padding edge.
        if (forward) {
            var i = 0
            var startView = getChildAt(i)
            while (startView != null && startView.bottom < paddingTop) {
                removeAndRecycleView(startView!!, recycler)
                i++
                startView = getChildAt(i)
            }
        } else {
            var i = childCount - 1
            var endView = getChildAt(i)
            while (endView != null && endView.top > realHeight - paddingBottom) {
                removeAndRecycleView(endView!!, recycler)
                i--
                endView = getChildAt(i)
            }
        }
    }

    /**
     * The listener is added on attach and removed on detach, so the axis flags follow only the
     * RecyclerView this manager is attached to.
     */
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        view?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view?.removeOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // When scrolling stops both flags clear, so the next gesture must pick its axis again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                horizontally = false
                vertically = horizontally
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Touch slop is read once, on the first onScrolled call.
            if (minDistance == 0) {
                minDistance = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
            }
            val absDx = Math.abs(dx)
            val absDy = Math.abs(dy)
            // 用户的滑动事件一开始偏移量很小,等滑动距离大于系统的最小滚动距离才开始真正滑动.所以在滚动距离大于最小滚动距离的
            // 时候再去确定是在沿着哪个方向滚动的
            if (absDx > minDistance || absDy > minDistance) {
                // The larger delta wins: dx 12, dy 3 with a slop of 8 makes the gesture horizontal
                // and stops vertical deltas until the scroll goes idle.
                horizontally = absDx > absDy
                vertically = !horizontally
            }
        }
    }
    private var recycler: RecyclerView.Recycler? =
        null
    private var state: RecyclerView.State? =
        null
    /**
     * Constant false, so each axis depends only on the flag the listener sets.
     */
    private val isBothWay = false
    private var horizontally = false
    private var vertically = false
    private var minDistance = 0
}
