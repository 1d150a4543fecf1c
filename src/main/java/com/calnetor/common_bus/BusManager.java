/*
 * Process-wide event bus reached through getBus. register adds an object and replays each kept
 * sticky event to it. post walks the subscribers, and dispatch runs each one's @Subscribe methods
 * whose single parameter accepts the event. A method runs inline, on the main looper or on a
 * cached thread pool, as its ThreadMode asks. Methods are found by reflection once per class and
 * cached. Subscribers are matched by identity, not equals.
 */
package com.calnetor.common_bus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Event bus: post(event) calls every registered object's {@link Subscribe} methods whose parameter
 * type accepts the event, on the thread the annotation asks for.
 */
public final class BusManager {
    private static final String TAG = "BusManager";
    private static final BusManager BUS = new BusManager();

    /**
     * A copy-on-write list lets post iterate a snapshot without locking while register and
     * unregister change it.
     */
    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    /**
     * Empty lists are cached too, so classes without subscriber methods are not scanned again.
     */
    private final Map<Class<?>, List<Method>> mMethodCache = new ConcurrentHashMap<>();
    /**
     * Keyed by the event's exact runtime class, so a subclass event is kept beside, not in place
     * of, a sticky event of its parent class.
     */
    private final Map<Class<?>, Object> mStickyEvents = new ConcurrentHashMap<>();
    private final ExecutorService mIoExecutor = Executors.newCachedThreadPool();
    /**
     * Created on first use by mainHandler.
     */
    private Handler mMainHandler;

    private BusManager() {
    }

    public static BusManager getBus() {
        return BUS;
    }

    public synchronized void register(Object subscriber) {
        // A repeated register is ignored, so sticky events are not replayed to the same object
        // twice.
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        mSubscribers.add(subscriber);
        // Replays happen under the lock, and POSTING methods run on the registering thread before
        // register returns.
        for (Object sticky : mStickyEvents.values()) {
            dispatch(subscriber, sticky);
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (Object o : mSubscribers) {
            // Compares by identity, the same way isRegistered does.
            if (o == subscriber) {
                mSubscribers.remove(o);
            }
        }
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        for (Object subscriber : mSubscribers) {
            dispatch(subscriber, event);
        }
    }

    /**
     * Posts the event and keeps it, so objects registered later receive it too (the newest event
     * of each class is kept).
     */
    public void postSticky(Object event) {
        if (event == null) {
            return;
        }
        mStickyEvents.put(event.getClass(), event);
        post(event);
    }

    private boolean isRegistered(Object subscriber) {
        for (Object o : mSubscribers) {
            if (o == subscriber) {
                return true;
            }
        }
        return false;
    }

    private void dispatch(final Object subscriber, final Object event) {
        for (final Method method : findMethods(subscriber.getClass())) {
            // isInstance lets a method that takes IEvent or Object receive every event of that
            // type, not only its exact class.
            if (!method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            // The annotation is present, since findMethods keeps only annotated methods.
            ThreadMode mode = method.getAnnotation(Subscribe.class).threadMode();
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    // Registration is checked when the call runs, so an object unregistered before
                    // a queued IO or main-thread call runs does not receive the event.
                    if (isRegistered(subscriber)) {
                        invoke(subscriber, method, event);
                    }
                }
            };
            if (mode == ThreadMode.IO) {
                mIoExecutor.execute(call);
            } else if (mode == ThreadMode.MAIN_THREAD && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler().post(call);
            } else {
                call.run();
            }
        }
    }

    /**
     * Synchronized so that two threads calling this at the same time create only one Handler.
     */
    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "subscriber " + method + " not accessible", e);
        }
    }

    private List<Method> findMethods(Class<?> type) {
        List<Method> cached = mMethodCache.get(type);
        if (cached != null) {
            return cached;
        }
        List<Method> methods = new ArrayList<>();
        // Walks up the superclasses and stops at Object or the first class whose name starts with
        // java., android. or androidx.; for MyActivity extends BaseActivity extends
        // AppCompatActivity, only MyActivity and BaseActivity are scanned.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                // Only annotated methods with one parameter are kept, and bridge and synthetic
                // methods are skipped.
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1
                        && !m.isBridge() && !m.isSynthetic()) {
                    // Lets private subscriber methods be invoked.
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        mMethodCache.put(type, methods);
        return methods;
    }
}
