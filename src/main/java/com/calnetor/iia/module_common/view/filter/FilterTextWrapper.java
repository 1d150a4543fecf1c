/*
 * Wraps a clickable view whose TextView label acts as a filter toggle: each click flips an open
 * flag, repaints the label with an up or down arrow and the matching text colour, and reports the
 * new flag to an IFilterListener. The constructors find the label once through init, and every
 * state change, by click or by setOpen, repaints through refreshSortView. Only clicks notify the
 * listener, so an owner can close the toggle with setOpen without getting a callback.
 */
package com.calnetor.iia.module_common.view.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * ......TextView，排序、过滤等使用(单独的控件也可以包装)
 *
 */
public class FilterTextWrapper implements View.OnClickListener {
    private boolean mIsOpen = false;
    private IFilterListener mListener;
    protected View mRootView;//根布局点击区域
    protected TextView mTextView;//文本
    protected Context mContext;
    /**
     * Loaded on first use and then reused, so each resource id is read only once.
     */
    private Drawable mOpenDrawable;
    private Drawable mUnOpenDrawable;
    private int mUnOpenDrawableResId = R.drawable.common_ic_arrow_down_gray_2;
    private int mUnOpenTextColor = R.color.color_H9;
    private int mOpenDrawableResId = R.drawable.common_ic_arrow_up_blue_2;
    private int mOpenTextColor = R.color.color_B13;

    public FilterTextWrapper(Context context, View rootView) {
        this.mContext = context;
        this.mRootView = rootView;
        init(mRootView);
    }

    /**
     * 自定义展开/收起时的箭头图标与文字颜色
     */
    public FilterTextWrapper(Context context, View rootView, int openDrawableId, int unOpenDrawableId, int openTextColor, int unTextColor) {
        // The custom ids are stored before init because init ends with a refresh that already
        // reads them.
        this.mUnOpenDrawableResId = unOpenDrawableId;
        this.mOpenDrawableResId = openDrawableId;
        this.mUnOpenTextColor = unTextColor;
        this.mOpenTextColor = openTextColor;
        this.mContext = context;
        this.mRootView = rootView;
        init(mRootView);
    }

    /**
     * Picks the label in this order: the root itself if it is a TextView, then the child with id
     * tv_content, then a view tagged "TextView", then the first direct TextView child. A null root
     * leaves the label null, so setText and every refresh do nothing.
     */
    protected void init(View rootView) {
        if (rootView != null) {
            if (rootView instanceof TextView) {
                mTextView = (TextView) rootView;
            } else {
                mTextView = rootView.findViewById(R.id.tv_content);
                if (mTextView == null) {
                    mTextView = rootView.findViewWithTag("TextView");
                }
                //外部没有写死或传入文本布局
                if (rootView instanceof ViewGroup && mTextView == null) {
                    ViewGroup group = (ViewGroup) rootView;
                    int childCount = group.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View view = group.getChildAt(i);
                        if (view instanceof TextView) {
                            mTextView = (TextView) view;
                            break;
                        }
                    }
                }
            }
            // The click listener is attached only when a label was found, so a root without one
            // never toggles.
            if (mTextView != null) {
                mTextView.setMaxLines(1);
                mTextView.setEllipsize(TextUtils.TruncateAt.END);
                rootView.setOnClickListener(this);
            }
            refreshSortView();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Flip, repaint, then notify, so the listener sees the label already in its new state.
        mIsOpen = !mIsOpen;
        refreshSortView();
        if (mListener != null) {
            mListener.onFilterChanged(mIsOpen);
        }
    }

    /**
     * Repaints only when the state actually changes, and never calls the listener.
     */
    public void setOpen(boolean isOpen) {
        if (mIsOpen != isOpen) {
            mIsOpen = isOpen;
            refreshSortView();
        }
    }

    public void setText(CharSequence text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public FilterTextWrapper setListener(IFilterListener listener) {
        this.mListener = listener;
        return this;
    }

    public View getRootView() {
        return mRootView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    private void refreshSortView() {
        if (mTextView != null && mContext != null) {
            if (mIsOpen) {
                if (mOpenDrawable == null) {
                    mOpenDrawable = ContextCompat.getDrawable(mContext, mOpenDrawableResId);
                    if (mOpenDrawable != null) {
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set once to its minimum size; without them the arrow would not show.
                        mOpenDrawable.setBounds(0, 0, mOpenDrawable.getMinimumWidth(), mOpenDrawable.getMinimumHeight());
                    }
                }
                // Both branches put five dp between the text and the arrow, and place the arrow in
                // the end slot.
                mTextView.setCompoundDrawablePadding(ScreenUtils.dp2px(5));
                mTextView.setTextColor(ContextCompat.getColor(mContext, mOpenTextColor));
                mTextView.setCompoundDrawables(null, null, mOpenDrawable, null);
            } else {
                if (mUnOpenDrawable == null) {
                    mUnOpenDrawable = ContextCompat.getDrawable(mContext, mUnOpenDrawableResId);
                    if (mUnOpenDrawable != null) {
                        mUnOpenDrawable.setBounds(0, 0, mUnOpenDrawable.getMinimumWidth(), mUnOpenDrawable.getMinimumHeight());
                    }
                }
                mTextView.setCompoundDrawablePadding(ScreenUtils.dp2px(5));
                mTextView.setTextColor(ContextCompat.getColor(mContext, mUnOpenTextColor));
                mTextView.setCompoundDrawables(null, null, mUnOpenDrawable, null);
            }
        }
    }

    public interface IFilterListener {
        void onFilterChanged(boolean isOpen);
    }
}
