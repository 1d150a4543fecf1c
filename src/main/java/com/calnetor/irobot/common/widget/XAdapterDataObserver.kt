/*
 * Sends every adapter notification, including range changes with or without payload, inserts,
 * removals, moves and restoration-policy changes, into onChanged. That method is empty here, so
 * subclasses override just onChanged to react to any data change.
 */
package com.calnetor.irobot.common.widget

import androidx.recyclerview.widget.RecyclerView

open class XAdapterDataObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {}

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    /**
     * The payload variant goes through onItemRangeChanged, so overriding that method also catches
     * payload updates.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChanged()
    }

    override fun onStateRestorationPolicyChanged() {
        onChanged()
    }
}
