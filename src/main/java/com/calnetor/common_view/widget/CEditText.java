/*
 * A horizontal LinearLayout composite holding a single-line EditText and a clear button, exposing
 * text, hint, colour, IME and length setters that delegate to the inner EditText. A TextWatcher
 * shows the clear button only while there is text and the input is enabled, and the button empties
 * the text. A focus listener on the inner EditText swaps the container background between the
 * normal and select drawables and forwards the change to a listener registered on this view.
 */
package com.calnetor.common_view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A one-line text input with a clear button (shown while there is text). The background follows
 * the focus: the "select" drawable while focused, the "normal" one otherwise.
 */
public class CEditText extends LinearLayout {
    /**
     * Holds all text; most public methods delegate to it.
     */
    private final EditText mEditText;
    private final ImageView mClearButton;
    private Drawable mNormalBg;
    /**
     * Used while the inner EditText has focus; null leaves the current background unchanged.
     */
    private Drawable mSelectBg;
    /**
     * Stored here instead of on the LinearLayout, because focus belongs to the inner EditText.
     */
    private OnFocusChangeListener mFocusListener;

    public CEditText(Context context) {
        this(context, null);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        // Removing the EditText's own background lets the container background set by
        // updateBackground show through.
        mEditText.setBackground(null);
        // Width 0 with weight 1 makes the input fill the space left beside the clear button.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mClearButton = new ImageView(context);
        mClearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mClearButton.setVisibility(GONE);
        mClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the watcher, which then hides the button.
                mEditText.setText("");
            }
        });
        addView(mClearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled state is read only when the text changes, so enabling or disabling alone
                // does not change the button's visibility.
                mClearButton.setVisibility(s.length() > 0 && mEditText.isEnabled() ? VISIBLE : GONE);
            }
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateBackground(hasFocus);
                if (mFocusListener != null) {
                    // The listener receives this composite view, not the inner EditText, as the
                    // view that changed focus.
                    mFocusListener.onFocusChange(CEditText.this, hasFocus);
                }
            }
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    public CharSequence getText() {
        return mEditText.getText();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
        // Moves the cursor to the end of the new text; the selection must follow setText or it
        // refers to the old length.
        mEditText.setSelection(mEditText.length());
    }

    public void addWatcher(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeWatcher(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    /** Sets the keyboard's action and its label, e.g. EditorInfo.IME_ACTION_SEARCH, "搜索". */
    public void setIme(int imeAction, CharSequence label) {
        mEditText.setImeOptions(imeAction);
        // The label is tied to the same action id so the keyboard shows it on that action's key.
        mEditText.setImeActionLabel(label, imeAction);
    }

    /** Limits the text to length characters. */
    public void setLength(int length) {
        // Replaces every existing input filter with only this length limit.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setHit(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        mEditText.setHintTextColor(color);
    }

    public void setTextColor(int color) {
        mEditText.setTextColor(color);
    }

    public void setNormalBg(Drawable drawable) {
        mNormalBg = drawable;
        // Applied immediately for the current focus state, so the background is right before any
        // focus change.
        updateBackground(mEditText.hasFocus());
    }

    public void setSelectBg(Drawable drawable) {
        mSelectBg = drawable;
        updateBackground(mEditText.hasFocus());
    }

    /** The listener hears the focus changes of the text input. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Does not call super, so the LinearLayout never gets its own focus listener; only the
        // inner EditText's focus changes reach this one.
        mFocusListener = listener;
    }

    private void updateBackground(boolean focused) {
        Drawable bg = focused ? mSelectBg : mNormalBg;
        // When the chosen drawable is unset, the previous background is kept rather than cleared.
        if (bg != null) {
            setBackground(bg);
        }
    }
}
