/*
 * Enum singleton naming the IStorage used for tracking as "rrp_track".
 */
package com.calnetor.common.tracking;

import com.calnetor.common_storage.IStorage;

public enum TrackingStorage implements IStorage {

    INSTANCE;

    @Override
    public String getName() {
        return "rrp_track";
    }

}
