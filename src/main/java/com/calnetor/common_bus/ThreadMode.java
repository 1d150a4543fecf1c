package com.calnetor.common_bus;

/**
 * The thread a subscriber method is called on.
 */
public enum ThreadMode {
    /** On the thread that posts. */
    POSTING,
    /** On the Android main thread. */
    MAIN_THREAD,
    /** On a background thread. */
    IO
}
