/*
 * Shows a list of tag items as clickable TagViews in rows that wrap. setTags rebuilds the children
 * from scratch. Each new tag takes the stored background colour and reports clicks, with its index
 * and item, to the listener held here. setTagBackgroundColor updates the stored colour and every
 * TagView already shown.
 */
package com.calnetor.common_view.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Lays tags out in wrapping rows; all tags share one background colour.
 */
public class TagContainerLayout extends FlexboxLayout {
    private int mTagBackgroundColor = Color.LTGRAY;
    private TagView.OnTagClickListener mListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without wrap, flexbox would keep all tags on a single line.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTags(List<TagView.TagItem> tags) {
        removeAllViews();
        // Old tags are removed first, so a null list leaves the container empty.
        if (tags == null) {
            return;
        }
        // The gap is 4dp, truncated to whole pixels: at density 2.5 it is 10px.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final TagView.TagItem item = tags.get(i);
            TagView view = new TagView(getContext(), item);
            view.setTagBackgroundColor(mTagBackgroundColor);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setTags still gets the
                    // clicks.
                    if (mListener != null) {
                        mListener.onTagClick(position, item);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins are set, spacing each tag from its neighbour and from
            // the row below.
            lp.setMargins(0, 0, margin, margin);
            addView(view, lp);
        }
    }

    /** Colours the tags shown now and those set later. */
    public void setTagBackgroundColor(int color) {
        mTagBackgroundColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setTagBackgroundColor(color);
            }
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mListener = listener;
    }
}
