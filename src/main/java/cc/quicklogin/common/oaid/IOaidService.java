/*
 * Binder-facing contract for reading an OAID, a tracking-limit flag and support status.
 */
package cc.quicklogin.common.oaid;

import android.os.IInterface;

public interface IOaidService extends IInterface {
    public String getOaid();

    public boolean isTrackLimited();

    public boolean isSupported();

}
