/*
 * Horizontal row built in code from two vertically centred TextViews: a 12sp key in color_999999
 * and a 12sp value in color_H2. setKeyAndValue replaces both texts, and setValueColor changes only
 * the value's colour.
 */
package com.calnetor.rf_app_module_selffund.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calnetor.rf_app_module_selffund.R

/**
 * One "key  value" cell of the index market panel: grey key on the left, value on the right.
 */
class DetailKeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvKey = TextView(context)
    private val tvValue = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvKey.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_H2))
        // Converts 6dp to pixels with the display density, for example 18px at density 3.0, to
        // leave a gap after the key.
        tvValue.setPadding((6 * resources.displayMetrics.density).toInt(), 0, 0, 0)
        addView(tvKey)
        addView(tvValue)
    }

    fun setKeyAndValue(key: String?, value: String?) {
        tvKey.text = key
        tvValue.text = value
    }

    fun setValueColor(color: Int) {
        // Takes a resolved colour int, not a resource id.
        tvValue.setTextColor(color)
    }
}
