/*
 * Builds a vertical white layout whose first child is a padded header row; views added afterwards,
 * whether in code or from XML, stack below it.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** White card with a header (title on the left, an optional subtitle view on the right) above its children. */
public class Card extends LinearLayout {
    private final TextView mTitle;
    private final FrameLayout mSubTitle;

    public Card(Context context) {
        this(context, null);
    }

    public Card(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12dp converted to pixels, used as the header padding on all sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout header = new LinearLayout(context);
        header.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitle.setTextColor(Color.DKGRAY);
        // Weight 1 with width 0 lets the title take all the width the subtitle leaves, which
        // pushes the subtitle to the right end.
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSubTitle = new FrameLayout(context);
        header.addView(mSubTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Removing first keeps one subtitle view at a time. The passed view must not already have a
     * parent, since addView rejects such a view.
     */
    public void setSubTitle(View view) {
        mSubTitle.removeAllViews();
        mSubTitle.addView(view);
    }
}
