package com.calnetor.iia.module_common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calnetor.iia.module_common.floating.GlobalFloatingViewManager;
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum singleton registered as a lifecycle callback; it holds strong references to live
 * activities, so each must be removed in onActivityDestroyed or it stays reachable.
 */
public enum ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    INSTANCE;

    //维护所有页面的集合
    private final List<Activity> mCurActivityList = new ArrayList<>();

    //缓存最后一个进入onActivityResumed或onActivityPaused的Activity
    private Activity mLastActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Child activities (those with a parent) are never tracked, so the list holds only
        // top-level pages in creation order.
        if (activity != null && activity.getParent() == null) {
            mCurActivityList.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both resumed and paused update mLastActivity, so after a pause it still points at the
        // page that was just paused until another resumes.
        if (activity != null && activity.getParent() == null) {
            mLastActivity = activity;
            //onResume的页面attach悬浮窗口，并处理窗口队列中的下一个
            GlobalFloatingViewManager.Companion.getInstance().attach(activity);
            // Queued windows are processed only after the floating view is attached to the newly
            // resumed page.
            WindowQueueManager.Companion.instance().doNextHandler();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity != null && activity.getParent() == null) {
            mLastActivity = activity;
            //页面暂停时detach悬浮窗口
            GlobalFloatingViewManager.Companion.getInstance().detach(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null && activity.getParent() == null) {
            // Removal is by identity; an activity never added, such as a child activity, is simply
            // not found.
            mCurActivityList.remove(activity);
        }
    }

    public Activity getLastActivity() {
        return mLastActivity;
    }

    /**
     * 清栈，关闭指定页面之上的所有页面
     *
     * @param clazz 指定页面，传null不做处理
     */
    public void finishToApBaseAppointActivity(Class<? extends Activity> clazz) {
        if (clazz != null) {
            // Walks from newest to oldest and stops at the first match, so only pages above the
            // most recent instance of clazz are finished; if no instance exists, every tracked
            // page is finished.
            for (int i = mCurActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mCurActivityList.get(i);
                if (activity.getClass().getName().equals(clazz.getName())) {
                    break;
                } else {
                    // Pages already finishing are skipped so finish is not requested twice; they
                    // stay in the list until destroyed.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }

    public int getActivityCount(Class<? extends Activity> clazz) {
        int activityCount = 0;
        if (!mCurActivityList.isEmpty() && clazz != null) {
            for (Activity activity : mCurActivityList) {
                // Compares simple names, so same-named classes in different packages are counted
                // together, unlike the full-name checks elsewhere.
                if (activity.getClass().getSimpleName().equals(clazz.getSimpleName())) {
                    activityCount++;
                }
            }
        }
        return activityCount;
    }

    /**
     * 判断界面是否存在
     */
    public boolean checkActivityExists(Class<? extends Activity> clazz) {
        return checkActivityExists(clazz, false);
    }

    /**
     * Returns the live list itself; changes by callers alter the tracking state.
     */
    public List<Activity> getCurActivityList() {
        return mCurActivityList;
    }

    /**
     * 判断界面是否存在，存在可选择是否关闭
     */
    public boolean checkActivityExists(Class<? extends Activity> clazz, boolean isFinish) {
        boolean isExists = false;
        if (clazz != null) {
            for (Activity activity : mCurActivityList) {
                if (activity.getClass().getName().equals(clazz.getName())) {
                    isExists = true;
                    // Only the oldest matching instance is finished, because the loop breaks at
                    // the first hit.
                    if (isFinish) {
                        activity.finish();
                    }
                    break;
                }
            }
        }
        return isExists;
    }

}
