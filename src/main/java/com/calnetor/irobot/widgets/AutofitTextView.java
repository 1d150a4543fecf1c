/*
 * Forces single-line text and refits its size through an AutofitHelper on each text change and
 * each size change.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Single-line TextView whose text shrinks to fit its width. */
public class AutofitTextView extends TextView {
    private AutofitHelper mHelper;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        mHelper = new AutofitHelper(this);
    }

    public AutofitHelper getAutofitHelper() {
        return mHelper;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The TextView constructor can set text before mHelper is assigned, so the helper may
        // still be null here.
        if (mHelper != null) {
            // Posted so the refit runs after the current setText call completes rather than in the
            // middle of it.
            post(mHelper::refit);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mHelper != null) {
            // The new width is already known here, so the refit runs at once.
            mHelper.refit();
        }
    }
}
