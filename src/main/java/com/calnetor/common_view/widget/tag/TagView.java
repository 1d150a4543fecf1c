/*
 * A text view for one tag, with fixed padding, centred 12sp text and a rounded GradientDrawable
 * background whose colour can be changed later.
 */
package com.calnetor.common_view.widget.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagContainerLayout: its text on a rounded background.
 */
public class TagView extends AppCompatTextView {
    /**
     * Each tag owns its drawable, so recolouring one tag leaves the others as they are.
     */
    private final GradientDrawable mBackground = new GradientDrawable();

    public TagView(Context context, TagItem item) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Horizontal padding is 6dp and vertical padding 2dp, truncated to pixels: at density 3
        // that is 18px and 6px.
        int h = (int) (6 * density);
        int v = (int) (2 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        mBackground.setCornerRadius(2 * density);
        setBackground(mBackground);
        setText(item.text);
    }

    public void setTagBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    /** The content of a tag. */
    public static class TagItem {
        public final String text;

        public TagItem(String text) {
            this.text = text;
        }
    }

    public interface OnTagClickListener {
        void onTagClick(int position, TagItem item);
    }
}
