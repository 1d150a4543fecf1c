package com.calnetor.common_view.base;

import android.app.Application;

/**
 * Application base: tracks activities from the start and lets the app install its crash handler.
 */
public abstract class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity exists, so every activity is tracked.
        AppActivityManager.init(this);
        setCrashHandler();
    }

    public abstract void setCrashHandler();
}
