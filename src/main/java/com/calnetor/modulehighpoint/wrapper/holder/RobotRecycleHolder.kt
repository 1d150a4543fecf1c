/*
 * Base row holder: subclasses fill the wrapped view from one item and its position.
 */
package com.calnetor.modulehighpoint.wrapper.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class RobotRecycleHolder<T>(private var rootView: View) :
    RecyclerView.ViewHolder(rootView) {

    abstract fun setContent(item: T, position: Int)
}
