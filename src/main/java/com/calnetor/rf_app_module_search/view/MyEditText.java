package com.calnetor.rf_app_module_search.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that remembers its text watchers, so all of them can be removed at once before the
 * text is set from code.
 */
public class MyEditText extends EditText {
    /**
     * The contains check keeps out duplicates, so each watcher appears once and is removed once.
     */
    private final List<TextWatcher> watchers = new ArrayList<>();

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        // the super constructor may add watchers before the list exists
        if (watchers != null && !watchers.contains(watcher)) watchers.add(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
        if (watchers != null) watchers.remove(watcher);
    }

    /**
     * This iterates over a copy because removeTextChangedListener also removes from watchers, and
     * changing the list during iteration would throw ConcurrentModificationException.
     */
    public void clearTextChangedListeners() {
        for (TextWatcher watcher : new ArrayList<>(watchers)) {
            removeTextChangedListener(watcher);
        }
    }
}
