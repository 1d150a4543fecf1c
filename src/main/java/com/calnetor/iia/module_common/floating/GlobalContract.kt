/*
 * Operations for showing one floating view in an activity's content frame, either in a single
 * activity or sticky across activity switches through attach and detach.
 */
package com.calnetor.iia.module_common.floating

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

interface GlobalContract {
    fun attach(activity: Activity)

    fun detach(activity: Activity)

    fun add(view: View, layoutParams: FrameLayout.LayoutParams)

    fun add(view: View)

    fun addSticky(view: View, layoutParams: FrameLayout.LayoutParams)

    fun addSticky(view: View)

    fun remove()
}
