/*
 * Wraps one private SharedPreferences file as a lazily created, app-wide singleton, with typed
 * encode and decode pairs, a first-run flag, clearing, and the size of the backing XML file.
 * getInstance takes its Context from Utils.getContext, so that context must be available before
 * the first call. Every write uses apply, so it returns before the value reaches disk, while reads
 * in the same process already see it.
 */
package com.branenix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnetor.common_utils.Utils;

import java.io.File;

/**
 * App-wide key-value store (the role MMKV had), kept in one SharedPreferences file.
 */
public class MMKVUtils {

    private static final String NAME = "rf_mmkv";
    private static final String KEY_FIRST_RUN = "isFirstRun";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile MMKVUtils instance;

    private final SharedPreferences sp;

    private MMKVUtils(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static MMKVUtils getInstance() {
        if (instance == null) {
            synchronized (MMKVUtils.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a store.
                    instance = new MMKVUtils(Utils.getContext());
                }
            }
        }
        return instance;
    }

    /** Removes every value. */
    public static void remove() {
        // Clears every key, the first-run flag included, so isFirstRun returns true again
        // afterwards.
        getInstance().sp.edit().clear().apply();
    }

    public static void remove(String key) {
        getInstance().sp.edit().remove(key).apply();
    }

    public void encode(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void encode(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void encode(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public String decodeString(String key) {
        // Returns null when the key is absent.
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        // Reading a key stored with another type, e.g. a boolean, throws ClassCastException.
        return sp.getString(key, defaultValue);
    }

    public boolean decodeBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public long decodeLong(String key) {
        // An absent key reads as 0, so a stored 0 cannot be told apart from never set.
        return sp.getLong(key, 0L);
    }

    public float decodeFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public boolean isFirstRun() {
        // Reads true until setFirstRun(false) has been stored.
        return sp.getBoolean(KEY_FIRST_RUN, true);
    }

    public void setFirstRun(boolean firstRun) {
        sp.edit().putBoolean(KEY_FIRST_RUN, firstRun).apply();
    }

    /** Bytes the stored values take on disk. */
    public long getValueSize() {
        // Measures the XML file that SharedPreferences keeps under the app's data directory; a
        // write still pending from apply may not be counted yet, and no file gives 0.
        File file = new File(Utils.getContext().getApplicationInfo().dataDir, "shared_prefs/" + NAME + ".xml");
        return file.exists() ? file.length() : 0L;
    }
}
