/*
 * Callback pair through which CellularNetworkManager reports either a granted cellular Network or
 * a failure.
 */
package cc.quicklogin.common.http;

import android.net.Network;

public interface CellularCallback {

    void onUnavailable2();

    void onAvailable2(Network network);

}
