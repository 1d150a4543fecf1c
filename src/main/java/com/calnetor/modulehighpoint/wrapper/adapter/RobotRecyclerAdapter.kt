/*
 * Keeps the adapter's own copy of the items and passes each bound row's item and position to the
 * holder's setContent. setList replaces the copy and redraws the whole list.
 */
package com.calnetor.modulehighpoint.wrapper.adapter

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.modulehighpoint.wrapper.holder.RobotRecycleHolder

abstract class RobotRecyclerAdapter<T> :
    RecyclerView.Adapter<RobotRecycleHolder<T>>() {

    private val _list = ArrayList<T>()

    val list: List<T>
        get() = _list

    fun setList(list: List<T>) {
        _list.clear()
        // Copies the items, so later changes to the caller's list are not shown until setList runs
        // again.
        _list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RobotRecycleHolder<T>, position: Int) {
        // A position past the end skips binding and leaves the holder's old content.
        if (_list.size > position) {
            holder.setContent(_list[position], position)
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }
}
