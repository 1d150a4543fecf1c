/*
 * Detects whether the device's ROM offers an OAID provider and fetches the id from it, handing the
 * outcome to an OaidCallback. loadOaid walks a chain of RomUtils checks that either marks a
 * provider as present and fills the binding Intent, or defers to queryOaid for ROMs read through a
 * content provider or reflection. For bound services it waits on binderQueue for the binder
 * delivered by serviceConnection, wraps it with IdServiceStub, and asks isSupported, then
 * isTrackLimited, then getOaid. loadOaid can block its thread for up to three seconds; OaidSdk
 * runs it on a thread of its own.
 */
package cc.quicklogin.common.oaid;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.XorUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

class OaidRetriever {
    /**
     * Byte tables decoded with XorUtils.xorDecode where they are used. METHOD_NAME_GET_ID serves
     * both the provider call and the reflective method lookup in queryOaid.
     */
    private static final byte[] METHOD_NAME_GET_ID = {109, 111, 126, 69, 75, 67, 78};
    private static final byte[] MEIZU_SELECTION_ARG = {101, 107, 99, 110};
    private static final byte[] VIVO_ID_SUFFIX = {69, 75, 67, 78};
    private static final byte[] OBTAIN_METHOD_SUFFIX = {69, 107, 99, 110};
    private static final byte[] HEYTAP_PACKAGE_SUFFIX = {101, 122, 111, 100, 99, 110};
    private static final byte[] PERSIST_PROP_SUFFIX = {121, 127, 122, 122, 101, 120, 126, 111, 110};
    private final Context context;
    /**
     * Capacity-one hand-off from serviceConnection, whose callback runs on the main thread, to
     * loadOaid waiting on its own thread. poll empties it again.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // put waits while the queue still holds an earlier binder; if the wait is
                // interrupted, the exception is logged and the binder is dropped.
                binderQueue.put(iBinder);
            } catch (Throwable throwable) {
                Logger.logException(throwable);
            }
        }

        // Disconnects are ignored; calls on a binder already taken then fail into the stub's own
        // catch blocks.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    OaidRetriever(Context context) {
        this.context = context;
    }

    /**
     * Returns the lowercase hex SHA-1 of the first signing certificate, or null when package info,
     * signers or the digest are unavailable. API 28 and later read signingInfo's APK content
     * signers; older releases read the legacy signatures field.
     */
    private String getSignatureSha1() {
        String signatureBaseString = null;
        try {
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            } else {
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }

            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    byte[] publicKey = md.digest(signatureBytes);
                    StringBuilder stringBuilder = new StringBuilder();
                    // 0xFF & b lifts the signed byte into 0..255, and one-digit results get a
                    // leading zero so every byte is two characters. Byte -1 gives "ff"; byte 10
                    // gives "a", then "0a". A 20-byte digest becomes 40 characters.
                    for (byte b : publicKey) {
                        String hex = Integer.toHexString(0xFF & b);
                        if (hex.length() == 1) {
                            stringBuilder.append("0").append(hex);
                        } else {
                            stringBuilder.append(hex);
                        }
                    }
                    signatureBaseString = stringBuilder.toString();
                } catch (Throwable throwable) {
                    Logger.logException(throwable);
                }
            }
        } catch (Throwable throwable) {
            Logger.logException(throwable);
        }
        return signatureBaseString;
    }

    /**
     * Accepts a null callback, in which case the result is simply dropped.
     */
    private void notifyResult(OaidCallback callback, String oaid) {
        if (callback != null) {
            callback.onOaidResult(oaid);
        }
    }

    /**
     * The order of the nested RomUtils checks decides the branch for a device matching several of
     * them. Outcomes: unsupported delivers "". ROMs served by queryOaid return after it has
     * notified. The rest bind, query through the stub, unbind, then notify.
     */
    @SuppressLint("PrivateApi")
    void loadOaid(final OaidCallback onDevicesIdsListener) {
        try {
            Intent intent = new Intent();
            // Stays false unless a branch finds its provider; false ends the request with an empty
            // result.
            boolean isOaidSupported = false;
            PackageManager packageManager = context.getPackageManager();
            if (!RomUtils.isVivo()) {
                if (!RomUtils.isOppo() && !RomUtils.isOnePlus()) {
                    if (!RomUtils.isXiaomi() && !RomUtils.isRedmi() && !RomUtils.isBlackShark()) {
                        if (!RomUtils.isHuawei() && !RomUtils.isHonor()) {
                            if (!RomUtils.isSamsung()) {
                                if (RomUtils.isAsus()) {
                                    // Only this branch catches a missing package itself, leaving
                                    // the flag false. Elsewhere, getPackageInfo's
                                    // NameNotFoundException reaches the outermost catch, which
                                    // logs it and delivers "".
                                    try {
                                        if (packageManager.getPackageInfo("com.asus.msa.SupplementaryDID", 0) != null) {
                                            isOaidSupported = true;
                                        }
                                    } catch (PackageManager.NameNotFoundException ignored) {
                                    }
                                    if (isOaidSupported) {
                                        intent.setAction("com.asus.msa.action.ACCESS_DID");
                                        ComponentName componentName = new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
                                        intent.setComponent(componentName);
                                    }
                                } else if (RomUtils.isFreeme()) {
                                    if (packageManager.getPackageInfo("com.android.creator", 0) != null) {
                                        isOaidSupported = true;
                                    }
                                } else if (!RomUtils.isLenovo() && !RomUtils.isMotorola()) {
                                    if (RomUtils.isMeizu()) {
                                        if (packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null) {
                                            isOaidSupported = true;
                                        }
                                    } else if (RomUtils.isNubia()) {
                                        // Support is assumed from the API level alone: Q or newer.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            isOaidSupported = true;
                                        }
                                    } else if (!RomUtils.isCoolpad(context)) {
                                        if (RomUtils.isCoosea()) {
                                            KeyguardManager manager = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE));
                                            if (manager != null) {
                                                try {
                                                    // Support is assumed when a reflective isSupported
                                                    // call on KeyguardManager returns non-null; a
                                                    // missing method or failed call leaves it false.
                                                    isOaidSupported = manager.getClass().getDeclaredMethod("isSupported").invoke(manager) != null;
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        } else {
                                            if (packageManager.getPackageInfo("com.mdid.msa", 0) != null) {
                                                isOaidSupported = true;
                                            }
                                            if (isOaidSupported) {
                                                // The helper service is started before binding,
                                                // through startForegroundService on O and later, and
                                                // carries this app's package name.
                                                Intent mdidIntent = new Intent("com.bun.msa.action.start.service");
                                                mdidIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                                                mdidIntent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                                    context.startService(mdidIntent);
                                                } else {
                                                    context.startForegroundService(mdidIntent);
                                                }
                                                intent.setAction("com.bun.msa.action.bindto.service");
                                                intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                                                intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                                            }
                                        }
                                    } else {
                                        if (packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0) != null) {
                                            isOaidSupported = true;
                                        }
                                        if (isOaidSupported) {
                                            ComponentName componentName = new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService");
                                            intent.setComponent(componentName);
                                        }
                                    }
                                } else {
                                    if (packageManager.getPackageInfo("com.zui.deviceidservice", 0) != null) {
                                        isOaidSupported = true;
                                    }
                                    if (isOaidSupported) {
                                        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                                    }
                                }
                            } else {
                                if (packageManager.getPackageInfo("com.samsung.android.deviceidservice", 0) != null) {
                                    isOaidSupported = true;
                                }
                                if (isOaidSupported) {
                                    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                                }
                            }
                        } else {
                            String packageName;
                            if (packageManager.getPackageInfo("com.huawei.hwid", 0) != null) {
                                packageName = "com.huawei.hwid";
                                isOaidSupported = true;
                            } else if (packageManager.getPackageInfo("com.huawei.hwid.tv", 0) != null) {
                                packageName = "com.huawei.hwid.tv";
                                isOaidSupported = true;
                            } else {
                                packageName = "com.huawei.hms";
                                if (packageManager.getPackageInfo("com.huawei.hms", 0) != null) {
                                    isOaidSupported = true;
                                }
                            }
                            // Binds by action plus package, leaving the system to resolve the
                            // exact service class.
                            if (isOaidSupported) {
                                intent.setAction("com.uodis.opendevice.OPENIDS_SERVICE");
                                intent.setPackage(packageName);
                            }
                        }
                    } else {
                        try {
                            // Support here means the class can be loaded in this process;
                            // queryOaid loads it again to call its getter.
                            Class.forName("com.android.id.impl.IdProviderImpl");
                            isOaidSupported = true;
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    // The package name is built from a decoded suffix, and the action and
                    // component names reuse the same suffix.
                    String countryPackageSuffixName = "com.heytap." + XorUtils.xorDecode(HEYTAP_PACKAGE_SUFFIX);
                    if (packageManager.getPackageInfo(countryPackageSuffixName, 0) != null) {
                        isOaidSupported = true;
                    }
                    if (isOaidSupported) {
                        intent.setAction("action.com.heytap." + XorUtils.xorDecode(HEYTAP_PACKAGE_SUFFIX) + ".OPEN_ID_SERVICE");
                        intent.setComponent(new ComponentName(countryPackageSuffixName, "com.heytap." + XorUtils.xorDecode(HEYTAP_PACKAGE_SUFFIX) + ".IdentifyService"));
                    }
                }
            } else {
                // On P and later, support is read from a system property and is on only for the
                // value "1"; older releases count as unsupported. No Intent is prepared, because
                // queryOaid serves this ROM.
                int persistValue;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    persistValue = RomUtils.getSystemProperty("persist.sys.identifierid." + XorUtils.xorDecode(PERSIST_PROP_SUFFIX), "0").equals("1") ? 1 : 0;
                } else {
                    persistValue = 0;
                }
                isOaidSupported = persistValue != 0;
            }


            if (!isOaidSupported) {
                notifyResult(onDevicesIdsListener, "");
                return;
            }
            // These ROMs are read directly. queryOaid notifies the callback itself, so returning
            // here avoids a second notification; this return also lies outside the try whose
            // finally unbinds.
            if (RomUtils.isXiaomi() || RomUtils.isRedmi() || RomUtils.isBlackShark() || RomUtils.isVivo() || RomUtils.isMeizu() || RomUtils.isNubia() || RomUtils.isCoosea()) {
                queryOaid(onDevicesIdsListener);
                return;
            }

            String oaid = "";
            try {
                // On N and later, a non-empty cached value in Settings.Global is delivered
                // straight away and no service is bound.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        String cacheOaidValue = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                        if (!TextUtils.isEmpty(cacheOaidValue)) {
                            notifyResult(onDevicesIdsListener, cacheOaidValue);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Waits at most 3 seconds for the connection; on timeout it delivers "" and
                // returns.
                if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    IBinder proxy = binderQueue.poll(3, TimeUnit.SECONDS);
                    if (proxy == null) {
                        notifyResult(onDevicesIdsListener, "");
                        return;
                    }
                    // The package name, the signature hash and "OUID" become the stub's appId,
                    // appKey and secretKey. getOaid sends them only on the branch that writes
                    // three credential strings.
                    String sig = getSignatureSha1();
                    String packageName = context.getPackageName();
                    IOaidService idService = IdServiceStub.asInterface(context, proxy, packageName, sig, "OUID");
                    // Each gate must pass in order, supported and then not tracking-limited;
                    // otherwise oaid stays "" and that is what gets delivered.
                    if (idService != null && idService.isSupported()) {
                        if (!idService.isTrackLimited()) {
                            oaid = idService.getOaid();
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger.logException(throwable);
            } finally {
                // runs on every path, including the early returns above
                context.unbindService(serviceConnection);
            }
            // Runs only after the finally block has unbound the service.
            notifyResult(onDevicesIdsListener, oaid);
        } catch (Throwable throwable) {
            Logger.logException(throwable);
            notifyResult(onDevicesIdsListener, "");
        }
    }

    /**
     * Reads the id without binding, following the same RomUtils order that loadOaid used. It
     * notifies the callback and also returns the id. A null or empty id becomes "", and any
     * exception is logged and yields "".
     */
    public String queryOaid(OaidCallback oaidCallBack) {
        String id = null;
        try {
            if (!RomUtils.isXiaomi() && !RomUtils.isRedmi() && !RomUtils.isBlackShark()) {
                if (RomUtils.isVivo()) {
                    // Reads the "value" column of the first row from a content URI ending in a
                    // decoded suffix; if there is no row, id stays null.
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + XorUtils.xorDecode(VIVO_ID_SUFFIX));
                    Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && !cursor.isClosed()) {
                        if (cursor.moveToNext()) {
                            id = cursor.getString(cursor.getColumnIndex("value"));
                        }

                        cursor.close();
                    }
                } else {
                    ContentProviderClient providerClient;
                    Bundle bundle;
                    if (RomUtils.isCoosea()) {
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        // Calls a reflectively found KeyguardManager method named "obtain" plus a
                        // decoded suffix, and uses toString of a non-null result.
                        Object object = keyguardManager.getClass().getDeclaredMethod("obtain" + XorUtils.xorDecode(OBTAIN_METHOD_SUFFIX)).invoke(keyguardManager);
                        if (object != null) {
                            id = object.toString();
                        }
                    } else if (!RomUtils.isMeizu()) {
                        // A device that matches none of these checks leaves id null, which later
                        // becomes "".
                        if (RomUtils.isNubia()) {
                            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                            bundle = null;
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            // Calls a provider method named by the decoded METHOD_NAME_GET_ID. The
                            // client is closed on N and later and released on older releases. A
                            // bundle counts only when its "code" is 0; for example, code -1 or a
                            // missing code leaves id null.
                            providerClient = this.context.getContentResolver().acquireContentProviderClient(uri);
                            if (providerClient != null) {
                                String methodName = XorUtils.xorDecode(METHOD_NAME_GET_ID);
                                bundle = providerClient.call(methodName, null, null);
                                if (currentapiVersion >= Build.VERSION_CODES.N) {
                                    providerClient.close();
                                } else {
                                    providerClient.release();
                                }
                            }
                            if (bundle != null && bundle.getInt("code", -1) == 0) {
                                id = bundle.getString("id");
                            }
                        }
                    } else {
                        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        String[] selectionArgs = {XorUtils.xorDecode(MEIZU_SELECTION_ARG)};
                        // Queries with a decoded selection argument, and reads the value only when
                        // getColumnIndex returns a positive index.
                        Cursor cursor = this.context.getContentResolver().query(uri, null, null, selectionArgs, null);
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.moveToFirst();
                            int index = cursor.getColumnIndex("value");
                            if (index > 0) {
                                id = cursor.getString(index);
                            }

                            cursor.close();
                        }
                    }
                }
            } else {
                // Loads IdProviderImpl, creates an instance with its no-argument constructor and
                // invokes the decoded-name method with this Context; the result is cast to String.
                Class<?> idProviderClz = Class.forName("com.android.id.impl.IdProviderImpl");
                Method method = idProviderClz.getMethod(XorUtils.xorDecode(METHOD_NAME_GET_ID), Context.class);
                Object proxy = idProviderClz.newInstance();
                id = (String) method.invoke(proxy, context);
            }
        } catch (Throwable throwable) {
            Logger.logException(throwable);
        }

        if (TextUtils.isEmpty(id)) {
            id = "";
        }

        notifyResult(oaidCallBack, id);
        return id;
    }


}
