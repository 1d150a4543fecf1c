// Stand-in for UIWidget (com.aries.ui) TitleBarView: a title bar with a back arrow on the left, the main
// title in the middle and an optional action text on the right.
package com.aries.ui.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    private final TextView mLeft;
    private final TextView mTitle;
    private final TextView mRight;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
        mLeft = addText(0, "\u2039");
        mTitle = addText(1, "");
        mRight = addText(0, "");
        mTitle.setGravity(Gravity.CENTER);
    }

    private TextView addText(float weight, CharSequence text) {
        TextView view = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(pad, 0, pad, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, weight > 0 ? 18 : 15);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        addView(view, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    public void setTitleMainText(CharSequence title) {
        mTitle.setText(title);
    }

    public void setRightText(CharSequence text) {
        mRight.setText(text);
    }

    public void setRightVisible(boolean visible) {
        mRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the drawable as the back icon in place of the text arrow; 0 brings the arrow back. */
    public void setLeftTextDrawable(int resId) {
        mLeft.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mLeft.setText(resId == 0 ? "\u2039" : "");
    }

    public void setOnLeftTextClickListener(OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        mRight.setOnClickListener(listener);
    }
}
