/*
 * Static helpers that report device and app state to the SDK: SIM presence, airplane mode,
 * permissions, mobile data, network class, default data slot and subscription, network operator,
 * app signature, resource IDs, WebView setup, process name and image loading. Many queries call
 * hidden TelephonyManager, SubscriptionManager or SystemProperties methods by reflection and catch
 * Throwable, so they return a fallback value instead of throwing. getNetworkType3 chains several
 * of these: it finds the default data slot, then that slot's subscription, then the reflected
 * network type, then system properties, then the plain TelephonyManager type. Each type is mapped
 * to a class of 2, 3, 4 or 5, with 0 meaning unknown.
 */
package cn.jiguang.verifysdk.http;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;

public class AndroidUtils {

    /**
     * Checks three sources in order and stops at the first that shows a SIM. First come the
     * comma-joined gsm.sim.state properties, where any entry other than ABSENT or NOT_READY
     * counts, so "ABSENT,LOADED" gives true. Next comes the reflected per-slot state for slots 0
     * and 1, then the default getSimState. result starts as true, so an exception reports a SIM as
     * present.
     */
    public static boolean hasSimCard(Context context) {
        boolean result = true;
        try {
            String simStates = getSystemProperty(context, "gsm.sim.state");
            final String sim2State = getSystemProperty(context, "gsm.sim.state.2");
            if (!TextUtils.isEmpty(sim2State)) {
                simStates += ("," + sim2State);
            }
            VerifyLog.debugMessage("AndroidUtils", "[hasSimCard] sim states. " + simStates);
            String[] simStateArray = TextUtils.isEmpty(simStates) ? null : simStates.split(",");
            boolean simPresent = false;
            if (simStateArray != null) {
                for (String sim : simStateArray) {
                    if (!("ABSENT".equalsIgnoreCase(sim) || "NOT_READY".equalsIgnoreCase(sim))) {
                        simPresent = true;
                        break;
                    }
                }
            }
            if (simPresent) {
                return true;
            }

            final int simState0 = getSimState2(context, 0);
            final int simState1 = getSimState2(context, 1);
            // getSimState2 returns SIM_STATE_ABSENT when reflection fails, so a failed lookup
            // alone never reports a SIM, but either slot in any other state, including UNKNOWN,
            // gives true.
            if (simState0 != TelephonyManager.SIM_STATE_ABSENT || simState1 != TelephonyManager.SIM_STATE_ABSENT) {
                return true;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final int simState = tm.getSimState();
            VerifyLog.debugMessage("AndroidUtils", "[hasSimCard] sim states. " + simState);
            result = (simState != TelephonyManager.SIM_STATE_ABSENT);
        } catch (Throwable e) {
            VerifyLog.debugMessage("AndroidUtils", "hasSimCard error:" + e.getMessage());
        }
        return result;
    }

    public static boolean isAirplaneModeOn(Context mContext) {
        // Starts as true, so a failed settings read reports airplane mode as on.
        boolean result = true;
        try {
            result = (Settings.System.getInt(mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1);
        } catch (Throwable e) {
            VerifyLog.debugMessage("AndroidUtils", "IsAirModeOn error:" + e.getMessage());
        }
        return result;
    }

    public static boolean hasPermission(Context context, String permission) {
        boolean result = false;
        try {
            // Asks the package manager about this app's own package, so it reflects the manifest
            // grant as the package manager reports it; any error gives false.
            result = (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        } catch (Throwable e) {
            VerifyLog.debug("AndroidUtils", "hasPermission " + permission + " error :", e);
        }
        return result;
    }

    public static boolean isHuaweiDevice() {
        if ("huawei".equalsIgnoreCase(Build.BRAND)) {
            return true;
        }
        return false;
    }

    /**
     * Calls the hidden getSimState(int) overload for one slot; any failure, such as the method
     * being absent, yields SIM_STATE_ABSENT.
     */
    private static int getSimState2(Context context, int slotId) {
        int result = TelephonyManager.SIM_STATE_ABSENT;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = TelephonyManager.class.getDeclaredMethod("getSimState", int.class);
            method.setAccessible(true);
            result = (int) method.invoke(tm, new Object[]{slotId});
        } catch (Throwable e) {
            VerifyLog.fatal("AndroidUtils", e.getMessage());
        }
        return result;
    }

    /**
     * True only when the default SIM state is READY and the global "mobile_data" setting equals 1;
     * a missing setting counts as 0, that is off.
     */
    private static boolean isMobileDataEnabledStrict(Context context) {
        boolean result = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                final int simState = telephonyManager.getSimState();
                result = (simState == TelephonyManager.SIM_STATE_READY) &&
                        (Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1);
            }
        } catch (Throwable e) {
            VerifyLog.error("AndroidUtils", "isMobileDataEnabledStrict error . " + e, e);
        }
        VerifyLog.infoMessage("AndroidUtils", " is mobile data enabled strict = " + result);
        return result;
    }

    /**
     * Reads the hidden ConnectivityManager.getMobileDataEnabled() by reflection; with strict set,
     * the result must also pass isMobileDataEnabledStrict.
     */
    public static boolean isMobileDataEnabled(Context mContext, boolean strict) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            boolean result = (boolean) method.invoke(cm);
            VerifyLog.infoMessage("AndroidUtils", "is mobile data enabled . = " + result);
            // the strict check always runs, even when the reflected value is already false
            return strict ? (result & isMobileDataEnabledStrict(mContext)) : result;
        } catch (Throwable e) {
            VerifyLog.error("AndroidUtils", "isMobileEnableReflex " + e.getMessage(), e);
        }
        // When reflection fails the answer is !strict: non-strict callers assume data is on,
        // strict callers assume it is off.
        return !strict;
    }


    /**
     * Integer.toHexString sign-extends negative bytes, so (byte) 0xAB gives "ffffffab" and only
     * the last two digits are kept, while 0x0A gives "a" and gets a leading zero. The output is
     * uppercase pairs joined by colons, so {0x0A, (byte) 0xFF} gives "0A:FF".
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i]);
            int hexLen = hex.length();
            if (hexLen == 1) {
                hex = "0" + hex;
            }
            if (hexLen > 2) {
                hex = hex.substring(hexLen - 2, hexLen);
            }
            result.append(hex.toUpperCase());
            if (i < bytes.length - 1) {
                result.append(':');
            }
        }
        return result.toString();
    }


    /**
     * Returns the MD5 of the first signing certificate as 32 lowercase hex characters with the
     * colons removed; any error, including an empty signature array at signs[0], leaves the empty
     * string.
     */
    public static String getAppSignature(Context context) {
        String sign = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signs = packageInfo.signatures;

            Signature sig = signs[0];

            sign = bytesToHex(
                    MessageDigest.getInstance("MD5").digest(sig.toByteArray())).replace(
                    ":", "").toLowerCase();
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "get App Sign error :" + e);
        }
        return sign;
    }

    public static boolean hasActivityResolves(Context context, Class<?> activity) {
        boolean result = false;
        try {
            Intent intent = new Intent(context, activity);
            // A non-null resolve means the given activity class can be started through an explicit
            // intent from this context.
            result = context.getPackageManager().resolveActivity(intent, 0) != null;
        } catch (Throwable e) {
            VerifyLog.debugMessage("AndroidUtils", "hasActivityResolves error:" + e.getMessage());
        }
        return result;
    }

    /**
     * getIdentifier returns 0 when no resource matches, and getResourceId also maps exceptions to
     * 0, so these three lookups throw NotFoundException carrying the name instead of returning 0.
     */
    public static int getDrawableId(Context context, String name) {
        int i = getResourceId(context, name, "drawable");
        if (i == 0) {
            throw new Resources.NotFoundException(name);
        }
        return i;
    }

    public static int getStyleId(Context context, String name) {
        int i = getResourceId(context, name, "style");
        if (i == 0) {
            throw new Resources.NotFoundException(name);
        }
        return i;
    }

    public static int getAnimId(Context context, String name) {
        int i = getResourceId(context, name, "anim");
        if (i == 0) {
            throw new Resources.NotFoundException(name);
        }
        return i;
    }

    private static int getResourceId(Context context, String name, String defType) {
        try {
            String packageName = context.getPackageName();
            int i =
                    context.getResources().getIdentifier(name, defType,
                            packageName);
            return i;
        } catch (Throwable e) {
            return 0;
        }
    }

    private static int getNetworkTypeFromTelephony(Context context) {
        // -1 stays when the query throws, and getNetworkClass maps -1 to 0 through its default
        // branch.
        int networkType = -1;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkType = tm.getNetworkType();
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "get getNetworkType error :" + e);
        }
        return networkType;
    }

    /**
     * Maps a network type name, as found in the gsm.network.type properties, to a class by
     * substring checks in the order written, and the first match wins. "LTE" and "IWLAN" give 4,
     * "NR" gives 5, "HSPA+" gives 3, and "GPRS" gives 2. A name with none of these, or a null or
     * empty name, gives 0.
     */
    private static int getNetworkClassByName(String network) {
        VerifyLog.trace("AndroidUtils", "getNetworkClass networkTypeName:" + network);
        if (TextUtils.isEmpty(network)) {
            return 0;
        }
        network = network.toLowerCase();
        if (network.contains("lte") || network.contains("iwlan")) {
            return 4;
        }
        if (network.contains("nr")) {
            return 5;
        }
        if (network.contains("unknown")) {
            return 0;
        }
        if (network.contains("gprs") || network.contains("edge") || network.contains("cdma")
                || network.contains("1xrtt") || network.contains("iden")) {
            return 2;
        }
        if (network.contains("umts") || network.contains("evdo") || network.contains("hsdpa") || network.contains("hsupa")
                || network.contains("hspa") || network.contains("ehrpd") || network.contains("scdma")) {
            return 3;
        }
        return 0;
    }

    /**
     * Maps a TelephonyManager network type code to a class: 2 for older data types, 3 for the
     * UMTS/EVDO/HSPA family, 4 for LTE, IWLAN and code 19, and 5 for NR. Unknown, -1 and unlisted
     * codes fall to the default branch, whose inner switch still catches LTE (13), GSM (16) and
     * IWLAN (18) before returning 0.
     */
    private static int getNetworkClass(int networkType) {
        VerifyLog.trace("AndroidUtils", "getNetworkClass networkType:" + networkType);
        switch (networkType) {
            case /* 7 */TelephonyManager.NETWORK_TYPE_1xRTT:
            case /* 4 */TelephonyManager.NETWORK_TYPE_CDMA:
            case /* 11 */TelephonyManager.NETWORK_TYPE_IDEN:
            case /* 2 */TelephonyManager.NETWORK_TYPE_EDGE:
            case /* 1 */TelephonyManager.NETWORK_TYPE_GPRS:
                return 2;
            case /*14*/TelephonyManager.NETWORK_TYPE_EHRPD:
            case /*15*/TelephonyManager.NETWORK_TYPE_HSPAP:
            case /*8*/TelephonyManager.NETWORK_TYPE_HSDPA:
            case /*10*/TelephonyManager.NETWORK_TYPE_HSPA:
            case /*9*/TelephonyManager.NETWORK_TYPE_HSUPA:
            case /*12*/TelephonyManager.NETWORK_TYPE_EVDO_B:
            case /* 6 */TelephonyManager.NETWORK_TYPE_EVDO_0:
            case /*5*/TelephonyManager.NETWORK_TYPE_EVDO_A:
            case /* 3 */TelephonyManager.NETWORK_TYPE_UMTS:
            case /* 17 */TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case 19: // LTE carrier aggregation
                return 4;
            case /* 20*/ TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            case /* 0 */TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                switch (networkType) {
                    case /*13*/TelephonyManager.NETWORK_TYPE_LTE:
                        return 4;
                    case /*16*/ TelephonyManager.NETWORK_TYPE_GSM:
                        return 2;
                    case /*18*/ TelephonyManager.NETWORK_TYPE_IWLAN:
                        return 4;
                }
                return 0;
        }
    }

    private static int getNetworkTypeByReflection(Context context, int subscriptionId) {
        int networkType = -1;
        // A -1 subscription means none was found, so the type is reported as -1, which
        // getNetworkClass turns into 0.
        if (subscriptionId == -1) {
            return -1;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class c = Class.forName("android.telephony.TelephonyManager");
            // Looks up the hidden getNetworkType(int) overload, which takes a subscription id
            // rather than a slot.
            Method method = c.getDeclaredMethod("getNetworkType", new Class[]{int.class});
            method.setAccessible(true);
            networkType = (int) method.invoke(tm, new Object[]{subscriptionId});
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "getNetOperatorReflex error:" + e);
        }
        return networkType;
    }

    /**
     * Tries the static getDefaultDataSubscriptionId first. On API 22 and up it also calls the
     * instance method getDefaultDataSubId, logging its value and using it only when the first
     * attempt left -1. The result stays -1 when both fail.
     */
    private static int getDefaultSubscriptionId(Context context) {
        int subId = -1;
        try {
            Class<?> subscriptionManagerCls = Class.forName("android.telephony.SubscriptionManager");
            Method getDefaultDataSubscriptionIdMtd = subscriptionManagerCls.getDeclaredMethod("getDefaultDataSubscriptionId");
            getDefaultDataSubscriptionIdMtd.setAccessible(true);
            subId = (int) getDefaultDataSubscriptionIdMtd.invoke(null);
            VerifyLog.trace("AndroidUtils", "getsubid mtd2 subid = " + subId);
        } catch (Throwable e) {
            VerifyLog.fatal("AndroidUtils", "getSubId error:" + e);
        }
        try {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subMgr = SubscriptionManager.from(context.getApplicationContext());
                Method getDefaultDataSubIdMtd = subMgr.getClass().getMethod("getDefaultDataSubId");
                // This call is made only for the log; the value is fetched again below if it is
                // needed.
                VerifyLog.trace("AndroidUtils", "subid = " + getDefaultDataSubIdMtd.invoke(subMgr));
                if (subId == -1) {
                    subId = (int) getDefaultDataSubIdMtd.invoke(subMgr);
                }
            }
        } catch (Throwable e) {
            VerifyLog.fatal("AndroidUtils", "getSubId error:" + e);
        }
        return subId;
    }

    /**
     * Asks the hidden static SubscriptionManager.getSubId(slot) for the subscription ids on that
     * slot and takes the first one. A negative slot, an empty array or any failure, including a
     * null array that throws on .length, falls back to the default data subscription.
     */
    public static int getSubscriptionId(Context context, int slotId) {
        int subId = -1;
        if (slotId >= 0) {
            try {
                Class<?> subscriptionManagerCls = Class.forName("android.telephony.SubscriptionManager");
                Method getSubIdMtd = subscriptionManagerCls.getDeclaredMethod("getSubId", int.class);
                getSubIdMtd.setAccessible(true);
                int[] subids = (int[]) getSubIdMtd.invoke(null, slotId);
                VerifyLog.trace("AndroidUtils", "subids = " + Arrays.toString(subids));
                if (subids.length > 0) {
                    subId = subids[0];
                }
                VerifyLog.trace("AndroidUtils", "getsubid mtd1  subid = " + subId);
            } catch (Throwable e) {
                VerifyLog.fatal("AndroidUtils", "getSubId error:" + e);
            }
        }

        if (subId == -1) {
            subId = getDefaultSubscriptionId(context);
        }
        return subId;
    }

    /**
     * Finds the slot index of the default data SIM, or -1. With phone permission it reads the slot
     * from getDefaultDataSubscriptionInfo. Otherwise, or when that yields no slot, it uses the
     * hidden getDefaultDataPhoneId. Below API 22 it always returns -1.
     */
    public static Integer getDefaultDataPhoneId(Context context, boolean hasPhoneState) {
        int slotId = -1;
        try {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subMgr = SubscriptionManager.from(context.getApplicationContext());
                if (hasPhoneState) {
                    try {
                        Method dataSubScriptionInfoMtd = subMgr.getClass().getMethod("getDefaultDataSubscriptionInfo");
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) dataSubScriptionInfoMtd.invoke(subMgr);
                        if (subscriptionInfo != null) {
                            slotId = subscriptionInfo.getSimSlotIndex();
                        }
                    } catch (Throwable e) {
                        VerifyLog.fatal("AndroidUtils", "getDefaultDataSubscriptionInfo error . :" + e);
                    }
                }
                if (slotId < 0) {
                    Method getDefaultDataPhoneIdMtd = subMgr.getClass().getMethod("getDefaultDataPhoneId");
                    if (getDefaultDataPhoneIdMtd != null) {
                        slotId = (Integer) getDefaultDataPhoneIdMtd.invoke(subMgr);
                        // The method is invoked a second time only to log the slot.
                        VerifyLog.verbose("AndroidUtils", "slot id is :" + ((Integer) getDefaultDataPhoneIdMtd.invoke(subMgr)).intValue());
                    }
                }
            }
        } catch (Throwable e) {
            VerifyLog.fatal("AndroidUtils", "getDefaultDataPhoneId error e2:" + e);
        }
        VerifyLog.trace("AndroidUtils", "getDefaultDataPhoneId is :" + slotId);
        return slotId;
    }

    /**
     * Gives the two-letter code from getOperatorByCode, a raw unmatched operator code, or null
     * when the code is empty or lookup fails.
     */
    public static String getNetOperator(Context context) {
        try {
            return getOperatorByCode(getOperator(context, null));
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "getNetOperatorReflex error:" + e);
        }
        return null;
    }

    /**
     * Matches the leading digits of the operator code against fixed prefix groups, each group
     * mapping to one two-letter code, so "46001" gives "CU". A non-empty code that matches no
     * prefix is returned unchanged, and an empty one gives null.
     */
    private static String getOperatorByCode(final String netOperator) {
        if (TextUtils.isEmpty(netOperator)) {
            return null;
        }
        if (netOperator.startsWith("46000") || netOperator.startsWith("46002") || netOperator.startsWith("46007") ||
                netOperator.startsWith("46008") || netOperator.startsWith("46004") || netOperator.startsWith("46013")) {
            return "CM";
        } else if (netOperator.startsWith("46001") || netOperator.startsWith("46006") || netOperator.startsWith("46009") ||
                netOperator.startsWith("46010")) {
            return "CU";
        } else if (netOperator.startsWith("46003") || netOperator.startsWith("46005") || netOperator.startsWith("46011") ||
                netOperator.startsWith("46012")) {
            return "CT";
        }
        return netOperator;
    }

    public static boolean isDisabled(Context context) {
        // Returns false for any context.
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo intfInfo = connectMgr.getActiveNetworkInfo();
            // No active network, or an exception from the query, gives false.
            if (null != intfInfo && intfInfo.isConnected()) {
                result = true;
            }
        } catch (Throwable e) {
        }
        return result;
    }

    public static boolean isMobileNetwork(Context context) {
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo intfInfo = connectMgr.getActiveNetworkInfo();
            if (null != intfInfo && intfInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "isMobileNetwork error:" + e);
        }
        return false;
    }

    /**
     * Picks the entry for the given slot from the comma-joined gsm.network.type properties and
     * classifies it by name. With "LTE,NR", slot 0 gives 4 and slot 1 gives 5. A negative slot, a
     * slot past the end of the list or any failure gives 0.
     */
    private static int getNetworkClassFromProp(Context context, int slotId) {
        if (slotId < 0) {
            return 0;
        }
        try {
            String simTypes = getSystemProperty(context, "gsm.network.type");
            final String sim2Type = getSystemProperty(context, "gsm.network.type.2");
            if (!TextUtils.isEmpty(sim2Type)) {
                simTypes += ("," + sim2Type);
            }
            VerifyLog.debugMessage("AndroidUtils", "[getNetworkClassFromProp] gsm network type. " + simTypes + " slot id = " + slotId);
            String[] simTypeArray = TextUtils.isEmpty(simTypes) ? null : simTypes.split(",");
            return getNetworkClassByName((simTypeArray != null && simTypeArray.length > slotId) ? simTypeArray[slotId] : null);
        } catch (Throwable e) {
            VerifyLog.error("AndroidUtils", "[getNetworkClassFromProp] error . " + e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Returns a network class of 2 to 5, or 0 when unknown, for the default data SIM. The
     * permission checked is READ_PHONE_NUMBERS on API 30 and up and READ_PHONE_STATE below that.
     * Without it the reflected per-subscription step is skipped. Each later source runs only while
     * the class is still 0, so if the reflected type is 13 (LTE) the result is 4 and the property
     * and TelephonyManager reads never happen.
     */
    public static int getNetworkType3(Context context) {
        final String perMission = (VERSION.SDK_INT >= VERSION_CODES.R) ?
                Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;
        boolean hasPhoneState = hasPermission(context, perMission);
        int slotId = getDefaultDataPhoneId(context, hasPhoneState);
        try {
            int type = 0;
            if (hasPhoneState) {
                final int subscriptionId = getSubscriptionId(context, slotId);
                int networkType = getNetworkTypeByReflection(context, subscriptionId);
                type = getNetworkClass(networkType);
            }
            // The property fallback needs a real slot index to choose the entry, so it is skipped
            // when the default data slot is -1.
            if (type == 0 && slotId >= 0) {
                type = getNetworkClassFromProp(context, slotId);
            }
            if (type == 0) {
                int networkType = getNetworkTypeFromTelephony(context);
                type = getNetworkClass(networkType);
            }
            return type;
        } catch (Throwable e) {
            VerifyLog.error("AndroidUtils", "[getNetworkType] error . " + e.getMessage(), e);
            return 0;
        }
    }

    /**
     * First reads the hidden getNetworkOperatorForPhone for the default data phone id, looked up
     * without the permission path. If that gives nothing, it falls back to the public
     * getNetworkOperator. defSIMOperator is returned only when both are empty.
     */
    public static String getOperator(Context context, String defSIMOperator) {
        String simOperator = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Integer phoneId = getDefaultDataPhoneId(context, false);
            if (tm != null && phoneId != -1) {
                Class c = Class.forName("android.telephony.TelephonyManager");
                Method method = c.getDeclaredMethod("getNetworkOperatorForPhone", new Class[]{int.class});
                method.setAccessible(true);
                simOperator = (String) method.invoke(tm, new Object[]{phoneId});
            }
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "getOperator error:" + e);
        }
        try {
            if (TextUtils.isEmpty(simOperator)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    simOperator = tm.getNetworkOperator();
                }
            }
        } catch (Throwable e) {
        }
        return TextUtils.isEmpty(simOperator) ? defSIMOperator : simOperator;
    }

    /**
     * Turns on JavaScript and DOM storage, fits wide pages to the viewport, allows pinch zoom
     * without on-screen zoom buttons, bypasses the cache, and turns off saving of form data and
     * passwords.
     */
    public static void configureWebSettings(WebSettings settings) {
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
    }

    /**
     * The three interfaces are removed before the mixed-content call, so if setMixedContentMode
     * throws, the removals have already happened; any Throwable is only logged.
     */
    public static void fixWebViewSecurity(WebView webView) {
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        } catch (Throwable e) {
            VerifyLog.fatal("AndroidUtils", "fixSecure failed, error:" + e);
        }
    }


    /**
     * Calls the static SystemProperties.get(String) by reflection, where the receiver argument is
     * ignored for a static method. An empty string comes back on failure, which hasSimCard and
     * getNetworkClassFromProp treat as no value.
     */
    public static String getSystemProperty(Context context, String key) {
        String result = "";
        try {
            Class classType = context.getClassLoader().loadClass("android.os.SystemProperties");

            Method getMethod = classType.getMethod("get", new Class<?>[]{String.class});

            result = (String) getMethod.invoke(classType, new Object[]{new String(key)});
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isWifiNetwork(Context context) {
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo intfInfo = connectMgr.getActiveNetworkInfo();
            if (null != intfInfo && intfInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        } catch (Throwable e) {
            VerifyLog.errorMessage("AndroidUtils", "isWifiNetwork error:" + e);
        }
        return false;
    }

    /**
     * /proc/self/cmdline holds the process name followed by a NUL byte. The loop stops at that 0
     * byte, at end of stream (-1) or after 256 bytes. Null is returned when nothing was read or
     * the read fails.
     */
    public static String getCurrentProcessName() {
        FileInputStream filein = null;
        try {
            filein = new FileInputStream("/proc/self/cmdline");
            int ch;
            byte[] buffer = new byte[256];
            int position = 0;
            while ((ch = filein.read()) > 0 && position < buffer.length) {
                buffer[position++] = (byte) ch;
            }
            if (position > 0) {
                return new String(buffer, 0, position, "UTF-8");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (filein != null) {
                try {
                    filein.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Only a path containing the file separator is loaded. The first decode sets
     * inJustDecodeBounds, so it reads only the dimensions and returns no bitmap. The second decode
     * applies the sample size, and if it fails the drawable wraps a null bitmap.
     */
    public static Drawable getBitmapDrawable(final String filePath) {
        if (!TextUtils.isEmpty(filePath) && filePath.contains(File.separator)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(filePath, options);
            return new BitmapDrawable(null, bitmap);
        }
        return null;
    }

    /**
     * Landscape images wider than 960 and portrait images taller than 1280 are downsampled by
     * integer division, so 3000x2000 gives 3 and 1080x2560 gives 2. Square images and images
     * within those limits get 1.
     */
    private static int calculateInSampleSize(int outWidth, int outHeight) {
        int inSampleSize = 1;
        if (outWidth > outHeight && outWidth > 960) {
            inSampleSize = outWidth / 960;
        } else if (outHeight > outWidth && outHeight > 1280) {
            inSampleSize = outHeight / 1280;
        }
        return inSampleSize;
    }

    /**
     * Synchronized on the class; returns null when the package or icon lookup throws.
     */
    public static synchronized Drawable getAppIconDrawable(Context context) {
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            drawable = packageManager.getApplicationIcon(applicationInfo);
        } catch (Throwable e) {
            VerifyLog.fatal("AndroidUtils", "getAppIconDrawable error e:" + e);
        }
        return drawable;
    }

}
