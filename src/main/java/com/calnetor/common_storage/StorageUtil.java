/*
 * Keeps one process-wide Context for the storage classes. A Context passed to context() wins over
 * the stored one, which is used only when the caller has none.
 */
package com.calnetor.common_storage;

import android.content.Context;

/**
 * Holds the application context for the storage classes.
 */
public final class StorageUtil {
    private static Context sContext;

    private StorageUtil() {
    }

    public static void init(Context context) {
        // Prefers the application context, so the stored field does not hold on to an activity.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Returns the given context's application context when one is given. With none given, it
     * returns the stored context, or throws if init has not run.
     */
    static Context context(Context given) {
        if (given != null) {
            return given.getApplicationContext() != null ? given.getApplicationContext() : given;
        }
        if (sContext == null) {
            throw new IllegalStateException("StorageUtil.init was not called");
        }
        return sContext;
    }
}
