/*
 * Abstract FrameLayout base for status overlays: every constructor inflates the subclass layout
 * into this view and hands the result to onViewCreated. The IThemeStatusView callbacks here only
 * track whether the last reported state was normal, so subclasses that override them must call
 * super to keep isNormal accurate.
 */
package com.calnetor.iia.module_common.view.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnetor.iia.module_common.base.wrapper.IThemeStatusView;

public abstract class BaseStatusView extends FrameLayout implements IThemeStatusView {

    /**
     * Starts true, so isNormal reports normal before any callback arrives.
     */
    private boolean mIsNormal = true;

    //View
    protected View mRootView;

    public BaseStatusView(Context context) {
        super(context);
        init(context);
    }

    public BaseStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseStatusView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Runs inside the superclass constructor, before subclass field initializers; a field set in
     * onViewCreated must have no explicit initializer, or it would be overwritten afterwards.
     */
    protected void init(Context context) {

        // With attachToRoot true, inflate returns this view itself, so mRootView is this
        // FrameLayout rather than the layout's top element.
        mRootView = LayoutInflater.from(context).inflate(getContentLayoutRes(), this, true);
        onViewCreated(mRootView);
    }

    protected abstract int getContentLayoutRes();

    protected abstract void onViewCreated(View rootView);

    @Override
    public void onNormal() {
        mIsNormal = true;
    }

    @Override
    public void onNetFail(Throwable e) {
        mIsNormal = false;
    }

    @Override
    public void onNoDataFail() {
        mIsNormal = false;
    }

    @Override
    public boolean isNormal() {
        return mIsNormal;
    }
}
