/*
 * Starts page tracking every time the fragment becomes visible and ends it when it becomes
 * invisible. The PageTrackingInfo is created lazily once through createPageTracking and reused
 * across periods.
 */
package com.calnetor.iia.module_common.base;

import com.calnetor.common_view.base.AppActivityManager;
import com.calnetor.irr.rrp_api.track.bean.PageTrackingInfo;

public abstract class BaseFragment extends com.calnetor.common_view.base.BaseFragment {
    private PageTrackingInfo mPageTrackingInfo;
    private boolean mIsFirstVisible = true;

    @Override
    protected int getContentLayoutRes() {
        return -1;
    }

    @Override
    protected void onVisible(boolean isFirst) {
        // Stored so isFirstVisible can report the latest value after the call.
        mIsFirstVisible = isFirst;
        // Tracking starts on every visibility, as onInvisible ends it every time.
        if (mPageTrackingInfo == null) {
            mPageTrackingInfo = createPageTracking(AppActivityManager.INSTANCE.getActivityCount());
        }
        // The start call is unguarded, so unlike the activity version, createPageTracking
        // overrides here must not return null.
        mPageTrackingInfo.start(this);
    }

    @Override
    protected void onInvisible() {
        // Ends only once a root view exists and tracking was created, so an invisible callback
        // before any start does nothing.
        if (mRootView != null && mPageTrackingInfo != null) {
            mPageTrackingInfo.end(this);
        }
    }

    /** Whether the page is in (or last had) its first visible period. */
    public boolean isFirstVisible() {
        return mIsFirstVisible;
    }

    protected PageTrackingInfo createPageTracking(int pageId) {
        return new PageTrackingInfo(pageId, "");
    }

    public long getPageId() {
        return mPageTrackingInfo != null ? mPageTrackingInfo.getPageId() : -1;
    }

    public long getModuleId() {
        return mPageTrackingInfo != null ? mPageTrackingInfo.getModuleId() : -1;
    }
}
