/*
 * Defers initLiveData until the card first becomes visible, and runs it only once per instance.
 */
package com.calnetor.iia.module_common.base.card

import android.content.Context
import android.util.AttributeSet

/**
 *  base statusCardView
 */
abstract class BaseLazyStatusCardView : BaseStatusCardView {

    private var initRequest = true

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    abstract fun initLiveData(context: Context)

    override fun visible() {
        super.visible()
        // The flag is cleared before the call, so a visible() re-entered from initLiveData cannot
        // run it twice.
        if (initRequest && isVisible) {
            initRequest = false
            initLiveData(context)
        }
    }
}
