/*
 * Stores key-value pairs in SharedPreferences, with one private file per IStorage name, through a
 * stateless singleton. put picks the typed editor call from the value's runtime type, and get
 * picks the typed read from the default's runtime type. Both resolve the Context through
 * StorageUtil, so a null Context works only after StorageUtil.init.
 */
package com.calnetor.common_storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage in SharedPreferences, one file per {@link IStorage} name. A value is read back
 * with the type of the default passed to get.
 */
public final class SPUtils {
    /**
     * The instance holds no state; it exists only so callers can go through getInstance.
     */
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A null context falls back to the one given to StorageUtil.init, or throws if init has not
     * run.
     */
    private static SharedPreferences prefs(Context context, IStorage storage) {
        return StorageUtil.context(context).getSharedPreferences(storage.getName(), Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value, IStorage storage) {
        SharedPreferences.Editor editor = prefs(context, storage).edit();
        // Storing null removes the key, so a later get returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text: a Double 1.5 becomes "1.5" and reads
            // back only through a String default.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory map at once and writes the file in the background, so an
        // immediate get already sees the value.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultValue when the key is absent or was stored with another
     * type.
     */
    public Object get(Context context, String key, Object defaultValue, IStorage storage) {
        SharedPreferences sp = prefs(context, storage);
        // Checked first so an absent key returns the default as is, even a null one.
        if (!sp.contains(key)) {
            return defaultValue;
        }
        // A value stored under another type throws ClassCastException: an int 5 read with the
        // default "x" returns "x".
        try {
            if (defaultValue instanceof String) {
                return sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            }
        } catch (ClassCastException e) {
            return defaultValue;
        }
        // Reached when the default is null or of another type; it returns the raw stored value
        // whatever its type, e.g. an Integer.
        return sp.getAll().get(key);
    }

    public void remove(Context context, String key, IStorage storage) {
        prefs(context, storage).edit().remove(key).apply();
    }
}
