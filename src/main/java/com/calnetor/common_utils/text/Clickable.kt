package com.calnetor.common_utils.text

import android.text.style.ClickableSpan
import android.view.View

/**
 * A span that passes clicks to the listener.
 */
class Clickable(private val listener: View.OnClickListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A null listener leaves the span clickable with no action.
        listener?.onClick(widget)
    }
}
