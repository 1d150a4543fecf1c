/*
 * Shows a horizontal row of indicator dots as ImageView children of this LinearLayout. init reads
 * XML attributes once, and initDots builds one child per dot from them; setCount rebuilds the row
 * later. setSelectPosition marks the selected dot by making it the only enabled child, so child
 * index and dot index must stay the same.
 */
package com.branenix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branenix.R;

/**
 * description：指示器
 */
@Deprecated
public class IndicatorDotView extends LinearLayout {

    private int mDotSelectorResId;//指示点图片
    private int mSelectedPosition;//选中的指示点
    private int mCount;//指示点总数量
    /**
     * Sizes are in pixels: the defaults are used as they are, and attribute values come from
     * getDimension, which returns pixels.
     */
    private float mDotWidthSize = 20;//指示点宽度
    private float mDotHeightSize = 20;//指示点高度
    private float mDotPadding = 10;//指示点间距

    public IndicatorDotView(Context context) {
        super(context);
        init(null);
    }

    public IndicatorDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IndicatorDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            //获取自定义属性
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorDotView);
            // With the default count of 0, no dots appear until setCount is called.
            mCount = ta.getInt(R.styleable.IndicatorDotView_dotCount, 0);
            //使用getResourceId,获得的才是资源文件的id
            mDotSelectorResId = ta.getResourceId(R.styleable.IndicatorDotView_dotSelector, 0);
            mSelectedPosition = ta.getInt(R.styleable.IndicatorDotView_dotSelectedPosition, 0);
            // Without attributes the sizes keep their defaults, but dots created later through
            // setCount have no background.
            mDotWidthSize = ta.getDimension(R.styleable.IndicatorDotView_dotWidthSize, 20);
            mDotHeightSize = ta.getDimension(R.styleable.IndicatorDotView_dotHeightSize, 20);
            mDotPadding = ta.getDimension(R.styleable.IndicatorDotView_dotPadding, 10);
            ta.recycle();
        }
        setOrientation(HORIZONTAL);
        // CENTER already covers both axes, so the dots sit in the middle of the view.
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        initDots();
    }

    /**
     * 创建指示器
     */
    private void initDots() {
        for (int i = 0; i < mCount; i++) {
            ImageView dotImageView = new ImageView(getContext());
            //指示器图片背景
            if (mDotSelectorResId != 0) {
                dotImageView.setBackgroundResource(mDotSelectorResId);
            }
            // A position outside 0..count-1 leaves every dot disabled.
            dotImageView.setEnabled(i == mSelectedPosition);
            LinearLayout.LayoutParams layoutParams;
            // The casts drop any fraction, so 20.7 pixels becomes 20.
            layoutParams = new LinearLayout.LayoutParams((int) mDotWidthSize, (int) mDotHeightSize);
            // The margin goes only between dots, so three default dots span 3*20 + 2*10 = 80
            // pixels.
            if (i > 0) {
                layoutParams.leftMargin = (int) mDotPadding;
            }

            dotImageView.setLayoutParams(layoutParams);
            addView(dotImageView);
        }
    }

    /**
     * 设置选中哪个
     */
    public void setSelectPosition(int index) {
        // While dots exist, an index past the last dot is ignored. With no dots, the index is
        // stored anyway, and a negative index disables every dot.
        if (mCount > 0 && index > mCount - 1) {
            return;
        }
        mSelectedPosition = index;
        for (int i = 0; i < mCount; i++) {
            getChildAt(i).setEnabled(i == mSelectedPosition);
        }
    }

    /**
     * 重置指示器个数
     */
    public void setCount(int count, int mSelectedPosition) {
        // Negative values become 0, but a position at or past count is kept as it is.
        this.mCount = count < 0 ? 0 : count;
        this.mSelectedPosition = mSelectedPosition < 0 ? 0 : mSelectedPosition;
        // The old dots must be removed first, or the new ones would be added after them and child
        // indexes would no longer match dot positions.
        removeAllViews();
        initDots();
    }
}
