/*
 * Finds a collapsing app bar's views in an Activity by fixed ids and ties the toolbar's look to
 * how far the AppBarLayout has collapsed. The views are looked up at construction, so the
 * Activity's content must already be set. If the app bar, toolbar, title or back icon is missing,
 * nothing more is wired. As the bar collapses the toolbar background fades in, and past 65% the
 * title and divider appear and the back icon and status bar style switch. The isWhite flag picks
 * white or dark colours.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calnetor.common_utils.view.statusbar.StatusBarUtils;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ActivityBarLayoutWrapper {

    private Activity mActivity;
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private TextView mTvTitle;
    private ImageView mIvBack;
    private View mDividerView;
    /**
     * Boxed; true selects the white theme. The listener unboxes it, so it must not be null.
     */
    private Boolean mIsWhite;

    public ActivityBarLayoutWrapper(Activity mActivity, Boolean isWhite) {
        this.mActivity = mActivity;
        this.mIsWhite = isWhite;
        analysisView();
        initBarView();
    }

    public ActivityBarLayoutWrapper(Activity mActivity) {
        // Defaults to the white theme.
        this(mActivity,true);
    }

    protected void analysisView() {

        if (mActivity != null) {
            mAppBarLayout = mActivity.findViewById(R.id.app_bar);
            mToolbar = mActivity.findViewById(R.id.toolbar);
            mTvTitle = mActivity.findViewById(R.id.tv_title);
            mIvBack = mActivity.findViewById(R.id.iv_back);
            mDividerView = mActivity.findViewById(R.id.view_divider);
        }
    }

    protected void initBarView() {
        // The divider is optional and checked on each use; the other four views are required.
        if (mAppBarLayout == null || mToolbar == null || mTvTitle == null || mIvBack == null) {
            return;
        }
        StatusBarUtils.translucentStatusBar(mActivity,true);
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Collapse fraction from 0 to 1: with a scroll range of 200, an offset of -130 gives
            // 0.65 and -140 gives 0.7. A range of 0 gives NaN or infinity through float division,
            // not an exception.
            float alpha = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
            int backgroundColor;
            if (mIsWhite) {
                // Alpha 0.7 gives (int)178, so the toolbar becomes about 70% opaque white.
                backgroundColor = Color.argb((int) (alpha * 255),255, 255, 255);
            } else {
                backgroundColor = Color.argb((int) (alpha * 255), 16, 19, 25);
            }
            mToolbar.setBackgroundColor(backgroundColor);
            // Past 0.65 the bar counts as collapsed. The title shows, the white theme switches to
            // a light status bar and light back icon, the dark theme uses the regular icon, and
            // the divider colour follows the theme.
            if (alpha > 0.65f) {
                mTvTitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTvTitle, View.VISIBLE);
                if(mIsWhite){
                    StatusBarStyleUtils.setStatusBarStyleToLight(mActivity);
                    mIvBack.setImageResource(R.drawable.common_theme_ic_nav_back_light);
                }else{
                    mIvBack.setImageResource(R.drawable.common_theme_ic_nav_back);
                }
                if (mDividerView != null) {
                    mDividerView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mDividerView, View.VISIBLE);
                    if(mIsWhite){
                        mDividerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_H2));
                    }else {
                        mDividerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_Black));
                    }
                }
            } else {
                // In the expanded state the back icon is always the regular one, and the status
                // bar style changes only for the white theme.
                mTvTitle.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTvTitle, View.GONE);
                if(mIsWhite){
                    StatusBarStyleUtils.setStatusBarStyleToDark(mActivity);
                }
                mIvBack.setImageResource(R.drawable.common_theme_ic_nav_back);
                if (mDividerView != null) {
                    mDividerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mDividerView, View.GONE);
                }
            }
        });

        //返回按钮事件
        RxJavaUtils.viewClick(mIvBack, v -> {
            // A back icon click finishes the Activity this wrapper holds.
            VdsAgent.lambdaOnClick(v);
            mActivity.finish();
        });
    }


    /**
     * 设置标题文字
     * @param mTitle title
     */
    public void setTitleString(CharSequence mTitle) {
        // Does nothing when no title view was found.
        if (mTvTitle != null) {
            mTvTitle.setText(mTitle);
        }
    }

    public AppBarLayout getmAppBarLayout() {
        return mAppBarLayout;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public ImageView getIvBack() {
        return mIvBack;
    }

    public View getDividerView() {
        return mDividerView;
    }
}
