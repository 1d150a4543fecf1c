package com.calnetor.common_view.widget.base;

import android.content.Context;
import android.view.View;

/**
 * Logic attached to an existing view (not a View itself): keeps the context and the view.
 */
public abstract class BaseLayoutView {
    protected Context mContext;
    protected View mLayoutView;

    /**
     * Both are stored as given, with no null checks; subclasses read the protected fields.
     */
    public BaseLayoutView(Context context, View layoutView) {
        mContext = context;
        mLayoutView = layoutView;
    }

    public View getLayoutView() {
        return mLayoutView;
    }
}
