/*
 * Wraps one SharedPreferences file opened in multi-process mode, with a single Editor that every
 * put method shares and applies at once. Strings are stored as hex ECB ciphertext under the token
 * from Md5Utils.generateToken, fetched again on each call. Ints, longs and booleans are stored as
 * plain values under the hashed key. Subclasses such as LoginPreferences build typed accessors on
 * these methods.
 */
package cc.quicklogin.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

// Keys are stored as MD5 hashes; string values are AES-encrypted
public abstract class PreferenceStore {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;

    public PreferenceStore(Context context, String name) {
        // MODE_MULTI_PROCESS makes the framework reload the file when another process has changed
        // it.
        this.prefs = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        this.editor = this.prefs.edit();
        this.context = context;
    }


    /**
     * apply() writes to disk asynchronously, but the in-memory map is updated at once, so an
     * immediate get sees the new value.
     */
    public void putInt(String key, int value) {
        String key1 = Md5Utils.md5(key);
        this.editor.putInt(key1, value);
        this.editor.apply();
    }


    public void putLong(String key, long value) {
        String key1 = Md5Utils.md5(key);
        this.editor.putLong(key1, value);
        this.editor.apply();
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
     */
    public void putBoolean(String key, Boolean value) {
        String key1 = Md5Utils.md5(key);
        this.editor.putBoolean(key1, value);
        this.editor.apply();
    }

    /**
     * A value that fails to encrypt, such as null, is stored as "" because encryptEcb returns ""
     * on failure, and the getters then treat it as absent.
     */
    public void putString(String key, String value) {
        String key1 = Md5Utils.md5(key);
        String token = Md5Utils.generateToken();
        String value1 = AesUtils.encryptEcb(value, token);
        this.editor.putString(key1, value1);
        this.editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String key1 = Md5Utils.md5(key);
        return this.prefs.getBoolean(key1, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        String key1 = Md5Utils.md5(key);
        return this.prefs.getInt(key1, defaultValue);
    }

    /**
     * An absent key and a stored "" both return defaultValue, while a value that fails to decrypt
     * returns "" rather than the default.
     */
    public String getString(String key, String defaultValue) {
        String key1 = Md5Utils.md5(key);
        String value1 = this.prefs.getString(key1, "");
        if (TextUtils.isEmpty(value1)) {
            return defaultValue;
        }
        String token = Md5Utils.generateToken();
        return AesUtils.decryptEcb(value1, token);
    }

    /**
     * An absent long reads as 0.
     */
    public long getLong(String key) {
        String key1 = Md5Utils.md5(key);
        return this.prefs.getLong(key1, 0);
    }

    /**
     * Same lookup as getString but with "" as the default.
     */
    public String getStringOrEmpty(String key) {
        String key1 = Md5Utils.md5(key);
        String value1 = this.prefs.getString(key1, "");
        if (TextUtils.isEmpty(value1)) {
            return "";
        }
        String token = Md5Utils.generateToken();
        return AesUtils.decryptEcb(value1, token);
    }


}
