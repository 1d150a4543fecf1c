/*
 * Placement choices for a marker, stored and returned by BaseMarkerView.
 */
package com.calnetor.common_chart.marker;

public enum EMarkerPosition {
    MARKER_POS_DEFAULT,
    MARKER_POS_TOP,
    MARKER_POS_BOTTOM,
    MARKER_POS_LEFT,
    MARKER_POS_RIGHT,
    MARKER_POS_CENTER
}
