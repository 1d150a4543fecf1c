/*
 * getSpannableText scans the text left to right, copying plain runs into a builder and, for each
 * start and end mark pair, appending the inner text and attaching a fresh set of styles from the
 * config. searchResultSpannableStyles resolves the colour resource once, and createStyles makes
 * new span objects for each marked part.
 */
package com.calnetor.iia.module_common.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns text with {@code <em>...</em>} marks (search hits) into styled text: the marks are
 * dropped and the marked parts get the configured styles.
 */
public class EmSpannableString {

    private static final String EM_START = "<em>";
    private static final String EM_END = "</em>";

    private final IRASpannableConfigs mConfigs;

    public EmSpannableString(IRASpannableConfigs configs) {
        mConfigs = configs;
    }

    public CharSequence getSpannableText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Null text gives an empty builder, never null.
        if (text == null) {
            return builder;
        }
        int index = 0;
        while (index < text.length()) {
            int start = text.indexOf(EM_START, index);
            // The end mark is looked for only after the start mark, so an end mark that comes
            // first is copied as plain text.
            int end = start < 0 ? -1 : text.indexOf(EM_END, start + EM_START.length());
            // Example: "a<em>b" has no end mark, so the rest is copied unchanged, mark included.
            if (start < 0 || end < 0) {
                builder.append(text.substring(index));
                break;
            }
            builder.append(text, index, start);
            int spanStart = builder.length();
            builder.append(text, start + EM_START.length(), end);
            // New span objects for each part matter: setting one span object again only moves it
            // to the newest range.
            for (CharacterStyle style : mConfigs.createStyles()) {
                builder.setSpan(style, spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Example: "x<em>ab</em>y" appends "x", then "ab" styled over 1 to 3, then skips
            // "</em>" and copies "y", giving "xaby".
            index = end + EM_END.length();
        }
        return builder;
    }

    /** The styles of a marked part; each call gives new span objects. */
    public static class IRASpannableConfigs {
        private final int mColor;

        private IRASpannableConfigs(int color) {
            mColor = color;
        }

        /** Search hits in the colour resource colorRes. */
        public static IRASpannableConfigs searchResultSpannableStyles(Context context, int colorRes) {
            return new IRASpannableConfigs(ContextCompat.getColor(context, colorRes));
        }

        List<CharacterStyle> createStyles() {
            List<CharacterStyle> styles = new ArrayList<>();
            styles.add(new ForegroundColorSpan(mColor));
            return styles;
        }
    }
}
