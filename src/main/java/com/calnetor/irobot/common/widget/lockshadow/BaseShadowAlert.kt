/*
 * Places a caller-supplied view as the topmost child of a FrameLayout and removes it again;
 * dismiss acts on the root given to the last show.
 */
package com.calnetor.irobot.common.widget.lockshadow

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class BaseShadowAlert {

    private var rootView: ViewGroup? = null
    var customView: View? = null

    open fun show(root: FrameLayout) {
        rootView = root
        customView?.run {
            // A view inside another group is detached first, because a view can have only one
            // parent.
            when (parent) {
                null -> {
                    root.addView(this)
                    bringToFront()
                }

                root -> {
                    bringToFront()
                }

                is ViewGroup -> {
                    (parent as ViewGroup).removeView(this)
                    root.addView(this)
                    bringToFront()
                }
            }
        }
    }

    fun dismiss() {
        rootView?.removeView(customView)
    }
}
