package com.calnetor.iia.module_common.base.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnetor.common_view.inter.view.ILifeView;

/**
 * A card: inflates getLayout() into itself when built and hands the content to onViewCreated once,
 * when first attached (after the subclass has finished its own construction) or first made
 * visible. It counts as visible while attached to a window, unless attach and detach tracking is
 * turned off.
 */
public abstract class BaseCardView extends FrameLayout implements ILifeView {

    private boolean mVisible = false;
    private boolean mDetachAndAttachEnable = true;
    private boolean mViewCreated = false;
    protected View mContentView;

    public BaseCardView(Context context) {
        this(context, null);
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from the constructor, before subclass fields are initialised, so getLayout must
        // not depend on them.
        int layout = getLayout();
        // Zero means no content: mContentView stays null and onViewCreated receives null.
        if (layout != 0) {
            mContentView = LayoutInflater.from(context).inflate(layout, this, false);
            addView(mContentView);
        }
    }

    /** Runs onViewCreated now if it has not run yet, e.g. for content bound before attach. */
    protected final void ensureViewCreated() {
        if (!mViewCreated) {
            // Set before the call so a visible() made inside onViewCreated does not run it a
            // second time.
            mViewCreated = true;
            onViewCreated(mContentView);
        }
    }

    protected abstract int getLayout();

    protected abstract void onViewCreated(View view);

    public void setDetachAndAttachEnable(boolean enable) {
        mDetachAndAttachEnable = enable;
    }

    /** Reloads the card's content; cards that show remote data override it. */
    public void refresh() {
    }

    @Override
    public void visible() {
        ensureViewCreated();
        mVisible = true;
    }

    @Override
    public void inVisible() {
        // Only clears the flag; onViewCreated has already run and is not repeated.
        mVisible = false;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs even when attach and detach tracking is off, so content is still set up on first
        // attach.
        ensureViewCreated();
        if (mDetachAndAttachEnable) {
            visible();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDetachAndAttachEnable) {
            inVisible();
        }
    }
}
