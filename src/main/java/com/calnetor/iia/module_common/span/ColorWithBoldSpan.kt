/*
 * Text span that colors text through ForegroundColorSpan and, when bold is true (the default),
 * also switches the paint to the default bold typeface.
 */
package com.calnetor.iia.module_common.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class ColorWithBoldSpan(color: Int, val bold: Boolean = true) : ForegroundColorSpan(color) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        if (bold)
            textPaint.typeface = Typeface.DEFAULT_BOLD
    }
}
