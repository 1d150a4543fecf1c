package com.calnetor.iia.module_common.base.card;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the cards that load their own data and show its state (loading, failure, empty) inside
 * their layout.
 */
public abstract class BaseStatusCardView extends BaseCardView {

    /**
     * Adds no behaviour of its own; the layout and loading come from subclasses.
     */
    public BaseStatusCardView(Context context) {
        super(context);
    }

    public BaseStatusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
