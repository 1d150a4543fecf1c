package com.branenix.utils.click;


/**
 * Guards against double taps: check returns true (drop the tap) when the same view was tapped
 * less than 500 ms ago.
 */
public class AntiShake {

    private static final long INTERVAL = 500;
    private static Object lastView;
    private static long lastTime;

    public static synchronized boolean check(Object view) {
        long now = System.currentTimeMillis();
        // Identity comparison: only the last tapped object is remembered, across all views.
        boolean same = view == lastView;
        boolean shake = same && now - lastTime < INTERVAL;
        // Updated even for dropped taps, so taps every 400 ms on one view keep being dropped.
        lastView = view;
        lastTime = now;
        return shake;
    }
}
