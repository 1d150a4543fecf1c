/*
 * Checks connectivity and lists local IP addresses. hasNetworkConnection and isMobileNetwork first
 * require ACCESS_NETWORK_STATE via PermissionUtils, then ask ConnectivityManager. On API 23+ they
 * read NetworkCapabilities of the active network, and before that NetworkInfo. isMobileNetwork
 * also requires a ready SIM and mobile data switched on, both read through the DeviceInfo
 * singleton. getIpAddresses walks the network interfaces and joins addresses into comma-separated
 * IPv4 and IPv6 strings, and failures give false or empty strings.
 */
package cc.quicklogin.common.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetworkUtils {

    /**
     * True when the active network has Wi-Fi, cellular, Ethernet or VPN transport; missing
     * permission, no ConnectivityManager, no active network or any exception give false.
     */
    public static boolean hasNetworkConnection(Context context) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return false;
        }
        boolean result = false;
        try {
            ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivity == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = mConnectivity.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = mConnectivity.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        result = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                    }
                }
            } else {
                // Before API 23 any connected active network counts, whatever its type.
                NetworkInfo info = mConnectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    result = true;
                }
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }


    /**
     * Returns {ipv4, ipv6}, each a comma-separated list without a trailing comma, or "" when none
     * were found or enumeration failed partway.
     */
    public static String[] getIpAddresses(boolean checkWlan) {
        String ipv4 = "";
        String ipv6 = "";
        String[] result = new String[]{ipv4, ipv6};
        StringBuilder v6 = new StringBuilder();
        StringBuilder v4 = new StringBuilder();
        try {
            String value;
            // getNetworkInterfaces can return null when the device has no interfaces; the call
            // below then throws into the catch and both strings stay "".
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            Enumeration<InetAddress> inetAddresses;
            NetworkInterface networkInterface;
            InetAddress addr;
            while (interfaces.hasMoreElements()) {
                networkInterface = interfaces.nextElement();
                inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    addr = inetAddresses.nextElement();
                    if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                        value = addr.getHostAddress();
                        if (!TextUtils.isEmpty(value)) {
                            if (addr instanceof Inet6Address) {
                                v6.append(value).append(",");
                            } else if (addr instanceof Inet4Address) {
                                v4.append(value).append(",");
                            }
                        }
                    }
                    if (checkWlan) {
                        if (networkInterface.getName().contains("wlan")) {
                            value = addr.getHostAddress();
                            if (!TextUtils.isEmpty(value)) {
                                if (addr instanceof Inet6Address) {
                                    v6.append(value).append(",");
                                } else if (addr instanceof Inet4Address) {
                                    v4.append(value).append(",");
                                }
                            }
                        }
                    }
                }
            }
            value = v4.toString();
            ipv6 = v6.toString();
            if (value.length() > 0) {
                ipv4 = value.substring(0, value.length() - 1);
            }
            if (ipv6.length() > 0) {
                ipv6 = ipv6.substring(0, ipv6.length() - 1);
            }
            result = new String[]{ipv4, ipv6};
        } catch (Exception ignored) {
        }

        return result;
    }


    /**
     * True only when the permission is held, the SIM is ready, the mobile-data switch reads true,
     * and the active network has cellular transport (before API 23, is connected with
     * TYPE_MOBILE); an active Wi-Fi network gives false even with data on.
     */
    public static boolean isMobileNetwork(Context context) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return false;
        }
        if (!DeviceInfo.getInstance(context).isSimReady()) {
            return false;
        }
        boolean result = false;
        Boolean mobileDataEnabled = DeviceInfo.getInstance(context).isMobileDataEnabled();
        // A null flag means reflection could not read the switch, and it is treated the same as
        // data off.
        if (mobileDataEnabled == null || !mobileDataEnabled) {
            return false;
        }
        try {
            ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivity == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = mConnectivity.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = mConnectivity.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        result = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                    }
                }
            } else {
                NetworkInfo info = mConnectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    result = true;
                }
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

}
