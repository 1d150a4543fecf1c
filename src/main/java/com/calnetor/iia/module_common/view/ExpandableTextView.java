/*
 * Shows a "key, separator, value" line styled with spans. When the expandable attribute is set, a
 * click toggles between a two-line collapsed form and the full text, and a label is painted at the
 * right edge. init reads the XML attributes, builds the text through setKeyAndValue, then installs
 * click handling in setExpand. setMaxLines, onDraw and the click listener share lineNum to choose
 * the label, padding and expanded flag. A separate path replaces the text with plain text whose
 * tags are clickable: setSpannableText must run before setClickableTags, because the latter reads
 * the text and builder the former stores.
 */
package com.calnetor.iia.module_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnetor.iia.module_common.R;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * onDraw paints these labels, but only the expanding label is measured in setExpand, and that
     * width positions both of them.
     */
    private String expanding = "展开";   //收起\展开文字内容
    private String collapsing = "收起";   //收起\展开文字内容

    /**
     * Stays null until setSpannableText creates it; setClickableTags adds its spans here and then
     * shows it.
     */
    private SpannableStringBuilder mBuilder;

    /** key文本 */
    private String mKey;
    /** value文本 */
    private String mValue;
    /** 自定义间隔符号 */
    private String mCustomChar;
    /** keyColor */
    private int mKeyColor;
    /** valueColor */
    private int mValueColor;

    /**
     * Created only when the view is expandable, and onDraw reads it only in that branch.
     */
    private Paint mExpandPaint;

    /** width of the expand / collapse label */
    private int mExpandWidth;

    /** line count when collapsed */
    private static int MIN_LINE_NUM = 2;
    private static int MAX_LINE_NUM = 3;
    /** current max line count */
    private int lineNum = MIN_LINE_NUM;
    /** viness is expanded */
    private boolean mIsExpanded = false;
    /**
     * onDraw sets this to one of the two labels on each expandable draw, choosing by lineNum.
     */
    private String mExpandDesc = "";

    /**
     * The caller's listener, kept apart from the listener set on super so that the expand toggle
     * always runs first.
     */
    private View.OnClickListener mOnClickListener;

    /** keyBold */
    private boolean mIsKeyBold = true;
    /** valueBold */
    private boolean mIsValueBold = false;
    /** isChinese */
    private boolean mIsChineseChar = true;
    /** isExpandable */
    private boolean mIsExpandable = false;

    private int mClickTextColor = -1;
    /**
     * Plain text from setSpannableText, searched by setClickableTags for each tag.
     */
    private String mContentText;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Attributes that are absent fall back to black colours, the full-width separator, a bold key,
     * a plain value and a non-expandable view; the TypedArray is recycled once it has been read.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (typedArray != null) {
            mKey = typedArray.getString(R.styleable.ExpandableTextView_key);
            mValue = typedArray.getString(R.styleable.ExpandableTextView_value);
            mCustomChar = typedArray.getString(R.styleable.ExpandableTextView_customChar);
            mKeyColor = typedArray.getColor(R.styleable.ExpandableTextView_keyColor, Color.BLACK);
            mValueColor = typedArray.getColor(R.styleable.ExpandableTextView_valueColor, Color.BLACK);
            mIsChineseChar = typedArray.getBoolean(R.styleable.ExpandableTextView_chineseChar, true);
            mIsKeyBold = typedArray.getBoolean(R.styleable.ExpandableTextView_keyBold, true);
            mIsValueBold = typedArray.getBoolean(R.styleable.ExpandableTextView_valueBold, false);
            mIsExpandable = typedArray.getBoolean(R.styleable.ExpandableTextView_expandable, false);
            typedArray.recycle();
        }

        // Builds text only when the XML gives both key and value; otherwise setKeyAndValue just
        // stores them.
        setKeyAndValue(mKey, mValue, mKeyColor, mValueColor);
        setExpand();
    }

    private void setExpand() {
        if (mIsExpandable) {
            mExpandDesc = expanding;
            // Uses the view's text size at construction, so the label matches the body text as it
            // was set in XML.
            mExpandPaint = new TextPaint();
            mExpandPaint.setTextSize(getTextSize());
            mExpandPaint.setColor(getResources().getColor(R.color.color_B13));
            mExpandPaint.setTextAlign(Paint.Align.LEFT);
            Rect textBound = new Rect();
            mExpandPaint.getTextBounds(mExpandDesc, 0, mExpandDesc.length(), textBound);
            mExpandWidth = textBound.width();

            // Starts collapsed at MIN_LINE_NUM, which is two lines.
            setMaxLines(lineNum);

            // Calls super directly, because this class's setOnClickListener only stores the
            // caller's listener and would not install this one.
            super.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding sets the line limit to the full line count of the text, measured
                    // apart from the existing limit.
                    if (lineNum == MIN_LINE_NUM) {
                        // For example, text that wraps to 5 lines at the current width sets
                        // lineNum to 5; the next click sets it back to 2.
                        lineNum = getFullLineCount();
                        setMaxLines(lineNum);
                    } else {
                        lineNum = MIN_LINE_NUM;
                        setMaxLines(lineNum);
                    }
                    if (mOnClickListener != null) mOnClickListener.onClick(v);
                }
            });
        } else {
            // A non-expandable view only forwards the click to the caller's listener, if there is
            // one.
            super.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) mOnClickListener.onClick(v);
                }
            });
        }
    }

    /**
     * 是否显示key为粗体
     */
    public void setKeyBold(boolean isKeyBold) {
        // Stored only; the style takes effect on the next setKeyAndValue call, as do setValueBold
        // and setCustomChar.
        mIsKeyBold = isKeyBold;
    }

    /**
     * 是否显示value为粗体
     */
    public void setValueBold(boolean isValueBold) {
        mIsValueBold = isValueBold;
    }

    /**
     * 设置自定义分割符号
     */
    public void setCustomChar(String customChar) {
        mCustomChar = customChar;
    }

    /**
     * 设置key
     */
    public void setKey(String key) {
        // Rebuilds the whole text, keeping the current value and colours.
        setKeyAndValue(key, mValue, mKeyColor, mValueColor);
    }

    public String getValue() {
        return mValue;
    }

    /**
     * 设置value
     */
    public void setValue(String value) {
        setKeyAndValue(mKey, value, mKeyColor, mValueColor);
    }

    /**
     * Keeps the current key and value colours.
     */
    public void setKeyAndValue(String key, String value) {
        setKeyAndValue(key, value, mKeyColor, mValueColor);
    }

    /**
     * 设置key和value及其文本颜色
     */
    public void setKeyAndValue(String key, String value, int keyColor, int valueColor) {
        mKey = key;
        mValue = value;
        mKeyColor = keyColor;
        mValueColor = valueColor;
        // A colour of 0 counts as unset and becomes black, so fully transparent key or value text
        // cannot be set this way.
        if (keyColor == 0) mKeyColor = Color.BLACK;
        if (valueColor == 0) mValueColor = Color.BLACK;
        // Both fields are stored even if one is null, so a later setKey or setValue can complete
        // the pair; the displayed text changes only once both are non-null.
        if (mKey == null || mValue == null) return;

        // A custom separator wins over both defaults. For example, key "Name" and value "Tom" with
        // no custom separator and the Chinese flag set give "Name：Tom".
        String fullSeparator = mIsChineseChar ? "：" : ":";  //分隔符
        if (mCustomChar != null) fullSeparator = mCustomChar;
        SpannableString keySpanBtn = new SpannableString(mKey);
        keySpanBtn.setSpan(new ForegroundColorSpan(mKeyColor), 0, keySpanBtn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mIsKeyBold) keySpanBtn.setSpan(new StyleSpan(Typeface.BOLD), 0, keySpanBtn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString separatorBtn = new SpannableString(fullSeparator);
        // The separator takes the key colour and is never bold.
        separatorBtn.setSpan(new ForegroundColorSpan(mKeyColor), 0, separatorBtn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString valueSpanBtn = new SpannableString(mValue);
        valueSpanBtn.setSpan(new ForegroundColorSpan(mValueColor), 0, valueSpanBtn.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mIsValueBold) valueSpanBtn.setSpan(new StyleSpan(Typeface.BOLD), 0, valueSpanBtn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(keySpanBtn);
        builder.append(separatorBtn);
        builder.append(valueSpanBtn);
        setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Does not call super, so the listener installed in setExpand stays in place and calls l after
     * its toggle. setClickable is needed because skipping super also skips its making the view
     * clickable.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (!isClickable()) setClickable(true);
        mOnClickListener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsExpandable) {
            // Text that fits in two lines at full width gets no label. A new StaticLayout is built
            // on every expandable draw.
            if (getFullLineCount() <= MIN_LINE_NUM) {
                super.onDraw(canvas);
                return;
            }
            if (lineNum == MIN_LINE_NUM) {
                mExpandDesc = expanding;
                // Collapsed: the label sits on the first line's baseline. For a measured width of
                // 600 and a label width of 48 it starts at x = 600 - 48 - 10 = 542.
                canvas.drawText(mExpandDesc,getMeasuredWidth()-mExpandWidth -10, getBaseline(), mExpandPaint);
            } else {
                mExpandDesc = collapsing;
                // Expanded: y is the line count times the line height, less the extra spacing; 4
                // lines of 50 px with no extra spacing give y = 200.
                canvas.drawText(mExpandDesc, getMeasuredWidth()- mExpandWidth - 10, getLineCount() * getLineHeight() - getLineSpacingExtra(), mExpandPaint);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        if (mIsExpandable) {
            // Equal to the laid-out line count counts as expanded, and the right padding shrinks
            // by the label width; otherwise it grows by it. Each call moves the current padding by
            // mExpandWidth rather than setting a fixed value.
            if (lineNum == getLineCount()) {
                mIsExpanded = true;
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() - mExpandWidth , getPaddingBottom());
                setEllipsize(TextUtils.TruncateAt.END);
            } else {
                mIsExpanded = false;
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + mExpandWidth , getPaddingBottom());
                setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    /**
     * Lays the text out again at the view's inner width with its own paint and spacing, so the
     * count ignores the max-lines limit on the view.
     */
    private int getFullLineCount() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first layout the width is 0, so it falls back to getLineCount, which is still
        // capped by the current limit.
        if (width <= 0) return getLineCount();
        StaticLayout layout = new StaticLayout(getText(), getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getLineCount();
    }

    /**
     * Also sets lineNum, so any count other than 2 makes the next click take the collapse branch.
     */
    public void setMaxLine(int count) {
        lineNum = count;
        setMaxLines(count);
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dip at density 2.75 gives 27.5 + 0.5, which is
     * 28.
     */
    public int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Rounds the same way: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33.
     */
    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Only stores the text; it appears on screen only when setClickableTags calls setText. Each
     * call starts a new builder, which drops spans added before.
     */
    public void setSpannableText(String text) {
        if (TextUtils.isEmpty(text)) throw new RuntimeException("text can't null or text.length() == 0");

        // Each call replaces the text, so the tags always refer to the latest text.
        mContentText = text;
        mBuilder = new SpannableStringBuilder(text);
    }

    public interface OnTagClickListener {
        /**
         * 文本点击回调
         * @param tag       点击的文本标签
         */
        void onTagClick(String tag);
    }

    public void setClickTextColor(int textColor) {
        // Only a colour of 0 (fully transparent) is rejected; opaque colours, which are negative
        // ints, are accepted.
        if (textColor == 0) throw new RuntimeException("textColor can't be 0");
        mClickTextColor = textColor;
    }

    /**
     * With no arguments nothing changes, and the text set by setSpannableText is not shown.
     */
    public void setClickableTags( final TagBinder...spans) {
        if (spans.length > 0) {
            for(int i=0; i < spans.length; i++) {
                final TagBinder tagBinder = spans[i];
                final String tag = tagBinder.getTag();
                // Each span captures its own binder and reads the listener at click time, so a
                // listener set on the binder later is still used.
                ClickableSpanImpl clickableSpan = new ClickableSpanImpl() {
                    @Override
                    public void onClick(View widget) {
                        if (tagBinder.getClickListener() != null) {
                            tagBinder.getClickListener().onTagClick(tag);
                        }
                    }
                };
                // Only the first occurrence of each tag is made clickable. A tag that is not in
                // the text gives index -1 and gets no span.
                int indexOf =  mContentText.indexOf(tag);
                // For example, in "Read the terms" the tag "terms" gives indexOf 9 and lastIndex
                // 14.
                int lastIndex = indexOf + tag.length();
                if (indexOf < 0) {
                    continue;
                }

                mBuilder.setSpan(clickableSpan, indexOf, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //去手势点击背景色
            this.setHighlightColor(Color.TRANSPARENT);

            //设置内容
            this.setText(mBuilder);

            //当使用到ClickableSpan时，必须要使用LinkMovementMethod
            this.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    /**
     * Does not call super.updateDrawState, so the default link colour and underline are not
     * applied and tags keep the text's own colour.
     */
    private abstract class ClickableSpanImpl extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);//去掉下划线
        }
    }

    /**
     * 点击绑定对象
     */
    public static class TagBinder {
        /**
         * 点击的文本
         */
        private String mTag;
        /**
         * 文本点击监听器
         */
        private OnTagClickListener mClickListener;

        public String getTag() {
            return mTag;
        }

        public void setTag(String mTag) {
            this.mTag = mTag;
        }

        public OnTagClickListener getClickListener() {
            return mClickListener;
        }

        public void setClickListener(OnTagClickListener mClickListener) {
            this.mClickListener = mClickListener;
        }
    }
}
