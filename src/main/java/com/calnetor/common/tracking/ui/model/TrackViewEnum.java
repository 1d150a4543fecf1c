package com.calnetor.common.tracking.ui.model;

/**
 * Row kinds of the upload detail list; the ordinal is the RecyclerView view type.
 */
public enum TrackViewEnum {
    /**
     * Reordering these constants changes the view type numbers the adapter uses.
     */
    DEFAULT,
    UPLOAD_PATCH_COMMON_INFO,
    TRACK_INFO
}
