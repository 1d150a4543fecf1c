/*
 * Callback for an item click, given its position and the item.
 */
package com.calnetor.irobot.common.widget.layoutmanager

interface OnItemClickListener<in T> {
    fun onItemClick(position: Int, item: T)
}
