/*
 * A horizontal row of fixed-size text cells that acts as a single-choice segmented control, meant
 * to be created through Builder. The constructor runs initView while no items are set, so it only
 * sets the orientation; build then copies the configuration into the fields and runs initView
 * again to create the cells. The selection is kept in mCurCheckedPosition and shown through each
 * cell's selected state, so selector colours and backgrounds can react to it. A click records the
 * position, reselects the cells and notifies the listener.
 */
package com.calnetor.common_view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class DYSegment extends LinearLayoutCompat {
    //TextSize, 单位px
    private float mTextSize;
    //TextColor
    private ColorStateList mTextColor;
    //TextView背景
    private Drawable mLeftBackground;
    private Drawable mBackground;
    private Drawable mRightBackground;
    //单选集合
    private CharSequence[] mRadioArray;
    //当前选中的文案的数组下标
    private int mCurCheckedPosition = 0;
    //View集合, 方便控制mCurCheckedPosition
    private List<View> mTvList = new ArrayList();
    /**
     * Called with a null parent, the clicked cell, and its index passed as both position and id.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public DYSegment(Context context) {
        this(context, null);
    }

    public DYSegment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        // At this point mRadioArray is null, so initView returns after setting the orientation.
        initView(context);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
    }

    private void initView(Context context) {
        setOrientation(LinearLayoutCompat.HORIZONTAL);
        // Only the tracking list is cleared here.
        mTvList.clear();
        if (mRadioArray == null || mRadioArray.length <= 0) {
            return;
        }
        // An out-of-range default falls back to 0: three items with position 5 select the first
        // cell. A negative position is not reset, so no cell starts selected.
        if (mCurCheckedPosition >= mRadioArray.length) {
            mCurCheckedPosition = 0;
        }
        for (int i = 0; i < mRadioArray.length; i++) {
            // Stops at the first empty entry: {"A","","C"} yields only "A". That last built cell
            // then gets the left background, because the right one is chosen by array length.
            if (TextUtils.isEmpty(mRadioArray[i])) {
                break;
            }
            TextView textView = new AppCompatTextView(context);
            // Every cell is 45dp by 26dp whatever its text.
            LayoutParams lp = new LayoutParams(dip2px(45), dip2px(26));
            int generateViewId = View.generateViewId();
            textView.setId(generateViewId);
            textView.setLayoutParams(lp);
            textView.setPadding(dip2px(3), dip2px(2), dip2px(3), dip2px(2));
            textView.setGravity(Gravity.CENTER);
            // Applied to the paint as raw pixels; Builder has already converted sp to px.
            textView.getPaint().setTextSize(mTextSize);
            textView.setText(mRadioArray[i]);
            if (mTextColor != null) {
                textView.setTextColor(mTextColor);
            }
            Drawable background;
            // The first cell gets the left drawable and the last gets the right one. A one-item
            // array gets the left drawable.
            if (i == 0) {
                background = mLeftBackground;
            } else if (i == mRadioArray.length - 1) {
                background = mRightBackground;
            } else {
                // Middle cells share one source drawable, and a shared instance would share its
                // state across cells. newDrawable().mutate() gives each cell its own copy; without
                // a constant state the shared instance is used.
                background = mBackground != null && mBackground.getConstantState() != null
                        ? mBackground.getConstantState().newDrawable(getResources()).mutate() : mBackground;
            }
            textView.setBackground(background);

            if (i == mCurCheckedPosition) {
                textView.setSelected(true);
            }
            // The index tag is what the click handler reads back as the position.
            textView.setTag(i);
            mTvList.add(textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof Integer) {
                        int position = (int) tag;
                        // Clicking the already selected cell is not filtered out, so the listener
                        // is notified again.
                        mCurCheckedPosition = position;
                        refreshUi(position);
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(null, v, position, position);
                        }
                    }
                }
            });

            addView(textView);
        }
    }

    public int getCurCheckedPosition() {
        return mCurCheckedPosition;
    }

    /**
     * mTvList holds cells in creation order, so a list index matches each cell's tag.
     */
    private void refreshUi(int curCheckedPosition) {
        if (!mTvList.isEmpty()) {
            int index = 0;
            for (View view : mTvList) {
                view.setSelected(curCheckedPosition == index);
                index++;
            }
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private int dip2px(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    /**
     * Collects resources through the context, then hands them to a new segment in build.
     */
    public static class Builder {
        private int mRadioTextSize;
        private ColorStateList mRadioTextColor;
        private CharSequence[] mRadioArray;
        private Drawable mLeftBackground;
        private Drawable mCenterBackground;
        private Drawable mRightBackground;
        private Context mContext;
        private int mDefaultCheckedPosition = 0;

        public Builder(@NonNull Context context) {
            mContext = context;
        }


        public Builder setRadioArray(@ArrayRes int arrayId) {
            mRadioArray = mContext.getResources().getStringArray(arrayId);
            return this;
        }

        /**
         * @param textSize Unit: sp
         */
        public Builder setRadioTextSize(int textSize) {
            // Converts sp to px with the display metrics, then truncates: 14sp at a scaled density
            // of 3 gives 42.
            mRadioTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, mContext.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setRadioTextColor(@ColorRes int textColor) {
            mRadioTextColor = ContextCompat.getColorStateList(mContext, textColor);
            return this;
        }

        /**
         * All three ids must be valid drawables: left for the first cell, center for the middle
         * cells, right for the last.
         */
        public Builder setRadioBackground(@DrawableRes int leftBackground, @DrawableRes int centerBackground, @DrawableRes int rightBackground) {
            mLeftBackground = ContextCompat.getDrawable(mContext, leftBackground);
            mCenterBackground = ContextCompat.getDrawable(mContext, centerBackground);
            mRightBackground = ContextCompat.getDrawable(mContext, rightBackground);
            return this;
        }

        /**
         * Not range-checked here; initView resets values at or above the item count to 0.
         */
        public Builder setDefaultCheckedPosition(int defaultCheckedPosition) {
            mDefaultCheckedPosition = defaultCheckedPosition;
            return this;
        }

        /**
         * The fields must be assigned before initView, because initView reads them to create the
         * cells.
         */
        public DYSegment build() {
            DYSegment segment = new DYSegment(mContext);
            segment.mTextSize = mRadioTextSize;
            segment.mTextColor = mRadioTextColor;
            segment.mRadioArray = mRadioArray;
            segment.mLeftBackground = mLeftBackground;
            segment.mBackground = mCenterBackground;
            segment.mRightBackground = mRightBackground;
            segment.mCurCheckedPosition = mDefaultCheckedPosition;
            segment.initView(mContext);
            return segment;
        }

    }

}
