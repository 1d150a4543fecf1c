/*
 * Abstract base for text builders that produce a CharSequence from build, offering string resource
 * lookup with optional format arguments, text and resource validity checks, and span attachment on
 * a SpannableStringBuilder.
 */
package com.calnetor.common_utils.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle

/**
 * Base of the RichTextUtils builders: resource text and span helpers.
 */
abstract class Builder(protected val context: Context) {

    abstract fun build(): CharSequence

    protected fun getString(textRes: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(textRes) else context.getString(textRes, *args)

    protected fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Treats both 0 and -1 as "no resource".
     */
    protected fun isValidResource(res: Int): Boolean = res != 0 && res != -1

    /**
     * Only checks start < end and end > 0; for example (-1, 3) still passes, so bounds against the
     * text length are left to the caller.
     */
    protected fun isValidIndex(start: Int, end: Int): Boolean = start < end && end > 0

    protected fun addSpan(ssb: SpannableStringBuilder, style: CharacterStyle, start: Int, end: Int) {
        // Exclusive on both ends, so text inserted right at start or end does not take on the
        // style.
        ssb.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
