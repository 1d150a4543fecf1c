/*
 * Records the TextView's text size at construction as the largest size and 8sp as the floor.
 * refit, which AutofitTextView calls, measures the text with a copied paint and steps the size
 * down one pixel at a time from the largest until the text fits the padded width. It then applies
 * the new size and notifies listeners if it differs from the current one.
 */
package com.calnetor.irobot.widgets;

import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

/** Shrinks a TextView's text size until its text fits on one line, and tells listeners of each change. */
public class AutofitHelper {
    public interface OnTextSizeChangeListener {
        void onTextSizeChange(float textSize, float oldTextSize);
    }

    private final TextView mTextView;
    private final float mMaxTextSize;
    private final float mMinTextSize;
    private final ArrayList<OnTextSizeChangeListener> mListeners = new ArrayList<>();

    public AutofitHelper(TextView textView) {
        mTextView = textView;
        mMaxTextSize = textView.getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, textView.getResources().getDisplayMetrics());
    }

    public void addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        mListeners.add(listener);
    }

    void refit() {
        int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
        // Zero or negative width means the view has not been laid out yet; fitting then would
        // shrink every text to the floor.
        if (width <= 0) {
            return;
        }
        // A copy, so measuring at trial sizes leaves the view's own paint untouched.
        TextPaint paint = new TextPaint(mTextView.getPaint());
        String text = mTextView.getText().toString();
        // Starting from the largest size each time lets the text grow back after a shorter text
        // replaces a long one.
        float size = mMaxTextSize;
        paint.setTextSize(size);
        while (size > mMinTextSize && paint.measureText(text) > width) {
            size -= 1;
            paint.setTextSize(size);
        }
        float old = mTextView.getTextSize();
        if (size != old) {
            // getTextSize and the loop work in pixels, so the unit must be PX.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            for (OnTextSizeChangeListener l : mListeners) {
                l.onTextSizeChange(size, old);
            }
        }
    }
}
