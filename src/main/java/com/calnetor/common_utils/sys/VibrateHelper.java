/*
 * Vibrates the device once for a given number of milliseconds when the hardware exists.
 */
package com.calnetor.common_utils.sys;

import android.content.Context;
import android.os.Vibrator;

/**
 * Short vibrations.
 */
public final class VibrateHelper {
    private VibrateHelper() {
    }

    public static void simpleVibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // On devices without a vibrator the call does nothing; the vibrate call itself needs the
        // VIBRATE permission.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
