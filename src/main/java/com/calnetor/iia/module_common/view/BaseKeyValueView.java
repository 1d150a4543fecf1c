/*
 * Shows a horizontal key and value pair whose TextViews come from a subclass layout. The
 * constructor inflates getLayoutId(), gathers the TextViews in depth-first child order, and keeps
 * the first two, creating and appending plain TextViews for any that are missing. setKeyAndValue
 * and setValueColor then act only on those two views.
 */
package com.calnetor.iia.module_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A key and a value side by side: inflates getLayoutId() and uses its first two TextViews as the
 * key and the value (adding them when the layout has none).
 */
public abstract class BaseKeyValueView extends LinearLayout {

    private TextView mKeyView;
    private TextView mValueView;

    public BaseKeyValueView(Context context) {
        this(context, null);
    }

    public BaseKeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // getLayoutId runs inside the constructor, before subclass fields are initialised, so
        // implementations must not depend on instance fields.
        View.inflate(context, getLayoutId(), this);
        List<TextView> textViews = new ArrayList<>();
        collectTextViews(this, textViews);
        // With a layout holding one TextView, that view becomes the key and a new TextView
        // appended at the end becomes the value.
        mKeyView = textViews.size() > 0 ? textViews.get(0) : addTextView(context);
        mValueView = textViews.size() > 1 ? textViews.get(1) : addTextView(context);
    }

    protected abstract int getLayoutId();

    public void setKeyAndValue(CharSequence key, CharSequence value) {
        mKeyView.setText(key);
        mValueView.setText(value);
    }

    public void setValueColor(int color) {
        mValueView.setTextColor(color);
    }

    private TextView addTextView(Context context) {
        TextView textView = new TextView(context);
        addView(textView);
        return textView;
    }

    /**
     * Depth-first walk, so a TextView nested in an earlier child group comes before a later
     * sibling; any TextView subclass, such as a Button, also counts.
     */
    private static void collectTextViews(ViewGroup group, List<TextView> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                out.add((TextView) child);
            } else if (child instanceof ViewGroup) {
                collectTextViews((ViewGroup) child, out);
            }
        }
    }
}
