package com.calnetor.irobot.lock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.calnetor.irobot.view.LockActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Gesture lock of the legacy app. Once a pattern is set, coming back to the app after it was in the
 * background for TIMEOUT ms opens LockActivity first, except on the disabled activities.
 */
public class AppLockManager {
    /**
     * Eagerly created, so the whole process shares one lock manager.
     */
    private static final AppLockManager sInstance = new AppLockManager();
    private AppLock mCurrentAppLock;

    public static AppLockManager getInstance() {
        return sInstance;
    }

    public void enableDefaultAppLockIfAvailable(Application application) {
        // Only the first call registers. Later calls are ignored even when they pass another
        // Application, so the callbacks are never registered twice.
        if (mCurrentAppLock == null) {
            mCurrentAppLock = new AppLock(application);
            application.registerActivityLifecycleCallbacks(mCurrentAppLock);
        }
    }

    /** Null until enableDefaultAppLockIfAvailable has run. */
    public AppLock getCurrentAppLock() {
        return mCurrentAppLock;
    }

    public static class AppLock implements Application.ActivityLifecycleCallbacks {
        /**
         * 60 * 1000 = 60000 ms, so the app must spend one minute in the background before the
         * pattern is asked for again.
         */
        private static final long TIMEOUT = 60 * 1000;
        private final SharedPreferences mPrefs;
        private final Set<String> mDisabled = new HashSet<>();
        private long mLastActive;
        /**
         * Counts the activities that are started; 0 means the app is in the background.
         */
        private int mStarted;

        AppLock(Context context) {
            mPrefs = context.getSharedPreferences("app_lock", Context.MODE_PRIVATE);
        }

        /**
         * Entries are compared with activity.getClass().getName(), so they must be fully qualified
         * class names. names must not be null, and the new list replaces the previous one.
         */
        public void setDisabledActivities(String[] names) {
            mDisabled.clear();
            mDisabled.addAll(Arrays.asList(names));
        }

        /** Stores the pattern's hash; null removes the lock. */
        public void setPassword(String password) {
            mPrefs.edit().putString("password", password == null ? null : LockUtils.getMd5Hash(password)).apply();
        }

        /** Keeps the hash of the account password the lock was set up with. */
        public void setEncryptPassword(String password) {
            mPrefs.edit().putString("account_password", password == null ? null : LockUtils.getMd5Hash(password)).apply();
        }

        public boolean verifyPassword(String password) {
            String hash = mPrefs.getString("password", null);
            // Returns false when no pattern is set or when password is null; otherwise the two
            // hashes are compared.
            return hash != null && password != null && hash.equals(LockUtils.getMd5Hash(password));
        }

        public boolean isPasswordLocked() {
            return mPrefs.getString("password", null) != null;
        }

        public void disable() {
            setPassword(null);
        }

        /** The next screen shown asks for the pattern. */
        public void forcePasswordLock() {
            // A value of 0 makes the elapsed time exceed TIMEOUT on the next resume, and
            // onActivityPaused leaves the 0 in place.
            mLastActive = 0;
        }

        /** No pattern is asked for until the app goes to the background again. */
        public void skipPasswordLock() {
            mLastActive = System.currentTimeMillis();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // mLastActive starts at 0, so with a pattern set the first screen resumed after
            // process start asks for it. LockActivity is excluded so that it never starts itself.
            if (isPasswordLocked() && !(activity instanceof LockActivity)
                    && !mDisabled.contains(activity.getClass().getName())
                    && System.currentTimeMillis() - mLastActive > TIMEOUT) {
                // The time is set before LockActivity starts, so screens resumed within TIMEOUT do
                // not open a second lock.
                mLastActive = System.currentTimeMillis();
                activity.startActivity(new Intent(activity, LockActivity.class));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mStarted++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The background time begins when the last started activity stops. For example,
            // stopping at t and resuming at t + 61000 opens the lock, but resuming at t + 59000
            // does not.
            if (--mStarted == 0) {
                mLastActive = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Refreshes the time while the user switches screens in the foreground, but keeps a
            // forced 0 until the next resume.
            if (mLastActive != 0) {
                mLastActive = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
