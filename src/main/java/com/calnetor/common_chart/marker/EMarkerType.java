/*
 * Chooses list rendering or single-value rendering in MultipleMarkerView.setContent.
 */
package com.calnetor.common_chart.marker;

public enum EMarkerType {
    MARKER_SINGLE,
    MARKER_MULTIPLE
}
