package com.calnetor.irobot.utils;

/** Network state callbacks of the legacy app. */
public class NetState {
    public interface OnNetStateChangeListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }
}
