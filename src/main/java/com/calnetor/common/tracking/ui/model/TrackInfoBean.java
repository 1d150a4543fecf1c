/*
 * Mutable holder for one tracked event's id, name, info text and upload status, filled through
 * setters.
 */
package com.calnetor.common.tracking.ui.model;

/**
 * One event row of an upload record. uploadStatus uses the tracking bits: bit 0 attempted, bit 1
 * succeeded.
 */
public class TrackInfoBean {

    private String trackId;
    private String trackName;
    private String trackInfo;
    /**
     * Under the bits in the class comment, 0 means never attempted, 1 attempted but not uploaded,
     * and 3 attempted and uploaded; (uploadStatus & 2) != 0 tests success.
     */
    private int uploadStatus;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(String trackInfo) {
        this.trackInfo = trackInfo;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
