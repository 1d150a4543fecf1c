/*
 * Adds page tracking, a reusable progress dialog, root-view lookup, status-bar styling and app
 * foreground/background bus events to every activity built on it. On each resume, onResume calls
 * onResumeTrack, which calls doPageTrackingStart. That creates the PageTrackingInfo once through
 * the overridable createPageTracking and starts it. onPause ends it, so each resume/pause pair
 * brackets one tracking period on the same object.
 */
package com.calnetor.iia.module_common.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.calnetor.common.net.OkHttpClientManager;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.event.AppFromBackGroundEvent;
import com.calnetor.common_bus.event.AppToBackGroundEvent;
import com.calnetor.common_utils.view.statusbar.StatusBarUtils;
import com.calnetor.common_view.base.AppActivityManager;
import com.calnetor.irr.rrp_api.track.bean.PageTrackingInfo;

import skin.support.utils.SkinPreference;

/**
 * Activity Base
 * 页面打点规范：
 * Activity和Fragment需要打点，重写函数createPageTracking进行打点
 */
public abstract class BaseActivity extends com.calnetor.common_view.base.BaseActivity {

    private PageTrackingInfo mPageTrackingInfo;

    /**
     * Set when the instance is constructed, before onCreate. If creation is at 1000 ms and the
     * first resume at 1350 ms, the recorded create timestamp is 350.
     */
    private long mPageCreateTime = System.currentTimeMillis();

    /**
     * Only read when the tracking object is first created, so setTrackCreateTime must be called
     * before the first resume to have any effect.
     */
    private boolean mTrackCreateTime = false;

    private android.app.ProgressDialog mProgressDialog;

    /** Shows a progress dialog with message; cancelable lets back dismiss it. */
    public void showProgress(boolean cancelable, String message) {
        // Skips showing while the activity is finishing, so no dialog is attached to a window that
        // is going away.
        if (isFinishing()) {
            return;
        }
        // One dialog is reused across calls; later calls only change its cancelable flag and
        // message before showing it again.
        if (mProgressDialog == null) {
            mProgressDialog = new android.app.ProgressDialog(this);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    @Override
    protected int getContentLayoutRes() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the first child of the content frame when that child is a ViewGroup. Otherwise it
     * returns a new FrameLayout that is not attached to the window, so callers never get null but
     * may get a detached view.
     */
    public ViewGroup getRootView() {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null && contentView instanceof ViewGroup) {
            ViewGroup contentViewGroup = (ViewGroup) contentView;
            if (contentViewGroup.getChildCount() > 0) {
                View rootView = contentViewGroup.getChildAt(0);
                if (rootView instanceof ViewGroup) {
                    return (ViewGroup) rootView;
                }
            }
        }
        return new FrameLayout(this);
    }

    /**
     * The result is cast to whatever type the caller assigns it to, so a wrong type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T $(@IdRes int resId) {
        return super.findViewById(resId);
    }

    public PageTrackingInfo getPageTrackingInfo(){
        return mPageTrackingInfo;
    }

    public void setTrackCreateTime(boolean is) {
        mTrackCreateTime = is;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeTrack();
    }

    /**
     * Calls onResume directly: super.onResume runs and tracking starts again without a preceding
     * pause.
     */
    public void forceResume() {
        onResume();
    }

    protected void onResumeTrack() {
        doPageTrackingStart();
    }

    protected void doPageTrackingStart() {
        if (mPageTrackingInfo == null) {
            // The stack level passed is the current activity count. If the override returns null,
            // creation is retried on every later resume.
            mPageTrackingInfo = createPageTracking(AppActivityManager.INSTANCE.getActivityCount());
            // The elapsed time is measured only at first creation, not on later resumes.
            if (mPageTrackingInfo != null && mTrackCreateTime) {
                mPageTrackingInfo.setCreateTimeStamp(System.currentTimeMillis() - mPageCreateTime);
            }
        }
        if (mPageTrackingInfo != null) {
            mPageTrackingInfo.start(this);
        }
    }

    public long getPageId() {
        // Returns -1 until tracking has been created, or when createPageTracking returned null.
        return mPageTrackingInfo != null ? mPageTrackingInfo.getPageId() : -1;
    }

    public long getModuleId() {
        return mPageTrackingInfo != null ? mPageTrackingInfo.getModuleId() : -1;
    }

    //继承重载函数进行打点
    protected PageTrackingInfo createPageTracking(int stackLevel) {
        // The default tracks every activity; subclasses override this to supply their own info, or
        // return null to skip tracking, since null is checked by every caller here.
        return new PageTrackingInfo(stackLevel, "");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Ends the period begun in doPageTrackingStart; nothing to end if no tracking object
        // exists.
        if (mPageTrackingInfo != null) {
            mPageTrackingInfo.end(this);
        }
    }


    public void updateSkinStatusBar() {
        SkinPreference.getInstance();
        throw null;
    }

    /**
     * The color argument is a color resource id, resolved through ContextCompat before use.
     */
    public void updateStatusBar(boolean isTranslucent, int color) {
        if (!isTranslucent) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, color));
            // The light-status-bar flag needs API 23. setSystemUiVisibility replaces the whole
            // flag set with this single flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                //修改状态栏字体颜色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            StatusBarUtils.setStatusBarLightMode(this, ContextCompat.getColor(this, color));
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, color));
        }
    }

    @Override
    public void onApplicationToBackground() {
        //发送到后台事件
        AppToBackGroundEvent appToBackGroundEvent = new AppToBackGroundEvent(this);
        // Posts the event on the shared bus with this activity attached, so subscribers know which
        // activity observed the transition.
        BusManager.getBus().post(appToBackGroundEvent);
    }

    @Override
    public void onApplicationBackFromBackGround() {
        // Runs before the foreground event is posted.
        OkHttpClientManager.INSTANCE.evictAll();

        //发送Application返回到前台的事件
        AppFromBackGroundEvent event = new AppFromBackGroundEvent(this);
        BusManager.getBus().post(event);

    }
}
