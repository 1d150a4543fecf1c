/*
 * Displays one market index as a row of name, last price and percent change, inflating
 * rf_app_main_index_item_v2 in every constructor. Callers either fill all three texts and colors
 * from an IndexMarketItemBean through setBean, or set only the name through setName, which leaves
 * the price and change texts as they were.
 */
package com.calnetor.rf_app_module_selffund.main.index

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.calnetor.irobot.common.widget.CalnetorFontTextView
import com.calnetor.rf_app_module_selffund.R

class IndexMarketItemViewV2 : RelativeLayout {
    /**
     * The lazy lookups run on first access, which comes after the constructor has inflated the
     * layout, so the ids resolve inside this view.
     */
    private val tvName by lazy {
        findViewById<TextView>(R.id.tv_name)
    }
    private val tvIndex by lazy {
        findViewById<CalnetorFontTextView>(R.id.tv_index)
    }
    private val tvChange by lazy {
        findViewById<TextView>(R.id.tv_change)
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_item_v2, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_item_v2, this)
    }

    constructor(context: Context, attrs: AttributeSet, index: Int) : super(context, attrs, index) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_item_v2, this)
    }

    @SuppressLint("SetTextI18n")
    fun setBean(bean: IndexMarketItemBean) {
        tvName.text = bean.name
        tvIndex.text = bean.lastPrice
        // The change text shows changePct, not change, as the already prefixed percent string from
        // the view model; price and change share the bean's up, down or flat color.
        tvChange.text = bean.changePct.toString()
        tvIndex.setTextColor(bean.color)
        tvChange.setTextColor(bean.color)
    }

    fun setName(name: String) {
        tvName.text = name
    }
}
