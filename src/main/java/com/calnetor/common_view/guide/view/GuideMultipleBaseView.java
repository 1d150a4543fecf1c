/*
 * setGuideList stores a list of layout ids and shows the first; each click then replaces the
 * content with the next layout, and a click on the last one removes the view from its parent.
 * mCurGuidePos holds the index of the layout now shown.
 */
package com.calnetor.common_view.guide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 多个连续的引导图，用点击的方式，前进到下一页
 */
public class GuideMultipleBaseView extends GuideBaseView {
    private int[] mGuideList;
    private LayoutParams mLayoutParams;
    private int mCurGuidePos = 0;

    public GuideMultipleBaseView(Context context) {
        super(context);
    }

    public GuideMultipleBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideMultipleBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGuideList(ViewGroup parent, int[] guideList, LayoutParams lp) {
        if (guideList == null || guideList.length <= 0
                || lp == null || parent == null) {
            return;
        }
        // Starting back at index 0 means a second call restarts the sequence from its first
        // layout.
        mCurGuidePos = 0;

        mGuideList = guideList;
        mLayoutParams = lp;
        mParentView = parent;
        setLayoutView(mParentView, guideList[0], mLayoutParams);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Until setGuideList has succeeded, clicks do nothing here, whereas the base class would
        // remove the view.
        if (mGuideList == null || mGuideList.length <=0 || mLayoutParams == null
                || mParentView == null) {
            return;
        }

        // With three layouts: clicks at positions 0 and 1 show layouts 1 and 2; at position 2 the
        // test 3 < 3 fails and the view is removed.
        if (mCurGuidePos+1 < mGuideList.length) {
            mCurGuidePos++;
            setLayoutView(mParentView, mGuideList[mCurGuidePos], mLayoutParams);
        } else {
            removeFromParent();
        }
    }
}
