/*
 * A clickable text span that forwards clicks to clickBlock and paints its text in colorInt,
 * optionally underlined and bold. The defaults give blue, bold text with no underline.
 */
package com.calnetor.common_utils.text

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * #File: UnderLineClickSpan
 * #Description: 文本下划线
 */
class UnderLineClickSpan(
    val colorInt: Int = Color.rgb(61, 125, 255),
    val underLine: Boolean = false,
    val bold: Boolean = true,
    val clickBlock: (view: View) -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickBlock.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = colorInt
        ds.isUnderlineText = underLine// 设置是否有下划线
        // When bold is false, the paint's typeface is left untouched.
        if (bold)
            ds.typeface = Typeface.DEFAULT_BOLD
    }
}
