/*
 * Shows short and long toasts with a context fallback to Utils.getContext() when none is given.
 * The *Safe variants wrap the call in a Runnable passed to runOnMain, which runs it at once on the
 * main thread or posts it there from other threads. Toasts must be created on a thread with a
 * Looper, which is why the posting path exists.
 */
package com.calnetor.common_utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calnetor.common_utils.Utils;

/**
 * Toasts. The *Safe variants may be called from any thread: they show on the main thread.
 */
public final class ToastUtils {
    /**
     * Created when the class loads and bound to the main looper, so posts from any thread run on
     * the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static Context ctx(Context context) {
        // A null context is replaced by the app-wide one, so a toast can be shown from code that
        // has no Activity.
        return context != null ? context : Utils.getContext();
    }

    public static void showShortToast(Context context, CharSequence text) {
        Toast.makeText(ctx(context), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, CharSequence text) {
        Toast.makeText(ctx(context), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortToastSafe(final Context context, final CharSequence text) {
        // context and text are captured as finals so the posted Runnable can use them after the
        // caller returns.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showShortToast(context, text);
            }
        });
    }

    public static void showShortToastSafe(final Context context, final int resId) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Uses the resource-id overload, so the string is resolved on the main thread when
                // the toast is made.
                Toast.makeText(ctx(context), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLongToastSafe(final Context context, final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                showLongToast(context, text);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is shown synchronously before this returns; elsewhere it
        // appears after the caller continues.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
