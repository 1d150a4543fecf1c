/*
 * Covers the activity's content with a HoleView overlay that leaves mHoleView uncovered. It puts
 * the subclass's own view on top and removes the overlay on a tap once a second has passed.
 * Subclasses supply that view and place it after the first layout, when the hole's position is
 * known.
 */
package com.calnetor.iia.module_common.guide.hole;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.calnetor.iia.module_common.guide.handler.IGuideHandler;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public abstract class HoleGuide implements IGuideHandler {

    protected Activity mActivity;

    protected View mHoleView;

    /**
     * Written by the timer callback and read by the overlay's click listener.
     */
    private boolean mCanClickRemove = false;

    public HoleGuide(Activity activity, View holeView) {
        mActivity = activity;
        mHoleView = holeView;
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean doGuideHandler() {
        ViewGroup rootview = getRootView();
        if (mActivity != null && rootview != null) {
            final HoleView holeView = new HoleView(mActivity, Color.parseColor("#99000000"), mHoleView);
            // Called before the overlay is attached, so the returned view can't rely on the
            // overlay's size or position yet.
            final View otherView = addGuideOtherView(holeView);
            holeView.addView(otherView);
            if (mHoleView != null) {
                holeView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself, so onHoleLayoutChanged runs once, on the
                        // overlay's first layout.
                        v.removeOnLayoutChangeListener(this);
                        onHoleLayoutChanged(holeView, otherView);
                    }
                });
            }
            holeView.setOnClickListener((view) -> {
                VdsAgent.lambdaOnClick(view);
                if (mCanClickRemove) {
                    getRootView().removeView(holeView);
                }
            });

            // 延迟1秒之后才可以点击移除蒙层
            Single.timer(1000, TimeUnit.MILLISECONDS).subscribe((val) -> {
                // Single.timer fires on RxJava's computation scheduler; until it does, taps on the
                // overlay do nothing.
                mCanClickRemove = true;
            });

            rootview.addView(holeView);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns the first child of the android.R.id.content frame, which is the activity's own
     * content view, or null when there is no activity.
     */
    private ViewGroup getRootView() {
        if (mActivity != null) {
            ViewGroup contentview = mActivity.findViewById(android.R.id.content);
            return (ViewGroup) contentview.getChildAt(0);
        }
        return null;
    }

    /**
     * 返回要添加到蒙层上的其他视图
     */
    protected abstract View addGuideOtherView(HoleView holeView);

    protected abstract void onHoleLayoutChanged(HoleView holeView, View otherview);

}
