/*
 * Lets the rows of a vertical list be reordered by dragging, but only after code calls startDrag,
 * because long-press drag and swipe are both turned off. Each move step swaps two entries in the
 * adapter's list and notifies the adapter. The callback keeps the first source position and the
 * latest target position of the current drag, and clears them when a new drag begins. When the
 * drag returns to idle, onDragEnd gets the final position, but only if it differs from the start.
 */
package com.calnetor.irobot.common.widget.recyclerview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.calnetor.iia.module_common.base.adapter.BaseRecyclerAdapter

import java.util.Collections

class RvLinearItemDragHelper(
    rv: RecyclerView,
    onDragEnd: (Int) -> Unit,
) {

    private var touchHelper: ItemTouchHelper? = null

    /**
     * -1 means no move has happened yet in the current drag, so the first onMove records its
     * source here.
     */
    private var dragStartIndex = -1
    private var dragEndIndex = -1

    init {
        touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Swipe flags are set as well, but swiping never happens because
                // isItemViewSwipeEnabled returns false.
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter as BaseRecyclerAdapter<*>
                // With no backing list the move is accepted but nothing is swapped or notified,
                // and the indices stay unchanged.
                val list = adapter.list ?: return true
                val start = viewHolder.bindingAdapterPosition
                val end = target.bindingAdapterPosition
                // A drag arrives as single steps: dragging row 2 down to 4 calls onMove 2→3, then
                // 3→4, so dragStartIndex stays 2 and dragEndIndex ends at 4.
                Collections.swap(list, start, end)
                if (dragStartIndex < 0) {
                    dragStartIndex = start
                }
                dragEndIndex = end
                adapter.notifyItemMoved(start, end)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        // Dropping back on the starting row, or a drag with no move at all (both
                        // -1), leaves start equal to end, so no callback fires.
                        if (dragStartIndex != dragEndIndex) {
                            onDragEnd.invoke(dragEndIndex)
                        }
                    }
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        // Resets at the start of every drag so that values from the previous drag
                        // are not compared.
                        dragStartIndex = -1
                        dragEndIndex = -1
                    }
                }
                super.onSelectedChanged(viewHolder, actionState)
            }
        })
        touchHelper?.attachToRecyclerView(rv)
    }

    /**
     * Drag is never started by long press, so a caller must call this, e.g. from a handle's touch
     * event.
     */
    fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }
}
