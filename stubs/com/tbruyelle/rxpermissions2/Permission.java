// Stand-in for RxPermissions (rx2) Permission: one permission and whether it was granted.
package com.tbruyelle.rxpermissions2;

/**
 * No shouldShowRequestPermissionRationale field here, unlike RxPermissions' Permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
