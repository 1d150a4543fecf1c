package com.calnetor.irobot.common.widget.statusview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The status bar placeholder of {@link com.branenix.widget.StatusBarHeightView} under this package.
 */
public class StatusBarHeightView extends com.branenix.widget.StatusBarHeightView {

    /**
     * Adds nothing. It lets layouts name the view under this package.
     */
    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
