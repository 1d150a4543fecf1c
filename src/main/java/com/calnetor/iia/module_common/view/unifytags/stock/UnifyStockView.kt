/*
 * Shows one stock tag as a key/value pair, and BaseKeyValueView inflates the layout that
 * getLayoutId names. TagBean holds the data that UnifyStockGroupView feeds into these views.
 */
package com.calnetor.iia.module_common.view.unifytags.stock

import android.content.Context
import android.util.AttributeSet

import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.view.BaseKeyValueView

/**
 * 股票标签
 */
class UnifyStockView : BaseKeyValueView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Supplies the layout resource that this view's content is built from.
     */
    override fun getLayoutId(): Int {
        return R.layout.common_view_unify_stock
    }

    /**
     * Mutable holder for one tag; the group view reads key, value and valueColor, and uses
     * valueColor as a color resource id.
     */
    data class TagBean(
        var key: String = "",
        var value: String = "",
        var valueColor: Int = 0,
        var type: Int = 0,
        var suspension: Int = 0,
        var targetName: String = "",
        var targetId: String = ""
    ) 
    
}
