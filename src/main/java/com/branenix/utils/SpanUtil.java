/*
 * Builds styled text by appending sections to one SpannableStringBuilder, optionally covering each
 * new section with a span. The result is either handed out or set on a TextView. Calls chain, and
 * the order of the calls is the order of the text.
 */
package com.branenix.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text section by section.
 */
public class SpanUtil {

    /**
     * getSpanStrBuilder returns this same object, so sections added later also change text already
     * handed out.
     */
    private final SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String text) {
        // Null appends nothing, so a styled null section gets a zero-length span.
        spanStrBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtil addForeColorSection(String text, int color) {
        return addCertainSection(text, new ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Appends text carrying span. */
    public SpanUtil addCertainSection(String text, Object span, int flags) {
        // start is taken before appending so the span covers exactly the new text: with "ab"
        // present, adding "cd" spans 2 to 4.
        int start = spanStrBuilder.length();
        addSection(text);
        spanStrBuilder.setSpan(span, start, spanStrBuilder.length(), flags);
        return this;
    }

    public SpannableStringBuilder getSpanStrBuilder() {
        return spanStrBuilder;
    }

    /** Sets the text on textView; clickable sections become tappable. */
    public void showIn(TextView textView) {
        // LinkMovementMethod is set only when a ClickableSpan exists, since without it taps on
        // those spans do nothing.
        if (spanStrBuilder.getSpans(0, spanStrBuilder.length(), ClickableSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(spanStrBuilder);
    }
}
