/*
 * Shows a layout as an overlay: setLayoutView inflates a layout resource into this LinearLayout
 * and adds it to a parent, and any click on the view removes it again. The view listens to its own
 * clicks from construction, and each click is first reported to the GrowingIO agent.
 */
package com.calnetor.common_view.guide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class GuideBaseView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    protected ViewGroup mParentView;

    public GuideBaseView(Context context) {
        super(context);
        init();
    }

    public GuideBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(this);
    }

    public void setLayoutView(ViewGroup parent, int layoutRes, LayoutParams lp) {
        // Returns without change if the context, params or parent is null.
        if (getContext() == null || lp == null || parent == null) {
            return;
        }

        mParentView = parent;

        // Clears earlier content so each call shows only the new layout; the view is added only
        // while it has no parent, so repeated calls swap the layout in place instead of adding it
        // twice.
        removeAllViews();
        inflate(getContext(), layoutRes, this);
        if (getParent() == null) {
            mParentView.addView(this, lp);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        removeFromParent();
    }

    public void removeFromParent() {
        if (getParent() != null) {
            ((ViewGroup)getParent()).removeView(this);
        }
    }
}
