/*
 * Tells which maker a device comes from by comparing fixed names with the build manufacturer and
 * brand, and reads system properties by reflection. Each maker check passes its names to one
 * shared matcher. The property reader lets a ROM be spotted by whether a property is present.
 */
package cc.quicklogin.common.oaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 由 Build 的厂商/品牌与系统属性判断手机 ROM。
 */
class RomUtils {

    /**
     * Returns true when any given name equals the manufacturer or the brand, ignoring case. When
     * several names are given for related brands, a match on either one is enough.
     */
    private static boolean is(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    /** 读系统属性，读不到时返回默认值。 */
    @SuppressLint("PrivateApi")
    static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is not public API, so it is found by reflection. Any failure, from
            // a missing class to an invoke error, falls back to the default.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    static boolean isHuawei() {
        return is("HUAWEI");
    }

    static boolean isHonor() {
        return is("HONOR");
    }

    static boolean isXiaomi() {
        return is("Xiaomi");
    }

    static boolean isRedmi() {
        return is("Redmi");
    }

    static boolean isBlackShark() {
        return is("blackshark");
    }

    static boolean isVivo() {
        return is("vivo");
    }

    static boolean isOppo() {
        return is("OPPO", "realme");
    }

    static boolean isOnePlus() {
        return is("OnePlus");
    }

    static boolean isSamsung() {
        return is("samsung");
    }

    static boolean isAsus() {
        return is("asus");
    }

    static boolean isLenovo() {
        return is("LENOVO", "ZUK");
    }

    static boolean isMotorola() {
        return is("motorola");
    }

    static boolean isMeizu() {
        return is("Meizu");
    }

    static boolean isNubia() {
        return is("nubia");
    }

    static boolean isCoosea() {
        return is("COOSEA");
    }

    static boolean isCoolpad(Context context) {
        return is("Coolpad");
    }

    /** Freeme OS 带 ro.build.freeme.label 属性。 */
    static boolean isFreeme() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.freeme.label", ""));
    }
}
