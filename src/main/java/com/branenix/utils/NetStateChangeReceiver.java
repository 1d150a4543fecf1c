/*
 * Uses a single static receiver instance to listen for the connectivity broadcast, ask NetworkUtil
 * for the current network type, and pass the result to every registered observer. An observer gets
 * onNetDisconnected when there is no network, or onNetConnected with the type otherwise.
 * Registering the receiver with a Context and registering observers are separate static calls, and
 * observers stay referenced until unregistered.
 */
package com.branenix.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes and tells the registered observers the new state.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    /**
     * Order of registration is the order observers are called in.
     */
    private final List<NetStateChangeObserver> observers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkType type = NetworkUtil.getNetworkType(context);
            // Iterates over a copy, so an observer may unregister itself or others during its
            // callback without a ConcurrentModificationException.
            for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
                if (type == NetworkType.NETWORK_NO) {
                    observer.onNetDisconnected();
                } else {
                    observer.onNetConnected(type);
                }
            }
        }
    }

    public static void registerReceiver(Context context) {
        context.registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unRegisterReceiver(Context context) {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // catching it lets this be called more than once.
            context.unregisterReceiver(INSTANCE);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // contains uses equals, so an observer equal to one already present is not added again.
        if (observer != null && !INSTANCE.observers.contains(observer)) {
            INSTANCE.observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        INSTANCE.observers.remove(observer);
    }
}
