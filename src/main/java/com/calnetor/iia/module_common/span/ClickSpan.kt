/*
 * Text span that runs the caller's block when tapped and draws its text in colorInt, with no
 * underline, and bold unless told otherwise.
 */
package com.calnetor.iia.module_common.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(val colorInt : Int = Color.rgb(61, 125, 255), val bold : Boolean = true, val clickBlock : () -> Unit) : ClickableSpan(){

    override fun onClick(widget: View) {
        clickBlock()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Because super is not called, ClickableSpan's own link styling is never applied, so only
        // these settings take effect.
        ds.let {
            it.color = colorInt
            it.isUnderlineText = false
            if (bold){
                it.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }
}
