/*
 * Limits input to six numeric characters. A watcher sorts every text change by its length into one
 * of three listener callbacks. performClick also focuses the view and asks for the soft keyboard.
 */
package com.calnetor.rrp.cloud.user.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a 6-digit SMS code. The listener hears every change: onNull when emptied, onFinished
 * when all 6 digits are in, onChange otherwise.
 */
public class VerifyCodeEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    private ContentChangeListener contentChangeListener;

    public interface ContentChangeListener {
        void onChange(String currString);

        void onNull();

        void onFinished(String currString);
    }

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Because of the length cap, onFinished fires only at exactly six characters, and longer
        // pasted text is cut to six first.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, changes are ignored; a listener set later hears only later
                // edits.
                if (contentChangeListener == null) {
                    return;
                }
                String text = s.toString();
                // Runs after each edit, so deleting one digit from a full code gives onChange with
                // five digits, and clearing the input gives onNull.
                if (text.isEmpty()) {
                    contentChangeListener.onNull();
                } else if (text.length() == CODE_LENGTH) {
                    contentChangeListener.onFinished(text);
                } else {
                    contentChangeListener.onChange(text);
                }
            }
        });
    }

    public void setContentChangeListener(ContentChangeListener listener) {
        contentChangeListener = listener;
    }

    /** The digits typed so far. */
    public String getPassString() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Clearing runs the watcher as well, so a set listener gets onNull.
     */
    public void removeAllPwd() {
        setText("");
    }

    /** A click focuses the input and opens the keyboard. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // Focus is taken before showSoftInput, which acts on the focused view; the result of the
        // normal click handling is returned unchanged.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        return handled;
    }
}
