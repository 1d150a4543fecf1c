/*
 * A text view that always renders in the bundled medium font and can show a Double formatted with
 * a sign, colored by MarketUtils.
 */
package com.calnetor.irobot.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol

class CalnetorFontTextView : AppCompatTextView {

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) :
            super(context!!, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?) : super(context!!)

    override fun setTypeface(tf: Typeface?) {
        // The requested typeface is ignored, and the asset font is loaded again on every call.
        super.setTypeface(Typeface.createFromAsset(context.assets, "fonts/calnetor_medium.ttf"))
    }

    fun setText(value: Double?) {
        setText(value.formatAppliesWithSymbol())
        // A null value is colored as if it were 0.0.
        setTextColor(MarketUtils.getMarketColor(value ?: 0.0))
    }
}
