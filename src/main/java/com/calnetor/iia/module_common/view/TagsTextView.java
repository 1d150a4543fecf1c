/*
 * Renders a fixed string in which the first occurrence of each given tag becomes a tappable,
 * styled span that reports the tag to its listener. A caller first stores the text with
 * setSpannableText, may then set the tag color, and then calls setClickableTags. That call
 * attaches the spans to the shared builder and only then puts the text on screen. Touches are
 * matched against the laid-out spans in onTouchEvent, and skin changes pass through only when the
 * view's XML attribute enables them. StrokeRoundedBgSpan is an optional per-tag span that outlines
 * a tag in a rounded rectangle.
 */
package com.calnetor.iia.module_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Arrays;
import java.util.List;

import skin.support.widget.SkinCompatTextView;

/**
 * 可点击的tag
 *
 * 标签颜色是主题色或者固定的颜色
 */
public class TagsTextView extends SkinCompatTextView {

    /**
     * Holds mContentText plus every span added by setClickableTags, and is replaced, with all its
     * spans, on each setSpannableText call.
     */
    private SpannableStringBuilder mBuilder;
    /**
     * setClickableTags searches this with indexOf to place spans, but it stays null until
     * setSpannableText runs, so that call must come first.
     */
    private String mContentText;

    /**
     * 可点击标签的文字颜色，未设置时使用默认色
     */
    private int mClickTextColor = -1;
    /**
     * This flag is needed because every int is a valid color, -1 included (opaque white as ARGB),
     * so mClickTextColor alone cannot mark the unset state.
     */
    private boolean mHasClickTextColor = false;
    /**
     * 标记是否支持主题设置 default false
     */
    private boolean mSupportThemeChange = false;

    public TagsTextView(Context context) {
        this(context, null);
    }

    public TagsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The theme flag is read only here, from XML attributes, and has no setter, so a view built in
     * code without attributes keeps it false.
     */
    public TagsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagsTextView);
            if (typedArray != null) {
                mSupportThemeChange = typedArray.getBoolean(R.styleable.TagsTextView_tag_supportThemeChange, false);
                typedArray.recycle();
            }
        }
    }

    @Override
    public void applySkin() {
        // While the flag is false, skin switches leave this view's current look untouched.
        if (mSupportThemeChange) {
            super.applySkin();
        }
    }

    /**
     * Every scroll request is ignored, so the text never shifts inside the view and the scroll
     * offsets added in onTouchEvent keep their initial values.
     */
    @Override
    public void scrollTo(int x, int y) {
        //空实现，禁止内容滚动
    }

    /**
     * Maps a touch to a character offset and handles the tag under it directly. ACTION_DOWN
     * selects the tag's range and ACTION_UP calls its onClick, and both return true so the
     * movement method and default handling never see them. Other actions, and touches on plain
     * text, fall through to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spannable) {
            Spannable buffer = (Spannable) text;
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll, so the layout lookups match where the text is drawn.
                x -= getTotalPaddingLeft();
                y -= getTotalPaddingTop();
                x += getScrollX();
                y += getScrollY();
                Layout layout = getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-width range returns the spans that cover the offset; when spans overlap,
                // only the first one returned is used.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(this);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // Marks the tag's range as the selection, and the transparent highlight
                        // set in setClickableTags keeps it from showing.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only stores the text and starts a fresh builder, and nothing is shown until setClickableTags
     * calls setText. Null or empty text throws.
     */
    public void setSpannableText(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new RuntimeException("text can't null or text.length() == 0");
        }
        mContentText = text;
        mBuilder = new SpannableStringBuilder(mContentText);
    }

    /**
     * updateDrawState reads this color at draw time, so it also applies to spans already attached
     * once the view redraws.
     */
    public void setClickTextColor(int color) {
        mClickTextColor = color;
        mHasClickTextColor = true;
    }

    /**
     * A null array is ignored, and an empty one reaches the list overload and does nothing.
     */
    public void setClickableTags(TagBinder ...tagBinders) {
        if (tagBinders != null) {
            setClickableTags(Arrays.asList(tagBinders));
        }
    }

    /**
     * 为文本中首次出现的每个tag设置点击事件及样式
     */
    public void setClickableTags(List<TagBinder> tagBinders) {
        // An empty list leaves the text and the movement method unchanged. Each binder whose tag
        // is non-empty and found in the text gets spans on the first occurrence only. For example,
        // in "Read terms and terms" the tag "terms" covers offsets 5 to 10 and its second
        // occurrence stays plain.
        if (tagBinders.size() > 0) {
            // 标签
            for (final TagBinder tagBinder : tagBinders) {
                final String tag = tagBinder.getTag();
                if (TextUtils.isEmpty(tag)) continue;
                //set Click Listener
                ClickableSpan clickableSpan = new ClickableSpanImpl() {
                    @Override
                    @Instrumented
                    public void onClick(View widget) {
                        // Reports the click to VdsAgent first, then hands the tag string to the
                        // listener. Without a listener the tag is still styled, but a tap does
                        // nothing.
                        VdsAgent.onClick(this, widget);
                        if (tagBinder.getClickListener() != null) {
                            tagBinder.getClickListener().onTagClick(tag);
                        }
                    }
                };
                // end is computed before the check but is used only when start is at least 0.
                int start = mContentText.indexOf(tag);
                int end = start + tag.length();
                if (start < 0) {
                    continue;
                }
                mBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (tagBinder.isBold()) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // Span objects from the binder are attached as they are, and attaching one
                // instance at a second range moves it, so each binder needs its own span objects.
                if (tagBinder.getStrokeRoundedBgSpan() != null) {
                    mBuilder.setSpan(tagBinder.getStrokeRoundedBgSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tagBinder.getAbsoluteSizeSpan() != null) {
                    mBuilder.setSpan(tagBinder.getAbsoluteSizeSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tagBinder.getForegroundColorSpan() != null) {
                    mBuilder.setSpan(tagBinder.getForegroundColorSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Hides the selection that ACTION_DOWN sets over a pressed tag.
            setHighlightColor(Color.TRANSPARENT);
            setText(mBuilder);
            // Installs link handling for the events that onTouchEvent passes on to super.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Describes one tag: its text, its listener and optional styling. setClickableTags skips null
     * spans and a false bold flag.
     */
    public static class TagBinder {
        private String mTag;
        private boolean isBold;
        private OnTagClickListener mClickListener;
        private StrokeRoundedBgSpan mStrokeRoundedBgSpan;
        private AbsoluteSizeSpan mAbsoluteSizeSpan;
        private ForegroundColorSpan mForegroundColorSpan;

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

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            this.isBold = bold;
        }

        /**
         * Private, so only code inside TagsTextView can read the listener.
         */
        private OnTagClickListener getClickListener() {
            return mClickListener;
        }

        public void setClickListener(OnTagClickListener clickListener) {
            mClickListener = clickListener;
        }

        public StrokeRoundedBgSpan getStrokeRoundedBgSpan() {
            return mStrokeRoundedBgSpan;
        }

        public void setStrokeRoundedBgSpan(StrokeRoundedBgSpan strokeRoundedBgSpan) {
            this.mStrokeRoundedBgSpan = strokeRoundedBgSpan;
        }

        public AbsoluteSizeSpan getAbsoluteSizeSpan() {
            return mAbsoluteSizeSpan;
        }

        public void setAbsoluteSizeSpan(AbsoluteSizeSpan absoluteSizeSpan) {
            this.mAbsoluteSizeSpan = absoluteSizeSpan;
        }

        public ForegroundColorSpan getForegroundColorSpan() {
            return mForegroundColorSpan;
        }

        public void setForegroundColorSpan(ForegroundColorSpan foregroundColorSpan) {
            this.mForegroundColorSpan = foregroundColorSpan;
        }
    }

    /**
     * Colours every tag with mClickTextColor once set through setClickTextColor, or with the
     * color_B13 resource otherwise. Underline is turned off.
     */
    private abstract class ClickableSpanImpl extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            if (!mHasClickTextColor) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_B13));
            } else {
                ds.setColor(mClickTextColor);
            }
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives the tag string as it was given to TagBinder, not its position in the text.
     */
    public interface OnTagClickListener {
        void onTagClick(String tag);
    }


    /**
     * 自定义span，用于绘制圆角带边框背景文字
     */
    public static class StrokeRoundedBgSpan extends ReplacementSpan {


        /**
         * Used as both the horizontal and the vertical corner radius, in pixels.
         */
        private final int CORNER_RADIUS = 6;
        private final int DEFAULT_PADDING = 20;

        private int textColor;
        private int backgroundColor;


        public StrokeRoundedBgSpan(int bgColor, int textColor) {
            this.backgroundColor = bgColor;
            this.textColor = textColor;
        }

        /**
         * Reports the plain text width with no padding and leaves fm untouched, so the outline is
         * exactly as wide as the text and the line height is unchanged.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
            // The box height is the font's full top-to-bottom extent, measured down from the
            // line's top.
            Paint.FontMetrics fm = paint.getFontMetrics();
            float height = fm.bottom - fm.top;

            // backgroundColor is drawn as a stroke only, so it colors the outline rather than
            // filling the box.
            paint.setStyle(Paint.Style.STROKE);
            RectF rectF = new RectF(x, top, x + measureText(paint, text, start, end),
                    top + height);
            //绘制圆角矩形
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, paint);
            //绘制文字
            paint.setColor(textColor);
            // textColor has just replaced any color that other spans, the tag color included, set
            // on this paint, and FILL switches back to solid glyphs drawn at baseline y.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, start, end, x, y, paint);
        }

        private float measureText(Paint paint,CharSequence text, int start, int end) {
            return paint.measureText(text,start,end);
        }
    }

}
