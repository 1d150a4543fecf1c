/*
 * Applies the same tag mechanism as TagsTextView to a plain AppCompatTextView, without skin
 * support, custom touch handling or per-tag styling. setSpannableText stores the text, and
 * setClickableTags adds a ClickableSpan on each tag's first occurrence and shows the result.
 * LinkMovementMethod then sends taps to those spans. All tags share one color, chosen at draw
 * time.
 */
package com.calnetor.iia.module_common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 可点击的tag
 *
 * 标签颜色是主题色或者固定的颜色
 */
public class TagsTextViewNoSkin extends AppCompatTextView {

    private SpannableStringBuilder mBuilder;
    /**
     * Stays null until setSpannableText runs, and setClickableTags searches it with indexOf, so
     * that call must come first.
     */
    private String mContentText;

    /**
     * 可点击标签的文字颜色，-1时使用默认色
     */
    private int mClickTextColor = -1;

    public TagsTextViewNoSkin(Context context) {
        super(context);
    }

    public TagsTextViewNoSkin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsTextViewNoSkin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call starts a fresh builder, which drops earlier spans, and nothing is displayed until
     * setClickableTags runs.
     */
    public void setSpannableText(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new RuntimeException("text can't null or text.length() == 0");
        }
        mContentText = text;
        mBuilder = new SpannableStringBuilder(mContentText);
    }

    /**
     * Passing -1, which as an ARGB int is opaque white, selects the default color, because -1 is
     * the unset marker here.
     */
    public void setClickTextColor(int color) {
        mClickTextColor = color;
    }

    /**
     * Unlike TagsTextView, this does not skip empty tags and adds only the clickable span. With no
     * binders, the text is not set at all.
     */
    public void setClickableTags(TagBinder ...tagBinders) {
        if (tagBinders.length > 0) {
            // 标签
            for (final TagBinder tagBinder : tagBinders) {
                final String tag = tagBinder.getTag();
                //set Click Listener
                ClickableSpan clickableSpan = new ClickableSpanImpl() {
                    @Override
                    @Instrumented
                    public void onClick(View widget) {
                        // Reports the click, then passes the tag string to the listener if one is
                        // set.
                        VdsAgent.onClick(this, widget);
                        if (tagBinder.getClickListener() != null) {
                            tagBinder.getClickListener().onTagClick(tag);
                        }
                    }
                };
                int start = mContentText.indexOf(tag);
                int end = start + tag.length();
                // A tag missing from the text gets no span, and only its first occurrence is made
                // clickable.
                if (start >= 0) {
                    mBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The transparent highlight hides the selection that LinkMovementMethod puts on a
            // pressed tag.
            setHighlightColor(Color.TRANSPARENT);
            setText(mBuilder);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static class TagBinder {
        private String mTag;
        private OnTagClickListener mClickListener;

        public TagBinder() {
        }

        public TagBinder(String tag, OnTagClickListener clickListener) {
            mTag = tag;
            mClickListener = clickListener;
        }

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            this.mTag = tag;
        }

        private OnTagClickListener getClickListener() {
            return mClickListener;
        }

        public void setClickListener(OnTagClickListener clickListener) {
            mClickListener = clickListener;
        }
    }

    /**
     * Resolves the color at each draw, falling back to color_B13 while mClickTextColor is -1, and
     * removes the underline.
     */
    private abstract class ClickableSpanImpl extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            if (mClickTextColor == -1) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_B13));
            } else {
                ds.setColor(mClickTextColor);
            }
            ds.setUnderlineText(false);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

}
