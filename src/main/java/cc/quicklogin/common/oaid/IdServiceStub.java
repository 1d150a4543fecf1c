/*
 * Wraps a remote OAID service binder and talks to it through raw Parcel transactions, choosing the
 * interface descriptor and the transaction codes from RomUtils checks on every call. asInterface
 * builds the wrapper once getDescriptor yields a non-empty descriptor. getOaid, isTrackLimited and
 * isSupported each write the interface token, transact on the remote binder and read back one
 * value. getOaidCode and getSupportCode pick the codes, and onTransact answers those same codes by
 * calling the getters. Descriptors are stored as byte tables and decoded with XorUtils.xorDecode
 * each time they are needed.
 */
package cc.quicklogin.common.oaid;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.XorUtils;

/**
 * Extends Binder so that onTransact can serve the same codes, while asBinder hands out the wrapped
 * remote binder rather than this object.
 */
public class IdServiceStub extends Binder implements IOaidService {
    /**
     * Binder received from the bound service; every outgoing transact goes through it.
     */
    private final IBinder remote;

    /**
     * appId, appKey and secretKey reach the remote only from getOaid: all three on one RomUtils
     * branch, appId alone on the context-taking branch, and none elsewhere.
     */
    public IdServiceStub(Context context, IBinder iBinder, String appId, String appKey, String secretKey) {
        this.context = context;
        this.remote = iBinder;
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
    }

    private final String appId;
    private final String appKey;
    private final String secretKey;
    /**
     * Kept because the context-taking RomUtils check is consulted whenever a descriptor or code is
     * chosen.
     */
    private final Context context;

    /**
     * Returns null when the binder is null or no descriptor can be derived. If the binder lives in
     * this process and its local interface implements IOaidService, that object is returned.
     * Otherwise a new wrapper holding the three credentials is returned.
     */
    public static IOaidService asInterface(Context context, IBinder iBinder, String appId, String appKey, String secretKey) {
        if (iBinder == null) {
            return null;
        } else {
            String descriptor = getDescriptor(context);
            if (TextUtils.isEmpty(descriptor)) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(descriptor);
            if (iInterface instanceof IOaidService) {
                return (IOaidService) iInterface;
            } else {
                return new IdServiceStub(context, iBinder, appId, appKey, secretKey);
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Encoded descriptor tables; getDescriptor picks one of them per call and decodes it with
     * XorUtils.xorDecode.
     */
    public static final byte[] DESCRIPTOR_PRIMARY = new byte[]{105, 101, 103, 36, 127, 101, 110, 99, 121, 36, 101, 122, 111, 100, 110, 111, 124, 99, 105, 111, 36, 107, 99, 110, 102, 36, 69, 122, 111, 100, 78, 111, 124, 99, 105, 111, 67, 110, 111, 100, 126, 99, 108, 99, 111, 120, 89, 111, 120, 124, 99, 105, 111};
    public static final byte[] DESCRIPTOR_SAMSUNG = new byte[]{105, 101, 103, 36, 121, 107, 103, 121, 127, 100, 109, 36, 107, 100, 110, 120, 101, 99, 110, 36, 110, 111, 124, 99, 105, 111, 99, 110, 121, 111, 120, 124, 99, 105, 111, 36, 67, 78, 111, 124, 99, 105, 111, 67, 110, 89, 111, 120, 124, 99, 105, 111};
    public static final byte[] DESCRIPTOR_ASUS = new byte[]{105, 101, 103, 36, 107, 121, 127, 121, 36, 103, 121, 107, 36, 89, 127, 122, 122, 102, 111, 103, 111, 100, 126, 107, 120, 115, 78, 67, 78, 36, 67, 78, 99, 110, 75, 99, 110, 102, 67, 100, 126, 111, 120, 108, 107, 105, 111};
    public static final byte[] DESCRIPTOR_ALT = new byte[]{105, 101, 103, 36, 98, 111, 115, 126, 107, 122, 36, 101, 122, 111, 100, 99, 110, 36, 67, 69, 122, 111, 100, 67, 78};
    public static final byte[] DESCRIPTOR_OTHER = new byte[]{105, 101, 103, 36, 112, 127, 99, 36, 110, 111, 124, 99, 105, 111, 99, 110, 121, 111, 120, 124, 99, 105, 111, 36, 67, 78, 111, 124, 99, 105, 111, 99, 110, 67, 100, 126, 111, 120, 108, 107, 105, 111};
    public static final byte[] DESCRIPTOR_GENERIC = new byte[]{105, 101, 103, 36, 105, 101, 101, 102, 122, 107, 110, 36, 110, 111, 124, 99, 105, 111, 99, 110, 121, 127, 122, 122, 101, 120, 126, 36, 67, 78, 111, 124, 99, 105, 111, 67, 110, 71, 107, 100, 107, 109, 111, 120};
    public static final byte[] DESCRIPTOR_MEIZU = new byte[]{105, 101, 103, 36, 107, 100, 110, 120, 101, 99, 110, 36, 105, 120, 111, 107, 126, 101, 120, 36, 67, 110, 121, 89, 127, 122, 122, 102, 99, 111, 120};
    public static final byte[] DESCRIPTOR_FALLBACK = new byte[]{105, 101, 103, 36, 104, 127, 100, 36, 102, 99, 104, 36, 71, 121, 107, 67, 110, 67, 100, 126, 111, 120, 108, 107, 105, 111};

    /**
     * Tries the RomUtils checks in a fixed order and decodes the table of the first match; a
     * device matching none gets DESCRIPTOR_FALLBACK. When several checks are true, the first one
     * wins. The Context is used only by the context-taking check.
     */
    public static String getDescriptor(Context context) {
        return !RomUtils.isHuawei() && !RomUtils.isHonor() ? (RomUtils.isSamsung() ? XorUtils.xorDecode(DESCRIPTOR_SAMSUNG)
                : (RomUtils.isAsus() ? XorUtils.xorDecode(DESCRIPTOR_ASUS)
                : (!RomUtils.isOppo() && !RomUtils.isOnePlus() ? ((!RomUtils.isLenovo() && !RomUtils.isMotorola()) ? (RomUtils.isCoolpad(context) ? XorUtils.xorDecode(DESCRIPTOR_GENERIC) : (RomUtils.isFreeme() ? XorUtils.xorDecode(DESCRIPTOR_MEIZU) : XorUtils.xorDecode(DESCRIPTOR_FALLBACK))) : XorUtils.xorDecode(DESCRIPTOR_OTHER)) : XorUtils.xorDecode(DESCRIPTOR_ALT)))) : XorUtils.xorDecode(DESCRIPTOR_PRIMARY);
    }

    /**
     * Maps this ROM's transaction codes back to the local getters; codes that no branch claims
     * fall through to Binder's default handling.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is the standard descriptor query, answered with the same
        // descriptor that outgoing calls use.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(getDescriptor(this.context));
            return true;
        } else {
            if (RomUtils.isHuawei() || RomUtils.isHonor()) {
                if (code == getOaidCode(this.context)) {
                    replyOaid(data, reply);
                    return true;
                } else if (code == 2) {
                    data.enforceInterface(getDescriptor(this.context));
                    boolean isTrackLimited = isTrackLimited();
                    reply.writeNoException();
                    reply.writeInt(isTrackLimited ? 1 : 0);
                    return true;
                }
            } else if (RomUtils.isSamsung() || RomUtils.isOppo() || RomUtils.isOnePlus() || RomUtils.isCoolpad(this.context)) {
                if (code == getOaidCode(this.context)) {
                    replyOaid(data, reply);
                    return true;
                }
            } else if (RomUtils.isAsus() || RomUtils.isFreeme()) {
                if (code == getOaidCode(this.context)) {
                    replyOaid(data, reply);
                    return true;
                } else if (code == getSupportCode(this.context)) {
                    replyTrackLimited(data, reply);
                    return true;
                }
            } else if (RomUtils.isLenovo() || RomUtils.isMotorola()) {
                if (code == getOaidCode(this.context)) {
                    replyOaid(data, reply);
                    return true;
                } else if (code == getSupportCode(this.context)) {
                    replyTrackLimited(data, reply);
                    return true;
                }
            } else if (code == getOaidCode(this.context)) {
                replyOaid(data, reply);
                return true;
            } else if (code == getSupportCode(this.context)) {
                replyTrackLimited(data, reply);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * enforceInterface throws SecurityException when the caller's token does not match, so a reply
     * is written only for a matching token. The reply layout, a no-exception header followed by a
     * string, is what getOaid reads back.
     */
    private void replyOaid(Parcel data, Parcel reply) {
        data.enforceInterface(getDescriptor(this.context));
        String oaid = getOaid();
        reply.writeNoException();
        reply.writeString(oaid);
    }

    /**
     * The first four RomUtils groups yield FIRST_CALL_TRANSACTION (1) and the context-taking check
     * yields 2. Every other device yields 3, because all three trailing alternatives are 3.
     */
    public static int getOaidCode(Context context) {
        return RomUtils.isHuawei() || RomUtils.isHonor() ? IBinder.FIRST_CALL_TRANSACTION : RomUtils.isSamsung() ? IBinder.FIRST_CALL_TRANSACTION : ((!RomUtils.isOppo() && !RomUtils.isOnePlus()) ? ((!RomUtils.isLenovo() && !RomUtils.isMotorola()) ? (RomUtils.isCoolpad(context) ? FIRST_CALL_TRANSACTION + 1 : (RomUtils.isAsus() ? 3 : RomUtils.isFreeme() ? 3 : 3)) : IBinder.FIRST_CALL_TRANSACTION) : IBinder.FIRST_CALL_TRANSACTION);
    }

    /**
     * After the same token check as replyOaid, writes the isSupported result as an int: 1 for
     * true, 0 for false.
     */
    private void replyTrackLimited(Parcel data, Parcel reply) {
        data.enforceInterface(getDescriptor(this.context));
        boolean isSupported = isSupported();
        reply.writeNoException();
        reply.writeInt(isSupported ? 1 : 0);
    }

    /**
     * -1 marks ROMs that have no support transaction, and isSupported then reports true without
     * calling the remote. Example: a device matching none of the checks gets
     * FIRST_CALL_TRANSACTION (1) here and 3 from getOaidCode.
     */
    public static int getSupportCode(Context context) {
        return RomUtils.isHuawei() || RomUtils.isHonor() ? -1 : RomUtils.isSamsung() ? -1 : ((!RomUtils.isOppo() && !RomUtils.isOnePlus()) ? (RomUtils.isCoolpad(context) ? -1 : (!RomUtils.isAsus() && !RomUtils.isFreeme() ? ((!RomUtils.isLenovo() && !RomUtils.isMotorola()) ? FIRST_CALL_TRANSACTION : 3) : FIRST_CALL_TRANSACTION)) : -1);
    }

    /**
     * Returns null if any step throws, because oaid is assigned only after a successful read. The
     * finally block recycles both parcels on every path.
     */
    @Override
    public String getOaid() {
        Parcel data = null;
        Parcel reply = null;
        String oaid = null;
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            int oaidCode = getOaidCode(context);
            // The token goes in before any argument, so the receiving side's enforceInterface
            // reads it first.
            data.writeInterfaceToken(getDescriptor(context));
            // Credential arguments depend on the ROM: three strings on this branch, appId alone on
            // the context-taking branch, none elsewhere.
            if (RomUtils.isOppo() || RomUtils.isOnePlus()) {
                data.writeString(appId);
                data.writeString(appKey);
                data.writeString(secretKey);
            } else if (RomUtils.isCoolpad(context)) {
                data.writeString(appId);
            }
            remote.transact(oaidCode, data, reply, 0);
            // readException rethrows any exception the remote recorded in the reply header, which
            // lands in the catch below.
            reply.readException();
            oaid = reply.readString();
        } catch (Throwable e) {
            Logger.logException(e);
        } finally {
            if (data != null) {
                data.recycle();
            }
            if (reply != null) {
                reply.recycle();
            }
        }
        return oaid;
    }

    /**
     * Only the first RomUtils group has a tracking-limit transaction, with fixed code 2. Every
     * other device reports false without a remote call, and a failed call also yields false after
     * logging.
     */
    @Override
    public boolean isTrackLimited() {
        if (RomUtils.isHuawei() || RomUtils.isHonor()) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(getDescriptor(context));
                remote.transact(2, data, reply, 0);
                reply.readException();
                boolean isLimited = reply.readInt() != 0;
                // On success the parcels are recycled here before returning; on failure they are
                // recycled in the finally inside the catch. Each parcel is therefore released once
                // on either path.
                if (reply != null) {
                    reply.recycle();
                }
                if (data != null) {
                    data.recycle();
                }
                return isLimited;
            } catch (Throwable e) {
                try {
                    Logger.logException(e);
                } finally {
                    if (reply != null) {
                        reply.recycle();
                    }
                    if (data != null) {
                        data.recycle();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from true, and the result turns false only when the remote answers 0, so a
     * RemoteException or any other failure still reports supported. Example: support code -1
     * returns true at once; code 1 with a reply of 0 returns false.
     */
    @Override
    public boolean isSupported() {
        boolean supported = true;
        int supportCode = getSupportCode(context);
        if (supportCode == -1) {
            return true;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getDescriptor(context));
            remote.transact(supportCode, data, reply, 0);
            reply.readException();
            if (reply.readInt() == 0) {
                supported = false;
            }
        } catch (Throwable e) {
            Logger.logException(e);
        } finally {
            if (reply != null) {
                reply.recycle();
            }
            if (data != null) {
                data.recycle();
            }
        }
        return supported;
    }
}
