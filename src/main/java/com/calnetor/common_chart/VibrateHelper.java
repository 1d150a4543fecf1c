package com.calnetor.common_chart;

import android.content.Context;
import android.os.Vibrator;

/**
 * Helper for haptic feedback, used when a long press starts on a chart.
 */
public class VibrateHelper {
    /**
     * 振动
     * need permission android.permission.VIBRATE
     *
     * @param context
     * @param milliseconds 振动时间
     */
    public static void simpleVibrate(Context context, long milliseconds) {
        // Requires the VIBRATE permission. The value is cast straight from getSystemService
        // without any null check.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(milliseconds);
    }
}
