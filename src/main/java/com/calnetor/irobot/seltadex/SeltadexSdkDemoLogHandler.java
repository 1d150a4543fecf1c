package com.calnetor.irobot.seltadex;

import android.util.Log;

import java.util.Observable;
import java.util.Observer;

/** Writes the Seltadex SDK's log lines to the app's log. */
public class SeltadexSdkDemoLogHandler implements Observer {
    @Override
    public void update(Observable observable, Object record) {
        // String.valueOf turns a null record into "null" instead of throwing.
        Log.d("SeltadexSdk", String.valueOf(record));
    }
}
