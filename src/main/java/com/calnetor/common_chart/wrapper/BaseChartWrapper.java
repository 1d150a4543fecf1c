/*
 * Builds a fixed view tree for a chart: a RelativeLayout with four edge slots (top, bottom, left,
 * right), a centre LinearLayout for chart views, and a second centre LinearLayout laid over it as
 * a mask. A loading view, inflated from a layout the subclass names, is stacked on top of
 * everything. The constructor first reads the optional chartWidth and chartHeight attributes into
 * the centre params, then builds the frame and then the loading view. The edge slots start empty,
 * while subclasses fill mChartLayout and mMaskLayout through the protected fields.
 */
package com.calnetor.common_chart.wrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.calnetor.common_chart.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 图表包装器UI布局基类
 * include：
 * 1.图表本身
 * 2.上下左右的四个布局
 * 3.透明遮罩层是图表最顶层的蒙层
 */
public abstract class BaseChartWrapper extends FrameLayout {

    /**
     * 四周布局的View id，用于相对布局定位
     */
    private static final class ViewId {
        /**
         * Fixed, distinct ids that the RelativeLayout rules below use to place the side and centre
         * views relative to the edge slots.
         */
        static final int TOP = 257;
        static final int BOTTOM = 258;
        static final int LEFT = 259;
        static final int RIGHT = 260;
    }

    /**
     * Inflated from getLoadingViewResId and added after mBaseLayout, so it draws above the whole
     * frame.
     */
    protected LinearLayout mLoading;

    protected Context mContext;
    protected RelativeLayout mBaseLayout;
    protected FrameLayout mTopLayout;
    protected FrameLayout mBottomLayout;
    protected FrameLayout mLeftLayout;
    protected FrameLayout mRightLayout;
    protected LinearLayout mChartLayout;
    protected LinearLayout mMaskLayout;

    /**
     * One params object is shared by mChartLayout and mMaskLayout so both cover the same area; the
     * constructor replaces this initial value before initFrame adds rules to it.
     */
    protected RelativeLayout.LayoutParams mCenterParams =
            new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Match-parent params reused for mBaseLayout, the loading view and, by default, the chart and
     * mask views in SingleChartWrapper.
     */
    protected final LayoutParams mMatchParams =
            new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    public BaseChartWrapper(Context context) {
        this(context, null);
    }

    public BaseChartWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChartWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseChartWrapper);
        int attributeCount = a.getIndexCount();
        // -1 is kept when an attribute is absent; cast to int it equals MATCH_PARENT, so an unset
        // size fills the available space.
        float chartWidth = -1;
        float chartHeight = -1;
        for (int i = 0; i < attributeCount; i++) {
            int index = a.getIndex(i);
            if (index == R.styleable.BaseChartWrapper_chartHeight) {
                // getDimension returns pixels, e.g. a value of 200dp on a screen density of 2
                // gives 400.
                chartHeight = a.getDimension(index, -1);
            }

            if (index == R.styleable.BaseChartWrapper_chartWidth) {
                chartWidth = a.getDimension(index, -1);
            }
        }
        // The TypedArray must be recycled once read; only the two local floats are used
        // afterwards.
        a.recycle();
        // Built before init because initFrame adds its position rules to this object; e.g.
        // chartWidth 300px with no chartHeight gives 300 by MATCH_PARENT.
        mCenterParams = new RelativeLayout.LayoutParams((int) chartWidth, (int) chartHeight);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        initFrame();
        initLoading();
    }

    private void initFrame() {
        mBaseLayout = new RelativeLayout(getContext());

        mTopLayout = new FrameLayout(getContext());
        mTopLayout.setId(ViewId.TOP);
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        mBottomLayout = new FrameLayout(getContext());
        mBottomLayout.setId(ViewId.BOTTOM);
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        mLeftLayout = new FrameLayout(getContext());
        mLeftLayout.setId(ViewId.LEFT);
        RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        leftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The side slots sit between the top and bottom slots, so their height is whatever the top
        // and bottom leave.
        leftLayoutParams.addRule(RelativeLayout.BELOW, ViewId.TOP);
        leftLayoutParams.addRule(RelativeLayout.ABOVE, ViewId.BOTTOM);

        mRightLayout = new FrameLayout(getContext());
        mRightLayout.setId(ViewId.RIGHT);
        RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightLayoutParams.addRule(RelativeLayout.BELOW, ViewId.TOP);
        rightLayoutParams.addRule(RelativeLayout.ABOVE, ViewId.BOTTOM);

        mChartLayout = new LinearLayout(getContext());
        mChartLayout.setOrientation(LinearLayout.VERTICAL);
        // The centre is bounded on all four sides by the edge slots, so anything placed in an edge
        // slot shrinks the chart area.
        mCenterParams.addRule(RelativeLayout.LEFT_OF, ViewId.RIGHT);
        mCenterParams.addRule(RelativeLayout.RIGHT_OF, ViewId.LEFT);
        mCenterParams.addRule(RelativeLayout.BELOW, ViewId.TOP);
        mCenterParams.addRule(RelativeLayout.ABOVE, ViewId.BOTTOM);

        mMaskLayout = new LinearLayout(getContext());
        mMaskLayout.setOrientation(LinearLayout.VERTICAL);
        // The mask uses the very same params object as the chart, so it covers exactly the chart's
        // area; addRule stores one value per rule, so setting these rules again leaves them as
        // before.
        mCenterParams.addRule(RelativeLayout.LEFT_OF, ViewId.RIGHT);
        mCenterParams.addRule(RelativeLayout.RIGHT_OF, ViewId.LEFT);
        mCenterParams.addRule(RelativeLayout.BELOW, ViewId.TOP);
        mCenterParams.addRule(RelativeLayout.ABOVE, ViewId.BOTTOM);

        // Children are added in drawing order: the chart before the mask, so the mask draws over
        // the chart.
        mBaseLayout.addView(mTopLayout, topLayoutParams);
        mBaseLayout.addView(mBottomLayout, bottomLayoutParams);
        mBaseLayout.addView(mLeftLayout, leftLayoutParams);
        mBaseLayout.addView(mRightLayout, rightLayoutParams);
        mBaseLayout.addView(mChartLayout, mCenterParams);
        mBaseLayout.addView(mMaskLayout, mCenterParams);

        addView(mBaseLayout, mMatchParams);
    }

    private void initLoading() {
        // With a null root the layout's root view is returned unattached; that root must be a
        // LinearLayout or the cast throws.
        mLoading = (LinearLayout) inflate(mContext, getLoadingViewResId(), null);
        addView(mLoading, mMatchParams);
    }

    /**
     * Called during this class's constructor, before subclass field initializers run, so
     * implementations should return a fixed resource id.
     */
    public abstract @LayoutRes int getLoadingViewResId();


    /**
     * Shows or hides the whole mask layer at once and also passes the change to VdsAgent.
     */
    public void setMaskViewVisibility(int visibility) {
        mMaskLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mMaskLayout, visibility);
    }

}
