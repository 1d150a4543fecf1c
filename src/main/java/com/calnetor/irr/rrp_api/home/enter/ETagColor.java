/*
 * Two-value enum, WARM and COLD, with no fields or methods.
 */
package com.calnetor.irr.rrp_api.home.enter;

public enum ETagColor {
    WARM,
    COLD
}
