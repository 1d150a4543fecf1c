/*
 * Reads device and app attributes through one Android Context: screen size and class, time zone, a
 * DRM device id, app version name, signing-certificate MD5, SIM state and the mobile-data switch.
 * One lazily created instance keeps the Context from the first getInstance call, so later calls
 * with another Context get that same object. The DRM, package, signature and telephony getters
 * catch their failures and fall back to "", null or false. NetworkUtils reads isSimReady and
 * isMobileDataEnabled through this singleton.
 */
package cc.quicklogin.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaDrm;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.TimeZone;
import java.util.UUID;

public class DeviceInfo {

    private static final byte[] keyBytes = new byte[]{0x67, 0x73, 0x26, 0x70, 0x09, 0x59, 0x60, 0x63, 0x53, 0x26, 0x6B, 0x4A, 0x2B, 0x71, 0x1C, 0x33};
    private static DeviceInfo instance;
    private Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * constructing an instance.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo(context);
                }
            }
        }
        return instance;
    }

    /**
     * Lowercase hex, two characters per byte with a leading zero under 0x10, e.g. 0x0A gives "0a"
     * and 0xFF gives "ff".
     */
    private String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (byte aBuf : buf) {
            int i = (aBuf & 0xff);
            if (i < 0x10) result.append("0");
            result.append(Long.toString(i, 16));
        }
        return result.toString();
    }

    /**
     * getRealMetrics reports the full display size; with no WindowManager the method returns null,
     * which the screen getters turn into 0.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = null;
        }
        return metrics;
    }

    /**
     * Short display name of the default zone with daylight time off, so the same name is returned
     * all year.
     */
    public String getTimeZoneName() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Returns 2 when the screen diagonal is at least 7 inches, 1 below that, and 0 when no
     * WindowManager is available.
     */
    public int getDeviceType() {
        int result = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Inches per axis are pixels over dpi, e.g. 1080/400 = 2.7 and 2340/400 = 5.85 give
            // sqrt(7.29 + 34.22) ≈ 6.44, so type 1.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            double screenInches = Math.sqrt(x + y);// 屏幕尺寸
            if (screenInches >= 7.0) {
                result = 2;
            } else {
                result = 1;
            }
        }
        return result;
    }

    public int getScreenWidth() {
        int result = 0;
        DisplayMetrics metrics = getDisplayMetrics(context);
        if (metrics != null) {
            result = metrics.widthPixels;
        }
        return result;
    }

    public int getScreenHeight() {
        int result = 0;
        DisplayMetrics metrics = getDisplayMetrics(context);
        if (metrics != null) {
            result = metrics.heightPixels;
        }
        return result;
    }


    public String getEmptyString() {
        return "";
    }

    /**
     * Reads the deviceUniqueId property from MediaDrm and formats each byte as two lowercase hex
     * characters; a null property, or any Exception or Error such as a missing DRM scheme, gives
     * null.
     */
    public String getDrmDeviceId() {
        String drmDeviceId = null;
        try {
            // Static UUID is fixed value define in DRM API
            UUID WIDEVINE_UUID = new UUID(0xedef8ba979d64aceL,0xa3c827dcd51d21edL);
            MediaDrm mediaDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] id = mediaDrm.getPropertyByteArray("deviceUniqueId");
            if (null == id) {
                return null;
            }
            StringBuilder hex = new StringBuilder();

            for (byte anId : id) {
                hex.append(String.format("%02x", anId));
            }

            drmDeviceId = hex.toString();
        } catch (Exception | Error ignored) {
        }


        return drmDeviceId;
    }

    public String getBlankString() {
        return "";
    }

    public String getRandomUuid() {
        return UUID.randomUUID().toString();
    }


    /**
     * Returns the manifest versionName, or "" when it is null or the package lookup fails.
     */
    public String getAppVersionName() {
        String result = "";
        PackageManager packageManager = context.getPackageManager();
        String version;
        try {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                version = info.versionName;
                if (version != null) {
                    result = version;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
        }
        return result;
    }


    /**
     * Calls getDataEnabled by reflection; null means unknown (no TelephonyManager, or the method
     * could not be found or invoked), so callers must not read null as false or true without
     * deciding.
     */
    @SuppressLint("MissingPermission")
    public Boolean isMobileDataEnabled() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            try {
                // getDeclaredMethod searches only the runtime class itself, not its superclasses,
                // so the method must be declared directly on the class TelephonyManager returns.
                Class<?> tmClass = Class.forName(tm.getClass().getName());
                Method getDataEnabled = tmClass.getDeclaredMethod("getDataEnabled");
                getDataEnabled.setAccessible(true);
                return (Boolean) getDataEnabled.invoke(tm);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * MD5 of the first signing certificate as 32 lowercase hex characters, or "" if there are no
     * signatures or anything fails; API 28+ reads current APK signers from SigningInfo, older
     * releases the legacy signatures array.
     */
    public String getSignatureMd5() {
        String sign = "";
        try {
            Signature[] signatures ;
            if (Build.VERSION.SDK_INT >= 28) {
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            }else{
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures != null && signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                sign = toHex(digest);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return sign;
    }


    /**
     * True only when a TelephonyManager exists and reports SIM_STATE_READY; any exception leaves
     * false, and the result is logged at info level.
     */
    public boolean isSimReady() {
        boolean result = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                result = true;
            }
            Logger.logInfo("Sim卡是否准备就绪? " + result);
        } catch (Exception ignored) {
        }
        return result;
    }

}
