/*
 * Base card view that keeps the last feed bean it was bound to and rebinds it each time the card
 * becomes visible.
 */
package com.calnetor.rf_app_module_home.v2.feed.common

import android.content.Context

import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean

abstract class BaseHomeCardV2 constructor(context: Context): BaseStatusCardView(context) {

    var index = 0
    var count = 0

    private var mCardBean: RfFeedBean? = null

    fun getBean(): RfFeedBean? = mCardBean

    open fun setBean(bean: RfFeedBean) {
        ensureViewCreated() // a list binds its rows before attaching them
        this.mCardBean = bean
    }

    override fun visible() {
        super.visible()
        // Rebinding lets a subclass's setBean override refresh its views when the card is shown
        // again.
        mCardBean?.let { setBean(it) }
    }

}
