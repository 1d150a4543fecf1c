/*
 * Host-supplied identifiers for tracking; Tracking keeps the instance and GrowingIOTrack derives
 * its grayGroup from getDeviceId.
 */
package com.calnetor.common.tracking;

public interface IAppInfo {
    String getAppId();

    String getChannelId();

    String getDeviceId();

    String xingeDeviceToken();
}
