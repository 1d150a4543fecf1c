package com.calnetor.irobot.common.widget.tvexpandablev2;

/**
 * Whether an {@link ExpandableTextViewV2} shows all its text or is cut down.
 */
public enum StatusType {
    /**
     * Only this value lifts the line limit in ExpandableTextViewV2.
     */
    STATUS_EXPAND,
    STATUS_CONTRACT
}
