/*
 * Stores login values (OAID, auth, security key, device id) in the "quick_login_common" file
 * through the encrypted PreferenceStore. One instance is built from the first Context passed to
 * getInstance. OAID and device id are also cached in fields once set in this process, so their
 * getters skip decryption. Auth and the security key are decrypted from storage on every read.
 */
package cc.quicklogin.common.util;

import android.content.Context;
import android.text.TextUtils;

public class LoginPreferences extends PreferenceStore {

    private static LoginPreferences instance = null;

    private String oaid;
    private String deviceId;

    private LoginPreferences(Context context, String fileName) {
        super(context, fileName);
    }

    public static LoginPreferences getInstance(Context context) {

        if (instance == null) {
            synchronized (LoginPreferences.class) {
                if (instance == null) {
                    instance = new LoginPreferences(context, "quick_login_common");
                }
            }
        }
        return instance;
    }

    /**
     * Until setOaid runs in this process the field is null, and the stored value, or "", is
     * returned.
     */
    public String getOaid() {
        if (oaid == null) {
            return getStringOrEmpty("miit_oaid");
        } else {
            return oaid;
        }
    }

    /**
     * Null or empty values are ignored, so this setter cannot clear a stored OAID.
     */
    public void setOaid(String value) {
        if (!TextUtils.isEmpty(value)) {
            this.oaid = value;
            putString("miit_oaid", value);
        }
    }

    public String getAuth() {
        return getStringOrEmpty("auth");
    }

    public void setAuth(String value) {
        if (!TextUtils.isEmpty(value)) {
            putString("auth", value);
        }
    }

    /**
     * The generated token is only the returned default when nothing is stored; it is not written
     * back.
     */
    public String getSecurityKey() {
        return getString("security_key", Md5Utils.generateToken());
    }

    public void setSecurityKey(String key) {
        putString("security_key", key);
    }

    /**
     * Unlike getOaid, this also falls back to storage when the cached field is an empty string.
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(this.deviceId)) {
            return getStringOrEmpty("bitlib_device_id");
        }
        return this.deviceId;
    }

    /**
     * Any value is cached; a null cannot be encrypted, so encryptEcb stores "" and later reads
     * treat it as absent.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        putString("bitlib_device_id", deviceId);
    }
}
