/*
 * Adds nothing to IMarkerView; it exists only as a distinct type.
 */
package com.calnetor.common_chart.marker;

public interface IBarLineMarkerView<MV extends BaseMarkerView> extends IMarkerView<MV>{
}
